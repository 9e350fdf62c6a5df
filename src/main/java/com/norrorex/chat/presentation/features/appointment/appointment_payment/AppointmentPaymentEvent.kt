/*
 * Defines a closed set of immutable event values, each carrying the identifiers or details one
 * action needs: loading, accepting, declining or paying for an appointment, or adding it to a
 * calendar.
 */
package com.norrorex.chat.presentation.features.appointment.appointment_payment

import com.norrorex.chat.domain.entities.CalendarEventDetail

/**
 * Being sealed, a `when` over these events can be exhaustive without an else branch.
 */
sealed class AppointmentPaymentEvent
{

    data class Load(
        val appointmentId: String
    ) : AppointmentPaymentEvent()

    // Acceptance needs a transaction id as well as the appointment id.
    data class AcceptAppointment(
        val appointmentId: String, val transactionId: String
    ) : AppointmentPaymentEvent()

    data class DeclineAppointment(
        val appointmentId: String
    ) : AppointmentPaymentEvent()

    // Every field but appointmentId is nullable, so the card and each client environment value may
    // be absent.
    data class PayAppointment(
        val appointmentId: String,
        val cardId: String?,
        val acceptHeader: String?,
        val javaEnabled: Boolean?,
        val language: String?,
        val colorDepth: Int?,
        val screenHeight: Int?,
        val screenWidth: Int?,
        val timeZoneOffset: String?,
        val userAgent: String?,
        val javascriptEnabled: Boolean?
    ) : AppointmentPaymentEvent()

    data class AddToCalendar(
        val calendarEventDetail: CalendarEventDetail
    ) : AppointmentPaymentEvent()

}
