/*
 * Turns report events into repository downloads and exposes the outcome as LiveData. onEvent
 * dispatches to load, which runs the download on the injected dispatcher, defaulting to IO, and
 * publishes only successful results.
 */
package com.norrorex.chat.presentation.features.report

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norrorex.chat.domain.repository.ReportsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ReportViewModel(
    private val dispatcherIO: CoroutineDispatcher = Dispatchers.IO,
    private val reportsRepository: ReportsRepository
) : ViewModel() {

    private val _reportViewState = MutableLiveData<ReportViewState>()
    val reportViewState: LiveData<ReportViewState>
        get() = _reportViewState

    private fun load(uuid: String) {
        viewModelScope.launch(dispatcherIO) {
            val res = reportsRepository.downloadReport(uuid)

            when {
                // postValue is required because this runs off the main thread; a Left result is
                // ignored, so a failed download produces no new state.
                res.isRight() -> _reportViewState.postValue(ReportViewState.OnLoad(res.rightValue))
            }
        }
    }

    fun onEvent(event: ReportEvent) {
        when (event) {
            is ReportEvent.LoadReport -> load(event.uuid)
        }
    }
}
