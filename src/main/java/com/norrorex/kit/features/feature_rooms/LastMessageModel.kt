/*
 * Describes a room's latest message, including text, sender hash, type, status and creation time,
 * all nullable.
 */
package com.norrorex.kit.features.feature_rooms

data class LastMessageModel(
    val id: String?,
    val roomId: Int?,
    val string: String?,
    val type: LastMessageTypeModel?,
    val fromUserHash: String?,
    val status: LastMessageStatusModel?,
    val createdAt: String?
)
