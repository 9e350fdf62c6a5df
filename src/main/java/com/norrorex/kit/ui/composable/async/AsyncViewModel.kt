/*
 * Runs the subclass's suspending loadData once on creation and again on each retry. It publishes
 * Loading first, then either Success with the result or Error with the thrown failure, through the
 * read-only state flow.
 */
package com.norrorex.kit.ui.composable.async

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

public abstract class AsyncViewModel<T> : ViewModel() {

    private val _state = MutableStateFlow<UiState<T>>(UiState.Loading)
    public val state: StateFlow<UiState<T>> = _state

    init {
        fetchData()
    }

    private fun fetchData() {
        viewModelScope.launch(Dispatchers.Main) {
            _state.value = UiState.Loading
            try {
                val data = withContext(Dispatchers.Main) {
                    loadData()
                }
                _state.value= UiState.Success(
                    data
                )
            } catch (e: CancellationException) {
                // no-op
            } catch (e: Throwable) {
                // Cancellation is caught above and leaves the state as it was; any other failure
                // becomes Error.
                _state.value = UiState.Error(e)
            }
        }
    }

    /**
     * Throws NullPointerException unless the current state is Success.
     */
    public val unsafeData: T
        get() = (state.value as? UiState.Success<T>)!!.data

    public fun retry() {
        fetchData()
    }

    public abstract suspend fun loadData(): T

}
