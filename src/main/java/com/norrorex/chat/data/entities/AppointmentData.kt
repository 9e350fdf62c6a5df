/*
 * Wraps one appointment under a single data field.
 */
package com.norrorex.chat.data.entities

internal data class AppointmentData(
    val data: AppointmentRemoteModel,
)
