/*
 * Holds a calendar's id, which addEvent uses as the insert target, and its account name.
 */
package com.norrorex.kit.features.calendar_kit.domain

data class CalendarDetailModel(
    val id: Long,
    val account: String
)
