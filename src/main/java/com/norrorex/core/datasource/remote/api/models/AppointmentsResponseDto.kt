/*
 * Wraps a nullable list of appointment records, which may be absent.
 */
package com.norrorex.core.datasource.remote.api.models

data class AppointmentsResponseDto(
    val data: List<AppointmentDataResponseDto>?
)
