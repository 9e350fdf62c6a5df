package com.norrorex.core.datasource.remote.api.models

/**
 * One booked day of BookedDaysResponseDto; AppointmentsRepository.getBookedDates reads its date.
 */
data class BookedDayResponseDto(
    val date: String
)
