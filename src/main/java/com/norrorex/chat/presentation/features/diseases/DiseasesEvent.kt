package com.norrorex.chat.presentation.features.diseases

/**
 * Events handled by [DiseasesViewModel.onEvent]
 */
sealed class DiseasesEvent {
    /**
     * Each send starts a new load; repeats are neither merged nor cancelled.
     */
    object LoadDiseases : DiseasesEvent()
}
