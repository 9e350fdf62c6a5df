/*
 * Holds a professional's chat room state: the last message, pending count, status and current
 * appointment, all nullable except id.
 */
package com.norrorex.chat.data.entities

import com.norrorex.chat.domain.entities.LastMessage

internal data class ProfessionalRoomRemoteModel(
    var id: Int,
    val last_message: LastMessage?,
    val pending_messages: Long?,
    val status: String?,
    val current_appointment: AppointmentRoomRemoteModel?,
)
