/*
 * The two possible answers to a room request: accept, or reject with an optional reason.
 */
package com.norrorex.core.datasource.remote.model

sealed class RoomRequest {
    data object Accept : RoomRequest()

    data class Reject(val reason: String?) : RoomRequest()
}
