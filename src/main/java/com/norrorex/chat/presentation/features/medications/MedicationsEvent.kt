/*
 * Requests that MedicationsViewModel.onEvent handles; Load is the only one.
 */
package com.norrorex.chat.presentation.features.medications

sealed class MedicationsEvent {
    object Load: MedicationsEvent()
}
