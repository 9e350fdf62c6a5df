/*
 * Events the modify screen sends to its view model; Update carries an appointment id and new start
 * value.
 */
package com.norrorex.kit.features.appointments_kit.ui.modefy

sealed class AppointmentModifyEvent {
    data class Update(
        val appointmentId: String,
        val startsAt: Int
    ) : AppointmentModifyEvent()
}
