/*
 * Event that ProfessionalViewModel.onEvent answers by loading one professional by its hash.
 */
package com.norrorex.chat.presentation.features.professional

sealed class ProfessionalEvent {
    data class LoadProfessional(val hash: String) : ProfessionalEvent()
}
