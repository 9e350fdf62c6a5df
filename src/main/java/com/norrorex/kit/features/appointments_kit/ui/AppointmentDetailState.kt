/*
 * Groups an appointment's details, customer hash and room id with a screen state that defaults to
 * Loaded.
 */
package com.norrorex.kit.features.appointments_kit.ui

internal data class AppointmentDetailState(
    val appointmentDetail: AppointmentDetailModel,
    val state: AppointmentState = AppointmentState.Loaded,
    val customerHash: String,
    val roomId: String
)
