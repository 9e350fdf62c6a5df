/*
 * Drives a screen that sums up a consultation before it is closed, keeping its whole UI in one
 * Compose-observed UiState. The host sets the ids, name and flags, then calls
 * fetchConsultationDocuments, which loads documents from the repository or, on the waiting-room
 * path, from the documentation delegate, along with the organization's derivations. Finishing
 * starts in finishCurrentConsultation, which confirms at once when a report document exists or
 * else emits an event asking for a report or a confirmation. confirmFinishCurrentConsultation then
 * closes the consultation or the appointment and moves to Finish, while navigation and download
 * requests are inner states that resetStateNavigateAction returns to Loaded.
 */
package com.norrorex.kit.features.feature_consultation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norrorex.core.SPAIN
import com.norrorex.kit.base.di_kit.event.EventDelegate
import com.norrorex.kit.base.di_kit.event.EventDelegateViewModel
import com.norrorex.kit.features.appointments_kit.data.AppointmentsRepository
import com.norrorex.kit.features.feature_consultation.composable.DerivationModel
import com.norrorex.kit.features.feature_documentation.DocumentationDelegate
import com.norrorex.kit.features.feature_documentation.domain.DocumentModel
import com.norrorex.kit.features.feature_documentation.domain.DownloadDocumentModel
import com.norrorex.kit.features.feature_patient_profile.data.repositories.ConsultationRepository
import com.norrorex.kit.features.feature_patient_profile.data.repositories.SupportRepository
import com.norrorex.kit.features.feature_professional.data.ProfessionalRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Members of ConsultationDelegate and DocumentationDelegate are forwarded to the injected
 * instances, and onEvent is served by the EventDelegateViewModel instance.
 */
@HiltViewModel
class ConsultationResumeViewModel @Inject constructor(
    private val consultationRepository: ConsultationRepository,
    private val supportRepository: SupportRepository,
    private val professionalRepository: ProfessionalRepository,
    private val consultationDelegate: ConsultationDelegate,
    private val documentationDelegate: DocumentationDelegate,
    private val appointmentsRepository: AppointmentsRepository
) : ViewModel(), EventDelegate<ConsultationResumeEvents> by EventDelegateViewModel(),
    ConsultationDelegate by consultationDelegate,
    DocumentationDelegate by documentationDelegate {

    /**
     * Both flags start false, and consultationState starts from
     * ConsultationResumeViewModelState.empty() until the first load replaces it.
     */
    data class UiState(
        val consultationState: ConsultationResumeViewModelState = ConsultationResumeViewModelState.empty(),
        val showToastReportNeeded: Boolean = false,
        val showConfirmationFinishConsultation: Boolean = false
    )

    /**
     * Written once, from the init coroutine via postValue; goToNewPrescription reads it, and its
     * value stays null until that post is delivered.
     */
    private val prescriptionValidationStatusLiveData = MutableLiveData<String>()
    /**
     * Picks the appointment path over the consultation path, both when loading documents and when
     * finishing.
     */
    var isFromWaitingRoom = false

    /**
     * Every change copies the whole UiState instead of mutating it, so Compose sees each
     * replacement.
     */
    var state by mutableStateOf(UiState())
        private set

    var requiredDerivation = false
    /**
     * When true and no report document is loaded, finishing asks for a report instead of offering
     * confirmation.
     */
    var requiredReport = false
    /**
     * Set by the host before fetchConsultationDocuments: consultationId keys loading and
     * finishing, organizationId the derivations, and roomId and customerHash feed downloads.
     */
    var consultationId = ""
    var roomId = ""
    var customerName = ""
    var customerHash = ""
    var organizationId = ""

    init {
        viewModelScope.launch(Dispatchers.IO) {
            prescriptionValidationStatusLiveData.postValue(getPrescriptionValidationStatus())
        }
        // The documents are fetched by ConsultationResumeFragment once it has set the ids above;
        // fetched from here they would be asked for with empty ids.
    }

    /**
     * Only the second branch of fold changes state, moving to Finish; the first leaves the screen
     * as it was.
     */
    private fun finishAppointment(derivationId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            appointmentsRepository.finishAppointment(consultationId, derivationId).fold({

            }, {
                state = state.copy(

                    consultationState = state.consultationState.copy(
                        state = ConsultationResumeState.Finish
                    )
                )
            })
        }
    }

    /**
     * A null status becomes the empty string.
     */
    private suspend fun getPrescriptionValidationStatus() =
        supportRepository.getProfessionalStatus().prescriptionValidationStatus.orEmpty()

    fun fetchConsultationDocuments() {
        viewModelScope.launch(Dispatchers.IO) {
            // The UI state is taken before loading so the result is applied on top of it
            val currentState = state
            // The local copy shadows the property, so the name shown is the one set when the load
            // began.
            val customerName =
                customerName
            if (!isFromWaitingRoom) {
                // The repository may return null, which becomes an empty list below; the delegate
                // path in the else branch uses its result as is.
                val documents = consultationRepository.getCurrentConsultationDocuments(
                    consultationId
                )
                val derivations = consultationRepository.getOrganizationDerivations(organizationId)
                // consultationState is rebuilt, not copied, so any pending navigation or download
                // state is dropped in favour of Loaded.
                state = currentState.copy(
                    consultationState = ConsultationResumeViewModelState(
                        name = customerName,
                        documents = documents.orEmpty(),
                        derivations = derivations,
                        state = ConsultationResumeState.Loaded
                    )
                )
            } else {
                val documents = documentationDelegate.getDocumentsDelegate(consultationId)
                val derivations = consultationRepository.getOrganizationDerivations(organizationId)
                state = currentState.copy(
                    consultationState = ConsultationResumeViewModelState(
                        name = customerName,
                        documents = documents,
                        derivations = derivations,
                        state = ConsultationResumeState.Loaded
                    )
                )
            }
        }
    }

    /**
     * Runs on the view model's default dispatcher, and a null download result becomes
     * DownloadDocumentModel.empty(). roomId must hold a decimal integer, since toInt() throws on
     * anything else, the empty default included.
     */
    fun onDownloadDocumentButtonClicked(document: DocumentModel) {
        viewModelScope.launch {
            state = state.copy(
                consultationState = state.consultationState.copy(
                    state = ConsultationResumeState.DocumentDownload(
                        downloadDocument = documentationDelegate.downloadDocument(
                            document,
                            customerHash,
                            roomId.toInt()
                        ) ?: DownloadDocumentModel.empty()
                    )
                )
            )
        }
    }

    fun finishCurrentConsultation(selectedDerivation: DerivationModel?) {
        viewModelScope.launch(Dispatchers.IO) {
            // Example: documents typed "prescription" and "report" confirm at once; an empty list,
            // or only "prescription", falls through to the event choice below.
            if (state.consultationState.documents.isNotEmpty()) {
                val contains =
                    state.consultationState.documents.any { it.documentType == "report" }
                if (contains) {
                    confirmFinishCurrentConsultation(selectedDerivation)
                    return@launch
                }
            }

            // true gives ShowRequiredReport, false gives ShowConfirmationConsultation; neither
            // finishes anything.
            if (requiredReport) {
                onEvent(ConsultationResumeEvents.ShowRequiredReport)
            } else {
                onEvent(ConsultationResumeEvents.ShowConfirmationConsultation)
            }
        }
    }

    fun confirmFinishCurrentConsultation(derivation: DerivationModel?) {
        // A null derivation sends an empty id.
        val derivationId = derivation?.id.orEmpty()
        viewModelScope.launch(Dispatchers.IO) {
            if (isFromWaitingRoom) {
                // finishAppointment starts its own coroutine, so Finish is set there, only once
                // its result arrives.
                finishAppointment(derivationId)
            } else {
                consultationDelegate.finishConsultation(
                    consultationId,
                    derivationId
                )
                // Set once finishConsultation returns, whatever it did.
                state = state.copy(
                    consultationState = state.consultationState.copy(
                        state = ConsultationResumeState.Finish
                    )
                )
            }
        }
    }


    fun goToNewPrescription() {
        // A null professional or country compares null with SPAIN.key and gives false, choosing
        // the foreign form.
        val shouldNavigateToSpanishForm =
            professionalRepository.getProfessional()?.workPracticeCountry?.lowercase() == SPAIN.key

        // Empty when the status has not been delivered yet or was null.
        prescriptionValidationStatusLiveData.value.orEmpty().also {
            state = state.copy(
                consultationState = state.consultationState.copy(
                    state = if (shouldNavigateToSpanishForm) ConsultationResumeState.NavigateToSpanishPrescriptions(
                        it
                    )
                    else ConsultationResumeState.NavigateToForeignPrescriptions(it)
                )
            )
        }
    }

    /**
     * Only the inner state changes, so name, documents and derivations are kept.
     */
    fun resetStateNavigateAction() {
        state = state.copy(
            consultationState = state.consultationState.copy(
                state = ConsultationResumeState.Loaded
            )
        )
    }

    /**
     * Only emits the event; no state changes.
     */
    fun showDerivationWarning() {
        viewModelScope.launch(Dispatchers.IO) {
            onEvent(ConsultationResumeEvents.ShowRequiredDerivation)
        }
    }
}
