/*
 * Wraps one nullable AppointmentDataResponseDto under a property named data.
 */
package com.norrorex.core.datasource.remote.api.models

data class AppointmentResponseDto (
    val data: AppointmentDataResponseDto?
)
