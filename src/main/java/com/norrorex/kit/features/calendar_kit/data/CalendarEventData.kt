package com.norrorex.kit.features.calendar_kit.data

/**
 * Represents an event added to calendar. Maps the appointment id
 * to the local calendar eventId.
 */
data class CalendarEventData(val appointmentId: String, val eventId: Long)
