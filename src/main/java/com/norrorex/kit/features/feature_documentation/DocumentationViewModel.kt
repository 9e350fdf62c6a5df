/*
 * Backs a documentation screen for one appointment. It loads the appointment's documents, the
 * organization's derivations and the professional's prescription validation status into a
 * Compose-observed UiState. It also decides, from appointment permission flags, whether the
 * appointment can be finished or which prompt to show. Navigation arguments from the route supply
 * the ids used by every repository call. One-shot results reach the UI through the EventDelegate
 * members. Download and navigation actions first clear the previous download state through
 * resetStateNavigateAction.
 */
package com.norrorex.kit.features.feature_documentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute

import com.norrorex.core.NavigationGraph
import com.norrorex.core.SPAIN
import com.norrorex.core.datasource.Either
import com.norrorex.core.utils.empty
import com.norrorex.kit.base.di_kit.event.EventDelegate
import com.norrorex.kit.base.di_kit.event.EventDelegateViewModel
import com.norrorex.kit.features.appointments_kit.data.AppointmentsRepository
import com.norrorex.kit.features.feature_consultation.composable.DerivationModel
import com.norrorex.kit.features.feature_documentation.domain.DocumentModel
import com.norrorex.kit.features.feature_documentation.domain.DocumentationFlags
import com.norrorex.kit.features.feature_documentation.domain.DocumentsModel
import com.norrorex.kit.features.feature_documentation.domain.DownloadDocumentModel
import com.norrorex.kit.features.feature_patient_profile.data.repositories.ConsultationRepository
import com.norrorex.kit.features.feature_patient_profile.data.repositories.SupportRepository
import com.norrorex.kit.features.feature_professional.data.ProfessionalRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class DocumentationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val professionalRepository: ProfessionalRepository,
    private val supportRepository: SupportRepository,
    private val documentationDelegate: DocumentationDelegate,
    private val consultationRepository: ConsultationRepository,
    private val appointmentsRepository: AppointmentsRepository,
) : ViewModel(),
    DocumentationDelegate by documentationDelegate,
    EventDelegate<FinishDocumentationEvents> {

    /**
     * Route arguments decoded from the SavedStateHandle; appointmentId, organizationId,
     * customerHash, roomId and finishingAppointment are read from it below.
     */
    val data = savedStateHandle.toRoute<NavigationGraph.Documentation>()
    /**
     * A Compose MutableState, so UI that reads state during composition recomposes after each
     * setState.
     */
    private val stateHolder = mutableStateOf(UiState())

    /**
     * The EventDelegate members forward to this private instance, so the UI reads event while the
     * view model emits through onEvent.
     */
    private val eventDelegate = EventDelegateViewModel<FinishDocumentationEvents>()
    override val event: MutableState<FinishDocumentationEvents?> get() = eventDelegate.event
    override suspend fun onEvent(event: FinishDocumentationEvents) = eventDelegate.onEvent(event)
    override suspend fun onConsumed() = eventDelegate.onConsumed()

    /**
     * Holds DocumentationFlags.empty() until fetchDocumentationFlags succeeds;
     * finishCurrentConsultation reads whatever value is here at call time.
     */
    private var flags : DocumentationFlags = DocumentationFlags.empty()

    init {
        fetchDocuments()
        // Flags are fetched only when the route says the appointment is being finished; otherwise
        // they keep their empty defaults.
        if(data.finishingAppointment){ fetchDocumentationFlags() }
    }

    private fun fetchDocuments() {
        viewModelScope.launch(Dispatchers.IO) {
            val currentState = state
            val prescriptionValidationStatus = getPrescriptionValidationStatus()
            setState(currentState.copy(prescriptionValidationStatus = prescriptionValidationStatus))
            // getDocuments copies the state as it is once its requests return, so the stored status
            // is kept.
            getDocuments()
        }
    }

    /**
     * Runs the documents and derivations requests one after the other and then replaces
     * documentsModel with a freshly built DocumentsModel.
     */
    private fun getDocuments() {
        viewModelScope.launch(Dispatchers.IO) {
            val documents = getDocumentsDelegate(data.appointmentId)
            val derivations = consultationRepository.getOrganizationDerivations(data.organizationId)
            setState(state.copy(documentsModel = DocumentsModel(documents, false, derivations)))
        }
    }

    private suspend fun getPrescriptionValidationStatus(): String {
        val response = supportRepository.getProfessionalStatus()
        // A null status from the repository becomes an empty string, so UiState never holds null
        // here.
        return response.prescriptionValidationStatus.orEmpty()
    }

    private fun setState(state: UiState) {
        stateHolder.value = state
    }

    val state: UiState get() = stateHolder.value

    fun fetchDocumentationFlags() {
        viewModelScope.launch(Dispatchers.IO) {
            // On a Left result nothing is assigned, so flags stay at their previous value.
            appointmentsRepository.getAppointment(data.appointmentId).fold(
                leftOp = {},
                rightOp = {
                    val derivationsRequired = it.permissions?.consultations?.derivations?.required == true
                    val reportsRequired = it.permissions?.consultations?.report?.required == true
                    flags = DocumentationFlags(derivationsRequired, reportsRequired)
                    val flagsSummary = "derivations_required: ${flags.derivationRequired}, " +
                            "reports_required: ${flags.reportsRequired}"
                }
            )
        }
    }

    fun finishAppointment(derivationId : String){
        viewModelScope.launch(Dispatchers.IO) {
            // The call is awaited before branching. Only a Right result emits AppointmentFinished,
            // and a Left result emits no event.
            when(val result =  withContext(Dispatchers.IO) {
                appointmentsRepository.finishAppointment(id = data.appointmentId,
                    derivationId = derivationId)
            }){
                is Either.Left ->{
                }
                is Either.Right -> {
                    onEvent(FinishDocumentationEvents.AppointmentFinished)
                }
            }
        }
    }

    /**
     * Checks run in order and the first match wins. Example: derivationRequired false,
     * reportsRequired true, documents holding only a "prescription" type gives ShowRequiredReport.
     * The same flags with a "report" document finish the appointment.
     */
    fun finishCurrentConsultation(selectedDerivation : DerivationModel?) {
        viewModelScope.launch(Dispatchers.IO) {
            when {
                // The required-derivation check comes first, so a missing derivation blocks
                // finishing even when a report exists.
                flags.derivationRequired
                        && selectedDerivation == null -> onEvent(FinishDocumentationEvents.ShowRequiredDerivation)
                state.documentsModel.document.isNotEmpty() -> {
                    val documents = state.documentsModel.document
                    when {
                        // finishAppointment is reached only when at least one document has type
                        // "report". Without a selected derivation, the fallback value is passed as
                        // its id.
                        documents.any { it.documentType == "report" } ->
                            finishAppointment(selectedDerivation?.id ?: "")
                        else -> when {
                            flags.reportsRequired -> onEvent(FinishDocumentationEvents.ShowRequiredReport)
                            else -> onEvent(FinishDocumentationEvents.ShowConfirmationConsultation)
                        }
                    }
                }
                // Reached only when the document list is empty.
                flags.reportsRequired -> onEvent(FinishDocumentationEvents.ShowRequiredReport)
                else -> onEvent(FinishDocumentationEvents.ShowConfirmationConsultation)
            }
        }
    }

    fun onDownloadDocumentButtonClicked(document: DocumentModel) {
        // Clears any earlier download and every isDownloading mark before marking the tapped
        // document.
        resetStateNavigateAction()
        viewModelScope.launch {
            // Only the document whose documentId matches is marked as downloading. That mark stays
            // until the next resetStateNavigateAction.
            setState(state.copy(documentsModel = state.documentsModel.copy(
                document = state.documentsModel.document.map {
                    if (it.documentId == document.documentId) it.copy(isDownloading = true)
                    else it
                }
            )))
            // downloadDocument is awaited before this state is built. A null result stores
            // DownloadDocumentModel.empty().
            setState(
                state.copy(
                    downloadDocument = downloadDocument(
                        document,
                        data.customerHash,
                        data.roomId
                    ) ?: DownloadDocumentModel.empty()
                )
            )
        }
    }

    fun onGoToNewPrescriptionButtonClicked(
        callbackSpanish: () -> Unit = {},
        callbackForeign: () -> Unit,
    ) {
        resetStateNavigateAction()
        // The country is lowercased before comparison with SPAIN.key. A missing professional or
        // country runs callbackForeign.
        when (professionalRepository.getProfessional()?.workPracticeCountry?.lowercase()) {
            SPAIN.key -> callbackSpanish()
            else -> callbackForeign()
        }
    }

    fun onNewReport() {
        // Sets loading on the current model, which getDocuments then replaces with the new model
        // once its requests return.
        setState(state.copy(documentsModel = state.documentsModel.copy(loading = true)))
        getDocuments()
    }

    /**
     * Returns the download part of the state to its defaults and clears isDownloading on every
     * document, leaving the list and derivations unchanged.
     */
    fun resetStateNavigateAction() {
        setState(
            state.copy(
                downloadDocument = DownloadDocumentModel.empty(),
                documentsModel = state.documentsModel.copy(
                    document = state.documentsModel.document.map { it.copy(isDownloading = false) }
                )
            )
        )
    }

    /**
     * The defaults give empty models and an empty status until the first requests complete.
     */
    data class UiState(
        val downloadDocument: DownloadDocumentModel = DownloadDocumentModel.empty(),
        val documentsModel: DocumentsModel = DocumentsModel.empty(),
        val prescriptionValidationStatus: String = String.empty()
    )
}
