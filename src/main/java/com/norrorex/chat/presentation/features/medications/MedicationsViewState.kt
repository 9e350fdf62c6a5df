/*
 * Outcome of a medications fetch: the exception on failure, or the full medication list.
 */
package com.norrorex.chat.presentation.features.medications

import com.norrorex.chat.domain.entities.Medication

sealed class MedicationsViewState {
    data class OnError(val exception: Exception) : MedicationsViewState()
    data class OnLoad(val medications: List<Medication>) : MedicationsViewState()
}
