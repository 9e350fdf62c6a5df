/*
 * Carries the new start time as a single non-null Int.
 */
package com.norrorex.core.datasource.remote.api.models

data class RescheduleAppointmentBodyModel(
    val starts_at: Int
)
