/*
 * Pairs a calendar's numeric id with its name as immutable data.
 */
package com.norrorex.chat.domain.entities

data class CalendarDetail(
    val calendarId: Long,
    val calendarName: String,
)
