package com.norrorex.chat.presentation.features.allergies

/**
 *  Allergies sealed class Events
 * */
sealed class AllergiesEvent {
    /**
     * Each time this is sent, the view model starts a new repository fetch.
     */
    object Load : AllergiesEvent()
}
