/*
 * Closed set of single-medication states: a failure carrying its exception, a loaded medication,
 * or the stateless OnUpDate marker.
 */
package com.norrorex.chat.presentation.features.medication

import com.norrorex.chat.domain.entities.Medication

internal sealed class MedicationViewState {
    data class OnError(val exception: Exception) : MedicationViewState()
    data class OnLoad(val medication: Medication) : MedicationViewState()
    object OnUpDate: MedicationViewState()
}
