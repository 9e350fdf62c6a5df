/*
 * Nests a call's uuid, room_id, session_id and token under two nullable wrappers, so reads need
 * data?.call?. chains.
 */
package com.norrorex.core.datasource.remote.api.models

data class TokBoxCallRemoteModel(
    val data: Data?
) {
    data class Data(
        val call: CallRemoteModel?
    ) {
        data class CallRemoteModel(
            val uuid: String?,
            val room_id: Int?,
            val session_id: String?,
            val token: String?
        )
    }
}
