/*
 * Defines the closed set of events for the appointment detail screen; because the class is sealed,
 * a Kotlin when over these events can be exhaustive without an else branch.
 */
package com.norrorex.kit.features.appointments_kit.ui.appointment_detail

import com.norrorex.kit.features.calendar_kit.domain.CalendarEventDetailModel

internal sealed class AppointmentDetailEvent {
    internal data object Load : AppointmentDetailEvent()
    /**
     * The only event that carries a payload, which is the calendar event details to add.
     */
    internal data class AddCalendar(
        val calendarEventDetail: CalendarEventDetailModel,
    ) : AppointmentDetailEvent()

    internal data object Cancel : AppointmentDetailEvent()
    internal data object RetryAppointment : AppointmentDetailEvent()
    internal data object FinishFreeOfCharge : AppointmentDetailEvent()
    internal data object FinishOwed : AppointmentDetailEvent()
    internal data object MarkAsDone : AppointmentDetailEvent()
}
