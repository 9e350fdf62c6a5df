/*
 * onEvent overwrites any pending event in Compose state, and onConsumed clears it back to null.
 */
package com.norrorex.kit.base.di_kit.event

import androidx.compose.runtime.mutableStateOf

open class EventDelegateViewModel<E: Any> : EventDelegate<E> {
    override val event = mutableStateOf<E?>(null)

    override suspend fun onEvent(event: E) {
        this.event.value = event
    }

    override suspend fun onConsumed() {
        event.value = null
    }
}
