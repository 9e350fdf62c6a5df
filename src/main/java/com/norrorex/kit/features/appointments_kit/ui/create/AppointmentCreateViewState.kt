/*
 * Closed set of states for appointment creation: an error with an optional message, a created
 * appointment, two fee breakdowns, or a calendar event having been added.
 */
package com.norrorex.kit.features.appointments_kit.ui.create

import com.norrorex.kit.features.appointments_kit.domain.AppointmentModel

sealed class AppointmentCreateViewState {

    data class Error(val message: String? = null) : AppointmentCreateViewState()
    data class Created(val appointment: AppointmentModel) : AppointmentCreateViewState()
    data class AppointmentAmount(
        val fee: Double,
        val tpvFee: Double,
        val amount: Double
    ) : AppointmentCreateViewState()

    /**
     * Fields match AppointmentAmount exactly, so only the subtype tells a receiver which of the
     * two amounts it got.
     */
    data class ChargeAmount(
        val fee: Double,
        val tpvFee: Double,
        val amount: Double
    ) : AppointmentCreateViewState()

    data object CalendarEventAdded : AppointmentCreateViewState()
}
