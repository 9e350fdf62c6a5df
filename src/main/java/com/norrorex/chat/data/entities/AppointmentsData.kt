/*
 * Wraps a list of appointments under a single data field.
 */
package com.norrorex.chat.data.entities

internal data class AppointmentsData(
    val data: List<AppointmentRemoteModel>,
)
