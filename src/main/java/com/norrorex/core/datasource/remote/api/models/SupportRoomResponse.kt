/*
 * Wraps a nullable payload that holds a pending-message count.
 */
package com.norrorex.core.datasource.remote.api.models

data class SupportRoomResponse(
        val data: SupportPendingMessagesResponse?
) {
    data class SupportPendingMessagesResponse(
            var pendingMessages: Int? = 0
    )
}
