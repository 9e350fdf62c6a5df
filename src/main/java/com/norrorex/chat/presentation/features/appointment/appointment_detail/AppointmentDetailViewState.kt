/*
 * Screen states for appointment detail: a general failure, a calendar failure that still holds the
 * loaded appointment, or loaded data where appointment is null after adding an event and hasEvent
 * is null for payments.
 */
package com.norrorex.chat.presentation.features.appointment.appointment_detail

import com.norrorex.chat.domain.Failure
import com.norrorex.chat.domain.entities.Appointment

internal sealed class AppointmentDetailViewState {
    data class OnError(val error: Failure) : AppointmentDetailViewState()
    data class OnCalendarError(
        val error: Failure,
        val appointment: Appointment,
    ) : AppointmentDetailViewState()

    data class OnLoad(
        val appointment: Appointment?,
        val hasEvent: Boolean?,
    ) : AppointmentDetailViewState()
}
