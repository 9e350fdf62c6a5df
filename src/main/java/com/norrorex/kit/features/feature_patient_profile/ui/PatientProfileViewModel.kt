/*
 * Loads and holds a patient's profile for the professional viewing it. getProfile fetches the
 * patient's data, then starts the organization-resume and room-status fetches in their own
 * coroutines, builds a medical-history summary into the cache repository and LiveData, and finally
 * posts the prescription validation status. Diagnostics availability combines a professional flag
 * fetched at construction with a room flag from the room fetch, and diagnosticStatus is posted
 * once both are known. userHash and roomId must be set before getProfile, getPatientSummary or
 * doRequestConversationAction are called, because those read the fields directly.
 */
package com.norrorex.kit.features.feature_patient_profile.ui

import dagger.hilt.android.lifecycle.HiltViewModel
import android.annotation.SuppressLint
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.norrorex.core.SPAIN
import com.norrorex.core.datasource.local.CredentialsLocalDatasource
import com.norrorex.core.datasource.remote.api.models.MedicalHistoryDataRemoteModel
import com.norrorex.core.datasource.remote.api.models.RejectRequestBodyModel
import com.norrorex.core.datasource.remote.api.models.UserEvent
import com.norrorex.core.datasource.remote.model.Resource
import com.norrorex.core.datasource.remote.model.RoomRequest
import com.norrorex.core.utils.isNotNull
import com.norrorex.kit.base.tracking_kit.Tracking
import com.norrorex.kit.base.tracking_kit.TrackingAction
import com.norrorex.kit.base.tracking_kit.TrackingViewPage
import com.norrorex.kit.features.feature_patient_data.ui.model.ImcUiModel
import com.norrorex.kit.features.feature_patient_profile.data.repositories.BanPatientsRepository
import com.norrorex.kit.features.feature_patient_profile.data.repositories.CachePatientRepository
import com.norrorex.kit.features.feature_patient_profile.data.repositories.ConsultationRepository
import com.norrorex.kit.features.feature_patient_profile.data.repositories.ConversationRequestRepository
import com.norrorex.kit.features.feature_patient_profile.data.repositories.CustomerRepository
import com.norrorex.kit.features.feature_patient_profile.data.repositories.MedicalHistoryRepository
import com.norrorex.kit.features.feature_patient_profile.data.repositories.SummaryRepository
import com.norrorex.kit.features.feature_patient_profile.data.repositories.SupportRepository
import com.norrorex.kit.features.feature_patient_profile.domain.PatientSummaryCountModel
import com.norrorex.kit.features.feature_patient_profile.ui.model.CurrentPatientProfileUIModel
import com.norrorex.kit.features.feature_patient_profile.ui.patient_profile_info.domain.Organization
import com.norrorex.kit.features.feature_patient_profile.ui.patient_profile_info.domain.PatientPRODataDomainModel
import com.norrorex.kit.features.feature_professional.data.ProfessionalRepository
import com.norrorex.kit.features.feature_reports.data.ReportsRepository
import com.norrorex.kit.features.feature_rooms.StatusModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * When customerRepository is null, getProfile skips all profile loading and only posts the
 * prescription validation status.
 */
@HiltViewModel
class PatientProfileViewModel @Inject constructor(
    private val medicalHistoryRepository: MedicalHistoryRepository,
    private val cachePatientRepository: CachePatientRepository,
    private val banUsersRepository: BanPatientsRepository,
    private val customerRepository: CustomerRepository?,
    private val conversationRequestRepository: ConversationRequestRepository,
    private val supportRepository: SupportRepository,
    private val professionalRepository: ProfessionalRepository,
    private val consultationRepository: ConsultationRepository,
    private val reportsRepository: ReportsRepository,
    private val summaryRepository: SummaryRepository,
    private val tracking: Tracking,
) : ViewModel() {

    /**
     * The setter reloads the legal-note flag for each new hash, so isPatientLegalNoteDismissed
     * always matches the current userHash rather than the value read at construction.
     */
    var userHash: String = ""
        set(value) {
            field = value
            isPatientLegalNoteDismissed = CredentialsLocalDatasource.isPatientLegalNoteDismissed(value)
        }
    /**
     * Stays -1 until the screen sets it; checkRoomStatus and both conversation actions send
     * whatever value it holds at call time.
     */
    var roomId: Int = -1

    /**
     * Compose state written only on the main thread, either in viewModelScope's default dispatcher
     * or inside withContext(Dispatchers.Main).
     */
    var state: UiState by mutableStateOf(UiState())
        private set
    private val mutableCurrentPatientProfileUIModel =
        MutableLiveData<CurrentPatientProfileUIModel>()
    internal val currentPatientProfileUIModel: LiveData<CurrentPatientProfileUIModel>
        get() = mutableCurrentPatientProfileUIModel

    /**
     * The map has a side effect: when the repository reports a ban, the cached profile is marked
     * blocked and reposted. A null ban value maps to false. LiveData.map only pulls from the
     * source while this LiveData has an active observer, so the side effect runs only while the
     * screen observes it.
     */
    val banPatientLiveData = banUsersRepository.getPatientBanned().map {
        if (it.data == true) {
            banPatient()
        }
        return@map it.data ?: false
    }

    private val _roomStatus = MutableLiveData<StatusModel>()
    val roomStatus: LiveData<StatusModel> get() = _roomStatus
    /**
     * Kept so getProfile can wait for the room fetch; each checkRoomStatus call replaces it.
     */
    private var roomStatusJob: Job? = null
    /**
     * Null until the first room fetch, or a conversation action, sets a status.
     */
    fun getCurrentRoomStatus() = roomStatus.value

    var isPatientLegalNoteDismissed: Boolean = CredentialsLocalDatasource.isPatientLegalNoteDismissed(userHash)
        private set

    private val _professionalPrescriptionsValidated = MutableLiveData<String>()
    val professionalPrescriptionsValidated: LiveData<String> get() = _professionalPrescriptionsValidated

    private val _summaryPatient = MutableSharedFlow<PatientSummaryCountModel>()
    val summaryPatient = _summaryPatient.asSharedFlow()

    private val _diagnosticStatus = MutableLiveData<Boolean>()
    val diagnosticStatus: LiveData<Boolean> get() = _diagnosticStatus

    /**
     * The professional diagnostics flag is requested once per view model, independently of which
     * patient is loaded later.
     */
    init {
        getProfessionalDiagnosticsAvailable()
    }

    /**
     * Marks the cached profile blocked and republishes it, so observers of
     * currentPatientProfileUIModel see isBlocked without a new network load.
     */
    private fun banPatient() {
        cachePatientRepository.setIsBlocked(true)
        handleLoadPatientData()
    }

    @SuppressLint("NullSafeMutableLiveData")
    private fun checkFlagsStatus() {
        // Both flags must be true; a null flag counts as false. Both callers run on the main thread.
        _diagnosticStatus.postValue(
            state.flags.roomDiagnosticsAvailable == true &&
                    state.flags.professionalDiagnosticsAvailable == true
        )
    }

    /**
     * Fetches the resume for each organization one after another on IO, then publishes Success
     * with the patient and the enriched copies. Until this finishes, state.data stays Loading, so
     * the getters reading Success return null or placeholders.
     */
    private fun checkOrganizationGuidesResume(patient: PatientPRODataDomainModel) {
        viewModelScope.launch(Dispatchers.IO) {
            val organizations = mutableListOf<Organization>()
            patient.organizations.forEach {
                val resume = consultationRepository.getOrganizationResume(id = it.id)
                organizations.add(it.copy(resume = resume))
            }
            withContext(Dispatchers.Main) {
                state = state.copy(data = PatientProfileState.Success(patient, organizations))
            }
        }
    }

    /**
     * If the repository returns no room, nothing changes and roomStatus keeps its previous value.
     * Otherwise the room flag becomes true only when meta.diagnosticsAvailable is true, and a
     * missing meta counts as false.
     */
    private fun checkRoomStatus(roomId: Int?) {
        roomStatusJob = viewModelScope.launch(Dispatchers.IO) {
            val room = conversationRequestRepository.getRoomBy(roomId)
            room?.let {
                withContext(Dispatchers.Main) {
                    state = state.copy(
                        flags = state.flags.copy(
                            roomDiagnosticsAvailable = room.meta?.diagnosticsAvailable == true
                        )
                    )
                    // The room flag was just set to a non-null value, so this effectively waits on
                    // the professional flag; whichever of the two fetches finishes second triggers
                    // checkFlagsStatus.
                    if (state.flags.roomDiagnosticsAvailable.isNotNull() &&
                        state.flags.professionalDiagnosticsAvailable.isNotNull()
                    ) {
                        checkFlagsStatus()
                    }
                    // A room without a status is treated as BLOCKED. The value is set
                    // synchronously on main, so it is in place before roomStatusJob completes and
                    // getProfile's join returns.
                    room.status?.let { status ->
                        _roomStatus.value = status
                    } ?: run {
                        _roomStatus.value = StatusModel.BLOCKED
                    }
                }
            }
        }
    }

    /**
     * Only the last IMC entry is used; a null or empty list gives null.
     */
    private fun getImcUIModel(patientRemote: MedicalHistoryDataRemoteModel?): ImcUiModel? =
        patientRemote?.imcs?.let { imcs ->
            if (imcs.isNotEmpty()) {
                val lastImc = imcs.last()
                return ImcUiModel(
                    id = lastImc.id,
                    weight = lastImc.weight,
                    height = lastImc.height,
                    value = lastImc.value,
                    created_at = lastImc.created_at,
                )
            } else null
        }

    /**
     * A null validation status becomes an empty string.
     */
    private suspend fun getPrescriptionValidationStatus(): String =
        supportRepository.getProfessionalStatus().prescriptionValidationStatus.orEmpty()

    /**
     * Runs on the main dispatcher, so the state update and the flag check need no context switch.
     */
    private fun getProfessionalDiagnosticsAvailable() {
        viewModelScope.launch {
            // Fetched before state is read, so a profile loaded meanwhile is not overwritten.
            val available = professionalRepository.getProfessionalDiagnosticsAvailable()
            state = state.copy(flags = state.flags.copy(professionalDiagnosticsAvailable = available))
            if (state.flags.roomDiagnosticsAvailable.isNotNull() &&
                state.flags.professionalDiagnosticsAvailable.isNotNull()
            ) {
                checkFlagsStatus()
            }
        }
    }

    /**
     * Uses the roomId field, not a value in the request. Only a Resource.Success response is
     * tracked and changes roomStatus; any other response leaves the status as it was. postValue is
     * used because this runs on IO.
     */
    fun doRequestConversationAction(request: RoomRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            when (request) {
                is RoomRequest.Accept -> {
                    val response = conversationRequestRepository.acceptConversationRequest(roomId)
                    if (response is Resource.Success) {
                        tracking.onAction(
                            TrackingAction.PROFILE_UNBLOCK_CHAT,
                            UserEvent(roomId = roomId)
                        )
                        _roomStatus.postValue(StatusModel.ACCEPTED)
                    }
                }

                is RoomRequest.Reject -> {
                    val response = conversationRequestRepository.rejectConversationRequest(
                        roomId,
                        RejectRequestBodyModel(
                            reason = request.reason,
                        ),
                    )
                    if (response is Resource.Success) {
                        tracking.onAction(
                            TrackingAction.PROFILE_BLOCK_CHAT,
                            UserEvent(roomId = roomId)
                        )
                        _roomStatus.postValue(StatusModel.BLOCKED)
                    }
                }
            }
        }
    }

    /**
     * The callback runs on the IO thread and only when a URL is returned; a null URL means it is
     * never called.
     */
    fun getMedicalHistoryUrl(hash: String, callback: (String) -> Unit = {}) {
        viewModelScope.launch(Dispatchers.IO) {
            reportsRepository.getMedicalHistoryUrl(hash)?.let { callback(it) }
        }
    }

    fun getPatientContactId(): String? {
        return (state.data as? PatientProfileState.Success)?.data?.contactId
    }

    /**
     * With no Success state the template prints the nulls, giving "null null"; a missing last name
     * alone gives e.g. "Ana null".
     */
    fun getPatientName(): String {
        val profileData = (state.data as? PatientProfileState.Success)?.data
        return "${profileData?.firstName} ${profileData?.lastName}"
    }

    fun getPatientPatientId(): String {
        return userHash
    }

    /**
     * The flow has no replay, so an emission made before the screen starts collecting is dropped;
     * nothing is emitted when the response has no data.
     */
    fun getPatientSummary() {
        viewModelScope.launch(Dispatchers.IO) {
            summaryRepository.getPatientSummary(userHash).data?.let { _summaryPatient.emit(it) }
        }
    }

    /**
     * Every path ends by posting the prescription validation status, including a null repository
     * or missing patient data.
     */
    fun getProfile() {
        viewModelScope.launch(Dispatchers.IO) {
            if (customerRepository == null) {
                return@launch setProfessionalPrescriptionsValidated()
            }
            val patientProfileData: PatientPRODataDomainModel =
                customerRepository.getPatientDataOnPRO(userHash)
                    ?: return@launch setProfessionalPrescriptionsValidated()
            // Both calls launch separate coroutines and return at once, so the medical-history
            // request below runs concurrently with them.
            checkOrganizationGuidesResume(patientProfileData)
            checkRoomStatus(roomId)
            val responseMedicalHistory = medicalHistoryRepository.getMedicalHistory(userHash)
            // On any non-Success response the cached profile model is left untouched and nothing
            // is posted to currentPatientProfileUIModel.
            if (responseMedicalHistory is Resource.Success) {
                with(responseMedicalHistory.data) {
                    val imc = getImcUIModel(this)
                    // joinToString uses ", " and toString on each name, so names "A" and "B" give
                    // "A, B" and a null name appears as "null"; a missing list gives null.
                    val diseases = this?.diseases?.joinToString { it.name.toString() }
                    val allergies = this?.allergies?.joinToString { it.name.toString() }
                    val medications = this?.medications?.joinToString { it.name.toString() }
                    // Each unknown flag is true whenever its timestamp is present, regardless of
                    // whether the matching list also has entries.
                    val isUnknownDiseases = this?.unknown_diseases_at != null
                    val isUnknownAllergies = this?.unknown_allergies_at != null
                    val isUnknownMedications = this?.unknown_medications_at != null
                    // Counts are kept as text; a missing count or note list becomes "0".
                    val reportsCount = this?.reports_count?.toString() ?: "0"
                    val notesCount = this?.notes?.size?.toString() ?: "0"
                    // The blocked flag waits for the room fetch started by checkRoomStatus, which
                    // runs in its own coroutine, and then uses the room status it set.
                    roomStatusJob?.join()
                    // If the room fetch found no room, the status is whatever was set earlier or
                    // null, and the profile is then not marked blocked.
                    val isProfileBlocked = getCurrentRoomStatus() == StatusModel.BLOCKED
                    cachePatientRepository.currentPatientProfileUIModel = (
                        CurrentPatientProfileUIModel(
                            imc = imc,
                            diseases = diseases,
                            allergies = allergies,
                            medications = medications,
                            isUnknownDiseases = isUnknownDiseases,
                            isUnknownAllergies = isUnknownAllergies,
                            isUnknownMedications = isUnknownMedications,
                            reportsCounter = reportsCount,
                            notesCounter = notesCount,
                            isBlocked = isProfileBlocked,
                        )
                    )
                    this@PatientProfileViewModel.mutableCurrentPatientProfileUIModel.postValue(
                        cachePatientRepository.currentPatientProfileUIModel,
                    )
                }
            }
            setProfessionalPrescriptionsValidated()
        }
    }

    /**
     * Reposts whatever the cache holds, which may be null if getProfile has not yet completed a
     * successful medical-history load.
     */
    fun handleLoadPatientData() =
        this.mutableCurrentPatientProfileUIModel.postValue(cachePatientRepository.currentPatientProfileUIModel)

    /**
     * Compares the lowercased practice country with SPAIN.key; a null professional or country
     * gives false.
     */
    fun isFromSpain(): Boolean {
        return professionalRepository.getProfessional()?.workPracticeCountry?.lowercase() == SPAIN.key
    }

    /**
     * Persists the dismissal for the current hash and updates the in-memory flag so the screen
     * need not reread storage.
     */
    fun legalNoteDismissed() {
        CredentialsLocalDatasource.setPatientLegalNoteDismissed(userHash, consumed = true)
        isPatientLegalNoteDismissed = true
    }

    /**
     * Null while the profile is not in Success, so callers must handle three outcomes.
     */
    fun patientDataIsComplete(): Boolean? =
        (state.data as? PatientProfileState.Success)?.data?.run {
            with(PatientPRODataDomainModel) { allDataIsComplete() }
        }

    /**
     * Launched as its own coroutine, so getProfile finishes without waiting for this request.
     */
    fun setProfessionalPrescriptionsValidated() {
        viewModelScope.launch(Dispatchers.IO) {
            _professionalPrescriptionsValidated.postValue(getPrescriptionValidationStatus())
        }
    }

    fun trackPatientProfileView() {
        tracking.onViewPage(
            page = TrackingViewPage.PATIENT_PROFILE,
            userEvent = UserEvent(patientId = userHash),
        )
    }

    /**
     * A new instance starts in Loading with the initial diagnostics flags; only
     * checkOrganizationGuidesResume moves data to Success.
     */
    data class UiState(
        val data: PatientProfileState = PatientProfileState.Loading,
        val flags: DiagnosticsFlags = DiagnosticsFlags.init(),
    )
}
