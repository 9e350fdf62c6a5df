/*
 * Two outcomes of an allergies load: the exception on failure, or the loaded list.
 */
package com.norrorex.chat.presentation.features.allergies

import com.norrorex.chat.domain.entities.Allergy

/**
 *  Allergies sealed class ViewStates
 * */
sealed class AllergiesViewState {
    data class OnError(val exception: Exception) : AllergiesViewState()
    data class OnLoad(val allergies: List<Allergy>) : AllergiesViewState()
}
