/*
 * Wraps a non-null list of MessageRemoteModel entries.
 */
package com.norrorex.core.datasource.remote.api.models

data class ExternalMessagesRemoteModel(
    val data: List<MessageRemoteModel>,
)
