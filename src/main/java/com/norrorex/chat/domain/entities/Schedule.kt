package com.norrorex.chat.domain.entities

/**
 * One opening of a professional: the days of the week (e.g. "1,3") and the hours.
 */
data class Schedule(
    val days_of_week: String?,
    val from_time: String?,
    val to_time: String?,
)
