/*
 * These are the two outcomes ProfessionalViewModel posts: OnLoad carrying the professional, or
 * OnError.
 */
package com.norrorex.chat.presentation.features.professional

import com.norrorex.chat.domain.entities.Professional

sealed class ProfessionalViewState {
    data class OnLoad(
        val professional: Professional,
    ) : ProfessionalViewState()
    object OnError : ProfessionalViewState()
}
