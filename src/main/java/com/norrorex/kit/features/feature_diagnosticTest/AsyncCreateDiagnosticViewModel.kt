/*
 * Loads the data source for creating a diagnostic through the async view-model base, and adds a
 * category loading state and a one-shot navigation event. Items given to setToCommitItems are
 * passed into loadData. The data source's callback forwards its items to navigateToResume.
 */
package com.norrorex.kit.features.feature_diagnosticTest

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.norrorex.kit.base.World
import com.norrorex.kit.ui.composable.async.AsyncViewModel
import com.norrorex.kit.ui.composable.async.UiState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import medi.quo.core.DiagnosticItem
import medi.quo.core.ProfessionalCreateDiagnosticDataSource

class AsyncCreateDiagnosticViewModel(
    savedStateHandle: SavedStateHandle,
) : AsyncViewModel<ProfessionalCreateDiagnosticDataSource>() {
    /**
     * A missing "patient_id" argument becomes an empty string, not null.
     */
    private val patientId = savedStateHandle.get<String>("patient_id") ?: ""
    /**
     * Only setToCommitItems assigns this, and loadData reads it. That call must therefore come
     * before the first load, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var commitedItems: List<DiagnosticItem>

    /**
     * This flow has no replay or buffer, so an item emitted while nothing is collecting is
     * dropped.
     */
    private val _navigateToResume = MutableSharedFlow<List<DiagnosticItem>>()
    val navigateToResume: SharedFlow<List<DiagnosticItem>> = _navigateToResume.asSharedFlow()

    private val _categoryLoadState = MutableStateFlow<UiState<Unit>>(UiState.Loading)
    val categoryLoadState: StateFlow<UiState<Unit>> = _categoryLoadState

    val dataSource: ProfessionalCreateDiagnosticDataSource
        get() = unsafeData

    /**
     * The state carries only Unit. It reports whether the category fetch finished or failed, and
     * each call starts again from Loading.
     */
    fun loadCategories(parentId: String) {
        viewModelScope.launch {
            _categoryLoadState.value = UiState.Loading
            try {
                dataSource.getItemsByCategories(parentId)
                _categoryLoadState.value = UiState.Success(Unit)
            } catch (e: Exception) {
                _categoryLoadState.value = UiState.Error(e)
            }
        }
    }

    override suspend fun loadData(): ProfessionalCreateDiagnosticDataSource {
        return ProfessionalCreateDiagnosticDataSource.create(
            apiClient = World.apiClient,
            patientId = patientId,
            items = commitedItems,
        ) { items ->
            viewModelScope.launch {
                // The callback is not a suspend function, so the suspending emit runs in a
                // coroutine launched in viewModelScope.
                _navigateToResume.emit(items)
            }
        }
    }

    fun setToCommitItems(items: List<DiagnosticItem>) {
        commitedItems = items
    }
}
