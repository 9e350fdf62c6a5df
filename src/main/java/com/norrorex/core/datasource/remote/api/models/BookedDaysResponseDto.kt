/*
 * Wraps a nullable list of booked-day records; null differs from empty.
 */
package com.norrorex.core.datasource.remote.api.models

data class BookedDaysResponseDto(
    val data: List<BookedDayResponseDto>?
)
