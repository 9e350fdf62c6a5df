/*
 * Holds a mutable, nullable pending-message count that defaults to 0.
 */
package com.norrorex.core.datasource.remote.api.models

data class SupportPendingMessagesResponse(
    var pendingMessages: Int? = 0
)
