/*
 * Holds one scheduled message, keeping the creation and send times as nullable strings.
 */
package com.norrorex.kit.features.feature_scheduled_messages.domain

data class ScheduledMessageModel(
    val id: Int,
    val roomId: Int,
    val message: String,
    val createdAt: String?,
    val toSendAt: String?,
)
