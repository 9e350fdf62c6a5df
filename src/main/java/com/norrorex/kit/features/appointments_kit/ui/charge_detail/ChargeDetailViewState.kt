/*
 * Models the charge detail screen's three outcomes: a loaded appointment, an error carrying its
 * exception, or a cancelled state with no data.
 */
package com.norrorex.kit.features.appointments_kit.ui.charge_detail

import com.norrorex.kit.features.appointments_kit.domain.AppointmentModel

sealed class ChargeDetailViewState {
    data class Loaded(
        val appointment: AppointmentModel
    ) : ChargeDetailViewState()
    data class Error(
        val exception: Exception
    ) : ChargeDetailViewState()
    data object Cancelled : ChargeDetailViewState()
}
