/*
 * Pairs an appointment's string id with a numeric Long event id.
 */
package com.norrorex.chat.data.entities

data class CalendarEventData (
    val appointmentId: String,
    val eventId: Long
)
