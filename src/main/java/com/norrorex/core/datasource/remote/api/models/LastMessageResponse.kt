/*
 * Holds one message record from a remote response, with ids, sender hash, type, status and text;
 * every field is nullable, so any of them may be absent.
 */
package com.norrorex.core.datasource.remote.api.models

data class LastMessageResponse(
    val id: Int?,
    val roomId: Int?,
    val string: String?,
    val messageId: String?,
    val fromUserHash: String?,
    val type: String?,
    val status: Int?,
    val createdAt: String?,
    val updatedAt: String?,
    val auto: Int?,
    val deletedAt: String?
)
