/*
 * Backs a prescriptions screen by keeping one Compose state that holds the room's prescription
 * list, the current chat consultation and a loading flag. Consultation data come from the
 * delegated getConsultation flow, which is collected from construction onward. getPrescriptions
 * does nothing until a caller sets roomId. Downloads and consultation starts are reported as
 * one-shot events on shared flows with no replay, so only collectors active at emission receive
 * them.
 */
package com.norrorex.kit.features.feature_prescriptions

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norrorex.core.datasource.local.model.CurrentChatConsultation
import com.norrorex.kit.features.feature_consultation.ConsultationDelegate
import com.norrorex.kit.features.feature_medical_history.ui.prescriptions.PrescriptionLayoutModel
import com.norrorex.kit.features.feature_medical_history.ui.prescriptions.PrescriptionModel
import com.norrorex.kit.features.feature_prescriptions.data.PrescriptionRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

/**
 * Implements ConsultationDelegate by forwarding to the injected delegate, so getConsultation and
 * startConsultation used below are the delegate's own.
 */
@HiltViewModel
class PrescriptionsViewModel @Inject constructor(
    private val prescriptionRepository: PrescriptionRepository,
    private val consultationDelegate: ConsultationDelegate
) : ViewModel(), ConsultationDelegate by consultationDelegate {

    data class UiState(
        val prescriptionModel: PrescriptionLayoutModel = PrescriptionLayoutModel.empty(),
        val currentChatConsultation: CurrentChatConsultation? = null,
        val isLoading: Boolean = false
    )

    /**
     * Only this class writes state, and each update replaces the whole UiState through copy so
     * observing composables recompose.
     */
    var state by mutableStateOf(UiState())
        private set

    /**
     * getPrescriptions parses this with toInt, so a non-numeric value such as "abc" throws a
     * NumberFormatException inside its coroutine.
     */
    var roomId: String? = null
    var userHash: String? = null

    private val _downloadPrescription =
        MutableSharedFlow<DownloadPrescriptionModel>()
    val downloadPrescription: SharedFlow<DownloadPrescriptionModel> =
        _downloadPrescription.asSharedFlow()

    private val _startedConsultation =
        MutableSharedFlow<Unit>()
    val startedConsultation: SharedFlow<Unit> =
        _startedConsultation.asSharedFlow()

    init {
        getCurrentConsultation()
    }

    private var consultationJob: Job? = null

    private fun getCurrentConsultation() {
        // Every consultation update also ends the loading state.
        consultationJob?.cancel()
        consultationJob = getConsultation().onEach {
            state = state.copy(currentChatConsultation = it, isLoading = false)
        }.launchIn(viewModelScope)
    }

    data class DownloadPrescriptionModel(
        val response: ResponseBody,
        val prescriptionModel: PrescriptionModel
    )

    fun downloadPrescription(prescriptionModel: PrescriptionModel) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null payload emits nothing. Otherwise the body is paired with its model so the
            // collector knows which prescription the bytes belong to.
            prescriptionRepository.downloadPrescription(prescriptionModel.uuid).data?.let {
                _downloadPrescription.emit(DownloadPrescriptionModel(it, prescriptionModel))
            }
        }
    }

    fun getPrescriptions() {
        roomId?.let { id ->
            viewModelScope.launch {
                // Only the repository call runs on IO; the state write that follows runs back on
                // the scope's main dispatcher.
                val response = withContext(Dispatchers.IO) {
                    prescriptionRepository.getPrescriptionsByRoom(
                        id = id.toInt()
                    )
                }.data

                // A null payload becomes an empty list, so loading turns false on success and
                // failure alike.
                state = response?.let {
                    state.copy(
                        prescriptionModel = PrescriptionLayoutModel(
                            loading = false,
                            prescriptions = it
                        )
                    )
                } ?: state.copy(
                    prescriptionModel = PrescriptionLayoutModel(
                        loading = false,
                        prescriptions = emptyList()
                    )
                )
            }
        }
    }

    fun startCurrentConsultation() {
        // This is set before launching so the UI shows progress at once. Only the next
        // consultation emission clears it.
        state = state.copy(
            isLoading = true
        )

        viewModelScope.launch(Dispatchers.IO) {
            // With no current consultation, startConsultation receives an empty id rather than
            // being skipped.
            val id = state.currentChatConsultation?.id ?: ""
            startConsultation(id = id)
            // Each call replaces the collector of consultation in viewModelScope.
            getCurrentConsultation()
            // Emitted only after startConsultation returns and the collector has been replaced.
            _startedConsultation.emit(Unit)
        }
    }
}
