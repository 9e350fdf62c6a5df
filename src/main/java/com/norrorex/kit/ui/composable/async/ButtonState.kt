package com.norrorex.kit.ui.composable.async

/**
 * Sealed class representing the different states of a button.
 * Used to manage button visual states in async operations.
 */
public sealed class ButtonState {
    /**
     * Represents the idle state of the button.
     */
    public data object Idle: ButtonState()

    /**
     * Represents the loading state of the button.
     */
    public data object Loading: ButtonState()
}
