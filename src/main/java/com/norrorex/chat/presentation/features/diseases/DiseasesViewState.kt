/*
 * These are the outcomes of a disease load; only OnLoad carries data.
 */
package com.norrorex.chat.presentation.features.diseases

import com.norrorex.chat.domain.entities.Disease

sealed class DiseasesViewState {
    data class OnLoad(val diseases:List<Disease>) : DiseasesViewState()
    object OnError : DiseasesViewState()
}
