/*
 * Holds one pending UI event in Compose state until consumed.
 */
package com.norrorex.kit.base.di_kit.event

import androidx.compose.runtime.MutableState

interface EventDelegate<E: Any> {
    suspend fun onEvent(event: E)
    suspend fun onConsumed()
    val event: MutableState<E?>
}
