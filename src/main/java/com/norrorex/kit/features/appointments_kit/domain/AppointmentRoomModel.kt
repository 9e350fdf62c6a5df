/*
 * Holds one appointment's id, type, status, start date and retry deadline, with every field
 * nullable.
 */
package com.norrorex.kit.features.appointments_kit.domain

import java.util.Date

data class AppointmentRoomModel(
    val id: String?,
    val type: AppointmentTypeModel?,
    val status: AppointmentStatusModel?,
    val startDate: Date?,
    val retriedUntil: Date?,
)
