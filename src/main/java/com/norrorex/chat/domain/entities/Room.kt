package com.norrorex.chat.domain.entities

import com.norrorex.kit.features.feature_rooms.StatusModel

/**
 * A chat room as the chat screen shows it: its status, the professional's absence and the current
 * appointment.
 */
data class Room(
    val id: Int?,
    val status: StatusModel,
    val professionalActiveAbsence: ActiveAbsence?,
    val appointment: AppointmentRoom?,
)
