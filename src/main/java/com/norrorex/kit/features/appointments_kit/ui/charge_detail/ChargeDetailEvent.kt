/*
 * The two actions the activity can request of the view model.
 */
package com.norrorex.kit.features.appointments_kit.ui.charge_detail

sealed class ChargeDetailEvent {
    data object Load : ChargeDetailEvent()
    data object Cancel : ChargeDetailEvent()
}
