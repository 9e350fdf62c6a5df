package com.norrorex.chat.presentation.features.disease

import com.norrorex.chat.domain.entities.Disease

/**
 * States the disease view model publishes: a loaded Disease, a completed change, or a failure
 * carrying no detail.
 */
sealed class DiseaseViewState {
    data class OnLoad(val disease: Disease) : DiseaseViewState()
    object OnUpDate : DiseaseViewState()
    object OnError : DiseaseViewState()
}
