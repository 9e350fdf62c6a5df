/*
 * Holds the state of a reports list screen, along with the current chat consultation shown on it.
 * Reports and downloads come from ReportsRepository, keyed by customerHash. The consultation comes
 * from ConsultationDelegate, whose members the view model also exposes through delegation. Screen
 * data lives in a Compose-observable UiState that is replaced through copy on every change, and
 * one-off events (a downloaded report, a started consultation) go out through two shared flows.
 * Collection of the consultation starts in init, and starting a consultation restarts that
 * collection.
 */
package com.norrorex.kit.features.feature_reports.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norrorex.core.datasource.local.model.CurrentChatConsultation
import com.norrorex.core.datasource.remote.model.Resource
import com.norrorex.kit.features.feature_consultation.ConsultationDelegate
import com.norrorex.kit.features.feature_medical_history.ui.reports.ReportLayoutModel
import com.norrorex.kit.features.feature_medical_history.ui.reports.ReportModel
import com.norrorex.kit.features.feature_reports.data.ReportsRepository
import com.norrorex.kit.features.feature_reports.domain.toSimpleReportModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ReportsListViewModel @Inject constructor(
    private val repository: ReportsRepository,
    private val consultationDelegate: ConsultationDelegate,
) : ViewModel(), ConsultationDelegate by consultationDelegate {

    /**
     * Must be set before fetching or downloading. It is read when the launched work runs; a null
     * one is passed on as an empty hash.
     */
    var customerHash: String? = null

    /**
     * reportModel starts as ReportLayoutModel.empty() and only fetchReports replaces it; isLoading
     * is raised only while startCurrentConsultation runs.
     */
    data class UiState(
        val currentChatConsultation: CurrentChatConsultation? = null,
        val isLoading: Boolean = false,
        val showToast: Boolean = false,
        val reportModel: ReportLayoutModel = ReportLayoutModel.empty(),
    )

    /**
     * These flows have no replay, so a value emitted while nothing collects is dropped; the screen
     * must already be collecting when a download or consultation start finishes.
     */
    private val _downloadReport = MutableSharedFlow<DownloadReportModel>()
    val downloadReport = _downloadReport.asSharedFlow()
    private val _startedConsultation = MutableSharedFlow<Unit>()
    val startedConsultation = _startedConsultation.asSharedFlow()

    var state by mutableStateOf(UiState())
        private set

    private var consultationJob: Job? = null

    init {
        getCurrentConsultation()
    }

    private fun getCurrentConsultation() {
        // Each new value replaces currentChatConsultation until viewModelScope is cancelled or a
        // newer collection replaces this one.
        consultationJob?.cancel()
        consultationJob = consultationDelegate.getConsultation().onEach { response ->
            state = state.copy(
                currentChatConsultation = response
            )
        }.launchIn(viewModelScope)
    }

    /**
     * Runs entirely on Dispatchers.IO; a result whose data is null emits nothing, so the screen
     * gets no event for it.
     */
    fun downloadReport(report: ReportModel) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.downloadReport(
                customerHash = customerHash.orEmpty(),
                uuid = report.uuid
            ).data?.let {
                _downloadReport.emit(DownloadReportModel(report = report, body = it))
            }
        }
    }

    /**
     * Fetches reports.
     */
    fun fetchReports() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) { repository.fetchReports(customerHash.orEmpty()) }.apply {
                // Any non-Success result, and a Success whose data is null, both leave an empty
                // report list with loading turned off.
                state = if (this is Resource.Success) {
                    state.copy(
                        reportModel = ReportLayoutModel(
                            loading = false,
                            reports = data?.map { report -> report.toSimpleReportModel() }
                                ?: emptyList()
                        )
                    )
                } else {
                    state.copy(reportModel = ReportLayoutModel(loading = false, reports = emptyList()))
                }
            }
        }
    }

    /**
     * isLoading is raised before the launch so the flag shows at once. It is cleared after
     * startConsultation returns, then consultation collection restarts, and startedConsultation is
     * emitted last.
     */
    fun startCurrentConsultation() {
        state = state.copy(isLoading = true)
        viewModelScope.launch {
            // With no current consultation, startConsultation receives an empty id.
            val id = state.currentChatConsultation?.id ?: ""
            withContext(Dispatchers.IO) { startConsultation(id = id) }
            state = state.copy(isLoading = false)
            getCurrentConsultation()
            _startedConsultation.emit(Unit)
        }
    }
}
