/*
 * Wraps a room summary in a nullable data field; the status stays raw text and both counts are
 * nullable Ints.
 */
package com.norrorex.core.datasource.remote.api.models

data class ProRoomSummaryRemoteModel(
    val data: ProRoomSummaryDataRemoteModel?,
) {
    data class ProRoomSummaryDataRemoteModel(
        val id: Int?,
        val status: String?,
        val images_count: Int?,
        val tracking_messages_count: Int?,
    )
}
