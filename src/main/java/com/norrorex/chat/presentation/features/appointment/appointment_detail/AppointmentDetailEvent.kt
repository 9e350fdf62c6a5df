/*
 * User actions for the appointment detail view model: load an appointment by id, or add a calendar
 * event.
 */
package com.norrorex.chat.presentation.features.appointment.appointment_detail

import com.norrorex.chat.domain.entities.CalendarEventDetail

internal sealed class AppointmentDetailEvent {
    data class Load(val appointmentId: String) : AppointmentDetailEvent()
    data class AddCalendar(val calendarEventDetail: CalendarEventDetail) : AppointmentDetailEvent()
}
