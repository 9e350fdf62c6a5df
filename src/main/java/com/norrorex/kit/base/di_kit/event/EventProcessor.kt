package com.norrorex.kit.base.di_kit.event

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun <E : Any> EventProcessor(
    viewModelEventDelegate: EventDelegate<E>,
    content: @Composable (event: E?) -> Unit
) {
    // Reading the state here makes this composable recompose whenever an event is posted or
    // cleared.
    val event = viewModelEventDelegate.event.value

    // Content is called on every recomposition, with null when no event is pending.
    content(event)

    // Once a pending event has been handed to the content, mark it as consumed
    LaunchedEffect(event) {
        event?.let { viewModelEventDelegate.onConsumed() }
    }
}
