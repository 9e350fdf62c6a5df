/*
 * Drives the report form screen: it holds a ReportFormState inside Compose state, edits the
 * current step's answer, moves between steps, searches diagnostics as the user types and sends the
 * finished report. Every change goes through setState, which replaces the whole UiState with a
 * copy, so anything reading state recomposes. Moving between steps relies on the key order of the
 * steps map, which updateCurrentStepAnswer keeps intact. onFinishedClicked turns the four answers
 * into a ReportBodyModel, posts it on the IO dispatcher and signals success through reportAdded.
 */
package com.norrorex.kit.features.feature_reports.ui

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norrorex.core.datasource.remote.api.models.ReportBodyModel
import com.norrorex.kit.features.feature_reports.data.ReportsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ReportFormViewModel
@Inject
constructor(
    private val repository: ReportsRepository,
    @ApplicationContext private val context: Context,
) : ViewModel() {
    data class UiState(
        val reportForm: ReportFormState,
        val addedReport: Boolean = false,
    )

    // Has no replay, so a success emitted while nobody is collecting is not delivered later; the
    // screen must already be collecting when the report is finished.
    private val _reportAdded = MutableSharedFlow<Unit>()
    val reportAdded: SharedFlow<Unit> = _reportAdded.asSharedFlow()

    // The form texts are resolved from the injected application context when the view model is
    // created.
    private val stateHolder = mutableStateOf(UiState(reportForm = ReportFormState.init(context = context)))
    val state get() = stateHolder.value

    // Holds the latest diagnostic search so that a new keystroke can cancel the one still running.
    private var searchJob: Job? = null

    fun onUpdateCurrentStepAnswer(answer: String) {
        updateCurrentStepAnswer(answer)
    }

    // The picked text is saved as the current step's answer before moving on, so it is kept when
    // the next step is shown.
    fun onDiagnosticItemClicked(query: String) {
        updateCurrentStepAnswer(query)
        increaseCurrentStep()
    }

    fun onPreviousStepClicked() {
        // Precondition: not on the first step; at SUBJECTIVE the index is 0 and elementAt(-1)
        // throws.
        val currentStepIndex = state.reportForm.steps.keys.indexOf(state.reportForm.currentStep)
        setState(
            state.copy(
                reportForm =
                    state.reportForm.copy(
                        currentStep = state.reportForm.steps.keys.elementAt(currentStepIndex - 1),
                    ),
            ),
        )
    }

    fun onFinishedClicked(
        callUuid: String?,
        consultationId: String?,
        customerHash: String,
        consultationType: String?,
    ) {
        // The body is built from the state at the moment of the click, before the coroutine
        // starts, so edits made afterwards are not sent.
        val createdReportBodyModel =
            createReportBodyModel(
                callUuid = callUuid,
                id = consultationId,
                consultationType = consultationType,
            )
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.postReport(customerHash, createdReportBodyModel)
            // Only an explicit true counts as success; false or null data emits nothing and the
            // form stays as it is.
            if (result.data == true) {
                _reportAdded.emit(Unit)
            }
        }
    }

    fun onUpdateSearcherQuery(query: String) {
        updateCurrentStepAnswer(query)
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Short queries still update the answer but start no search and leave the previous
            // diagnostics in place; for example "mi" (2 characters) is skipped and "mig" is
            // searched.
            if (query.length < MIN_QUERY_SIZE) {
                return@launch
            }

            // Only the repository call runs on IO; the rest of the coroutine stays on
            // viewModelScope's main dispatcher, so setState runs there.
            val result = withContext(Dispatchers.IO) { repository.searchDiagnostics(query) }
            val diagnostics = result.data
            // A null result keeps the old list. state is read again after the suspension, so
            // answers typed in the meantime are not overwritten.
            if (diagnostics != null) {
                setState(
                    state.copy(
                        reportForm =
                            state.reportForm.copy(
                                diagnostics = diagnostics,
                            ),
                    ),
                )
            }
        }
    }

    fun onNextStepClicked() {
        increaseCurrentStep()
    }

    private fun createReportBodyModel(
        callUuid: String?,
        id: String? = null,
        consultationType: String? = null,
    ): ReportBodyModel {
        val steps = state.reportForm.steps
        // The analysis answer is split at its last " - " into the analysis and the diagnostic id
        val evaluationString = steps[ReportStep.ANALYSIS]?.answer ?: ""
        // takeUnless turns empty ids into null. For "Migraine G43 - 12", analysis is "Migraine G43"
        // and diagnostic_id is "12". Without " - ", both fields get the whole answer.
        return ReportBodyModel(
            call_uuid = callUuid.takeUnless { callUuid.isNullOrEmpty() },
            subjective_data = steps[ReportStep.SUBJECTIVE]?.answer,
            objective_data = steps[ReportStep.OBJECTIVE]?.answer ?: "",
            analysis = evaluationString.substringBeforeLast(" - "),
            diagnostic_id = evaluationString.substringAfterLast(" - "),
            plan = steps[ReportStep.PLAN]?.answer,
            consultation_id = id.takeUnless { id.isNullOrEmpty() },
            consultation_type = consultationType.takeUnless { consultationType.isNullOrEmpty() },
        )
    }

    private fun increaseCurrentStep() {
        // Precondition: a next step exists; from PLAN the index is 3 and elementAt(4) throws, so
        // onNextStepClicked and onDiagnosticItemClicked must not be offered on the last step.
        val currentStepIndex = state.reportForm.steps.keys.indexOf(state.reportForm.currentStep)
        setState(
            state.copy(
                reportForm =
                    state.reportForm.copy(
                        currentStep = state.reportForm.steps.keys.elementAt(currentStepIndex + 1),
                    ),
            ),
        )
    }

    private fun setState(state: UiState) {
        stateHolder.value = state
    }

    // Rebuilds the steps map with only the current step's answer replaced; mapping the entries and
    // calling toMap keeps the original key order, which step navigation depends on.
    private fun updateCurrentStepAnswer(answer: String) {
        val newState = state
        val reportForm = newState.reportForm
        setState(
            newState.copy(
                reportForm =
                    reportForm.copy(
                        steps =
                            reportForm
                                .steps
                                .map { entry ->
                                    entry.key to
                                        if (state.reportForm.currentStep == entry.key) {
                                            entry.value.copy(answer = answer)
                                        } else {
                                            entry.value
                                        }
                                }.toMap(),
                    ),
            ),
        )
    }

    companion object {
        /**
         * Minimum query length, in characters, before onUpdateSearcherQuery calls
         * searchDiagnostics.
         */
        const val MIN_QUERY_SIZE = 3
    }
}
