package com.norrorex.core.datasource.remote.api.models

/**
 * One booked day of the schedule; date is the day as the server writes it.
 */
data class BookedDayResponseDto(
    val date: String
)
