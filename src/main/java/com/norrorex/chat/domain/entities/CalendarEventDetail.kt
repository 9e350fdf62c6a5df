/*
 * An event's title, date and description, tied to an appointment id.
 */
package com.norrorex.chat.domain.entities

import java.util.Date

data class CalendarEventDetail(
    val appointmentId: String,
    val title: String,
    val date: Date,
    val description: String,
)
