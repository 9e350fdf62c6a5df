package com.norrorex.kit.base.di_kit.event

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun <E : Any> EventProcessor(
    viewModelEventDelegate: EventDelegate<E>? = null,
    // Other names callers use for the delegate: viewModel, eventChannel, kit.
    viewModel: EventDelegate<E>? = null,
    eventChannel: EventDelegate<E>? = null,
    kit: EventDelegate<E>? = null,
    // The handler comes as the trailing content or as onEvent.
    onEvent: (@Composable (event: E) -> Unit)? = null,
    content: (@Composable (event: E) -> Unit)? = null
) {
    val viewModelEventDelegate = requireNotNull(viewModelEventDelegate ?: viewModel ?: eventChannel ?: kit) {
        "EventProcessor needs an EventDelegate"
    }
    // Reading the state here makes this composable recompose whenever an event is posted or
    // cleared.
    val event = viewModelEventDelegate.event.value

    // The handler is called on each recomposition while an event is pending, and not while
    // none is.
    event?.let { (content ?: onEvent)?.invoke(it) }

    // Once a pending event has been handed to the content, mark it as consumed
    LaunchedEffect(event) {
        event?.let { viewModelEventDelegate.onConsumed() }
    }
}
