/*
 * Outcome of an appointment update as posted by the modify view model, either Success or Error.
 */
package com.norrorex.kit.features.appointments_kit.ui.modefy

sealed class AppointmentModifyViewState {
    data object Success : AppointmentModifyViewState()
    data object Error : AppointmentModifyViewState()
}
