package com.norrorex.kit.ui.composable.async

/**
 * Sealed class representing different UI states.
 * Used for managing async operations in composables.
 */
public sealed class UiState<out T> {
    /**
     * Represents the loading state.
     */
    public data object Loading : UiState<Nothing>()

    /**
     * Represents a successful state with data.
     * @param data The successfully loaded data.
     */
    public data class Success<T>(val data: T) : UiState<T>()
    /**
     * Holds the failure thrown by the load. It carries no data, so it fits any UiState<T>.
     */
    public data class Error(val throwable: Throwable) : UiState<Nothing>()
}
