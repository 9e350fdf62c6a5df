/*
 * A room's last message; status is a non-null Int, the rest nullable.
 */
package com.norrorex.chat.domain.entities

data class LastMessage(
    val messageId: String?,
    val string: String?,
    val type: String?,
    val status: Int,
    val createdAt: String?,
)
