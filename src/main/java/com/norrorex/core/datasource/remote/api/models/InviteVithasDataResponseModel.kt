/*
 * Wraps a remote response whose only payload is a nullable room id; both the wrapper and the id
 * may be null.
 */
package com.norrorex.core.datasource.remote.api.models

data class InviteVithasDataResponseModel(
    val data: InviteVithasResponseModel?
) {

    data class InviteVithasResponseModel(
        val room_id: Int?
    )
}
