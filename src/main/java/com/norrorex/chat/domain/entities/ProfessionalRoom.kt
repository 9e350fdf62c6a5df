package com.norrorex.chat.domain.entities

/**
 * A professional's room with the patient: last message, unread count and current appointment.
 */
data class ProfessionalRoom(
    var id: Int,
    val lastMessage: LastMessage?,
    val pendingMessages: Long?,
    val status: String?,
    val currentAppointment: AppointmentRoom?,
)
