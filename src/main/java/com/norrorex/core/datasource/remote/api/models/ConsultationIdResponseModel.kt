package com.norrorex.core.datasource.remote.api.models

/**
 * The consultation id response model
 * @property data The data
 */
data class ConsultationIdResponseModel(val data: Data) {

    /**
     * The data
     * @property room_id The room id
     */
    data class Data(val room_id: Int?)
}
