/*
 * Holds the content of an event to insert, with the appointment id that the stored mapping is
 * keyed by.
 */
package com.norrorex.kit.features.calendar_kit.domain

import java.util.Date

data class CalendarEventDetailModel(
    val appointmentId: String,
    val title: String,
    val date: Date,
    val description: String
)
