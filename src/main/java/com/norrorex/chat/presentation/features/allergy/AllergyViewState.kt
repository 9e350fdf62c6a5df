/*
 * These are the outcomes the allergy screen observes: a failure, a loaded allergy, or a completed
 * change.
 */
package com.norrorex.chat.presentation.features.allergy

import com.norrorex.chat.domain.entities.Allergy

sealed class AllergyViewState {
    data class OnError(val exception: Exception): AllergyViewState()
    data class OnLoad(val allergy: Allergy): AllergyViewState()
    object OnUpDate: AllergyViewState()
}
