/*
 * Holds one room record's fields as plain nullable strings, dates unparsed.
 */
package com.norrorex.core.datasource.remote.api.models

data class AppointmentRoomResponseDto(
    val id: String?,
    val type: String?,
    val status: String?,
    val start_date: String?,
    val retried_until: String?
)
