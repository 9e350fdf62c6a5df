/*
 * Events for a single allergy: delete or load one by its Long id, and post or put a whole Allergy
 * object.
 */
package com.norrorex.chat.presentation.features.allergy

import com.norrorex.chat.domain.entities.Allergy

/**
 *  Allergy sealed class Events
 * */
sealed class AllergyEvent {
    data class DeleteAllergy(val id: Long) : AllergyEvent()
    data class LoadAllergy(val id: Long) : AllergyEvent()
    data class PostAllergy(val allergy: Allergy) : AllergyEvent()
    data class PutAllergy(val allergy: Allergy) : AllergyEvent()
}
