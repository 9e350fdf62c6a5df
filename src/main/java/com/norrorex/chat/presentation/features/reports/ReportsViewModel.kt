/*
 * Turns each ReportsEvent into a repository call on the IO dispatcher and publishes the outcome as
 * a ReportsViewState through LiveData. Jobs launch in viewModelScope, so they are cancelled when
 * the ViewModel is cleared.
 */
package com.norrorex.chat.presentation.features.reports

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norrorex.chat.domain.entities.Report
import com.norrorex.chat.domain.repository.ReportsRepository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * dispatcherIO defaults to Dispatchers.IO; passing another dispatcher changes where both
 * repository calls run.
 */
internal class ReportsViewModel(
    private val dispatcherIO: CoroutineDispatcher = Dispatchers.IO,
    private val reportsRepository: ReportsRepository,
) : ViewModel() {

    private val _reportsViewState = MutableLiveData<ReportsViewState>()
    /**
     * Observers get a read-only view; only this class writes states.
     */
    val reportsViewState: LiveData<ReportsViewState> get() = _reportsViewState

    fun onEvent(event: ReportsEvent) {
        when (event) {
            is ReportsEvent.DownloadReport -> download(report = event.report)
            is ReportsEvent.LoadReports -> load()
        }
    }

    private fun download(report: Report) {
        viewModelScope.launch(context = dispatcherIO) {
            // A report with a null uuid is skipped: nothing is requested and no state is posted.
            report.uuid?.let {
                val either = reportsRepository.downloadReport(uuid = it)
                // Only a Right result posts OnDownloadReport; a failed download posts nothing,
                // unlike load, which posts OnError.
                if (either.isRight()) {
                    _reportsViewState.postValue(
                        ReportsViewState.OnDownloadReport(
                            report = report,
                            reportData = either.rightValue
                        )
                    )
                }
            }
        }
    }

    private fun load() {
        viewModelScope.launch(context = dispatcherIO) {
            reportsRepository.getReports().fold(
                leftOp = {
                    _reportsViewState.postValue(ReportsViewState.OnError)
                },
                rightOp = {
                    _reportsViewState.postValue(ReportsViewState.OnLoadReports(reports = it))
                }
            )
        }
    }
}
