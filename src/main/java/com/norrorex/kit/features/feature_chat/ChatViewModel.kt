/*
 * Drives a chat room screen: it loads a room by id or by hash, exposes the result as LiveData, and
 * lets the user accept or reject the conversation, reopen the room, or start a phone, video or
 * patient call. The last loaded room is kept in currentRoomModel, and most getters, actions and
 * tracking calls read it from there, so they see nulls until a load succeeds. Two independent
 * loads fill the diagnostics flags in the Compose-backed state: the professional flag at
 * construction and the room flag on each room load. Whichever of the two finishes second publishes
 * the combined diagnosticStatus.
 */
package com.norrorex.kit.features.feature_chat

import android.content.Context

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norrorex.core.SPAIN
import com.norrorex.core.datasource.local.CredentialsLocalDatasource
import com.norrorex.core.datasource.local.DataStoreManager
import com.norrorex.core.datasource.local.model.CurrentChatConsultation
import com.norrorex.core.datasource.remote.api.models.RejectRequestBodyModel
import com.norrorex.core.datasource.remote.api.models.UserEvent
import com.norrorex.core.datasource.remote.model.Resource
import com.norrorex.core.datasource.remote.model.RoomRequest
import com.norrorex.core.utils.isNotNull
import com.norrorex.kit.base.tracking_kit.Tracking
import com.norrorex.kit.base.tracking_kit.TrackingAction
import com.norrorex.kit.base.tracking_kit.TrackingViewPage
import com.norrorex.kit.features.appointments_kit.data.AppointmentsRepository
import com.norrorex.kit.features.feature_consultation.ConsultationDelegate
import com.norrorex.kit.features.feature_patient_profile.data.repositories.ConversationRequestRepository
import com.norrorex.kit.features.feature_patient_profile.data.repositories.CustomerRepository
import com.norrorex.kit.features.feature_patient_profile.data.repositories.SupportRepository
import com.norrorex.kit.features.feature_patient_profile.ui.DiagnosticsFlags
import com.norrorex.kit.features.feature_professional.data.ProfessionalRepository
import com.norrorex.kit.features.feature_professional.domain.ProfessionalModel
import com.norrorex.kit.features.feature_rooms.RoomModel
import com.norrorex.kit.features.feature_rooms.RoomTypeModel
import com.norrorex.kit.features.feature_rooms.StatusModel
import com.norrorex.kit.features.feature_rooms.data.RoomsRepository
import com.norrorex.kit.features.videocall_kit.data.CallsRepository
import com.norrorex.kit.features.videocall_kit.ui.VideoCallActivity

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Consultation operations such as startConsultation are forwarded to the injected
 * consultationDelegate, and getCurrentChatConsultation also calls it directly for the consultation
 * flow.
 */
@HiltViewModel
internal class ChatViewModel @Inject constructor(
    private val roomsRepository: RoomsRepository,
    private val callsRepository: CallsRepository,
    private val supportRepository: SupportRepository,
    private val professionalRepository: ProfessionalRepository,
    private val conversationRequestRepository: ConversationRequestRepository,
    private val appointmentsRepository: AppointmentsRepository,
    private val tracking: Tracking,
    private val consultationDelegate: ConsultationDelegate,
    private val dataStoreManager: DataStoreManager,
    private val customerRepository: CustomerRepository
) : ConsultationDelegate by consultationDelegate, ViewModel() {

    /**
     * Set only by fetchRoomByRoomId. The accept/reject handlers and updatePendingMessages change
     * fields on it in place, so later reads and tracking calls see those changes.
     */
    private var currentRoomModel: RoomModel? = null

    /**
     * Values are set with postValue from IO coroutines, so if several are posted before the main
     * thread runs, observers get only the newest one.
     */
    private val _chatViewState = MutableLiveData<ChatViewState>()
    val chatViewState: LiveData<ChatViewState> = _chatViewState

    private val _callState = MutableLiveData<CallState>()
    val callState: LiveData<CallState> = _callState

    // Emits once the Twilio data for a patient call has been fetched
    private val _fetchedTwilioData = MutableSharedFlow<Unit>()
    val fetchedTwilioData = _fetchedTwilioData.asSharedFlow()

    /**
     * Stays unset until both diagnostics flags are non-null; after that it is true only when both
     * are true.
     */
    private val _diagnosticStatus = MutableLiveData<Boolean>()
    val diagnosticStatus: LiveData<Boolean> = _diagnosticStatus

    /**
     * The flag fields can be null, and null means that load has not finished yet. The isNotNull
     * checks depend on this.
     */
    data class UiState(
        val currentChatConsultation: CurrentChatConsultation? = null,
        val flags: DiagnosticsFlags = DiagnosticsFlags.init(),
    )

    /**
     * Compose snapshot state, so composables that read it recompose whenever copy assigns a new
     * instance.
     */
    var state by mutableStateOf(UiState())
        private set

    /**
     * Both loads run at the same time in viewModelScope, and their order of completion is not
     * fixed, so each one runs its own both-flags-present check.
     */
    init {
        getProfessionalDiagnosticsAvailable()
        getCurrentChatConsultation()
        tracking.onViewPage(TrackingViewPage.ROOM_CHAT)
    }

    private fun getProfessionalDiagnosticsAvailable() {
        viewModelScope.launch {
            state = state.copy(
                flags = state.flags.copy(professionalDiagnosticsAvailable =
                professionalRepository.getProfessionalDiagnosticsAvailable())
            )
            // When the room load has already set its flag, this check publishes the status.
            // Otherwise fetchRoomByRoomId does it later.
            if (state.flags.professionalDiagnosticsAvailable.isNotNull() && state.flags.roomDiagnosticsAvailable.isNotNull()) {
                checkFlagsStatus()
            }
        }
    }

    /**
     * Combines the two flags with strict true comparisons. For example, professional true and room
     * false posts false, and a null flag also counts as false.
     */
    private fun checkFlagsStatus() {
        _diagnosticStatus.postValue(
            state.flags.roomDiagnosticsAvailable == true  &&
                    state.flags.professionalDiagnosticsAvailable == true
        )
    }

    fun getCurrentChatConsultation() {
        // Each call adds its own collection in viewModelScope, and the collection lasts until the
        // ViewModel is cleared.
        consultationDelegate.getConsultation().onEach { consultation ->
            state = state.copy(currentChatConsultation = consultation)
        }.launchIn(viewModelScope)
    }

    private fun dismissAppointment(appointmentId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            appointmentsRepository.dismissAppointment(appointmentId)
        }
    }

    /**
     * Both branches send the request for the current room id, which is null if no room is loaded.
     * On success they change the status in place and post RoomLoaded again with a fresh connection
     * status. A failed response posts nothing.
     */
    private fun doRequestConversationAction(request: RoomRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            run {
                when (request) {
                    is RoomRequest.Accept -> {
                        val response =
                            conversationRequestRepository.acceptConversationRequest(currentRoomModel?.roomId)
                        if (response is Resource.Success) {
                            // Accepting sets ACCEPTED, which turns off shouldShownRoomBlockedAlert
                            // on the next check.
                            currentRoomModel?.status = StatusModel.ACCEPTED
                            _chatViewState.postValue(
                                ChatViewState.RoomLoaded(
                                    room = currentRoomModel,
                                    isConnected = isConnected(),
                                    professional = profile
                                )
                            )
                        }
                    }

                    is RoomRequest.Reject -> {
                        val response =
                            conversationRequestRepository.rejectConversationRequest(
                                currentRoomModel?.roomId,
                                RejectRequestBodyModel(request.reason)
                            )
                        if (response is Resource.Success) {
                            // Rejecting sets BLOCKED, so shouldShownRoomBlockedAlert returns true
                            // afterwards.
                            currentRoomModel?.status = StatusModel.BLOCKED
                            _chatViewState.postValue(
                                ChatViewState.RoomLoaded(
                                    room = currentRoomModel,
                                    isConnected = isConnected(),
                                    professional = profile
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Resolves the hash to a numeric room id first. The room itself is then loaded by
     * fetchRoomByRoomId in a separate coroutine.
     */
    private fun fetchByHash(hash: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val roomId = roomsRepository.getRoomIdByHash(hash)
            run {
                if (roomId != null) {
                    fetchRoomByRoomId(roomId)
                } else {
                    _chatViewState.postValue(ChatViewState.Error())
                }
            }
        }
    }


    /**
     * A room id takes priority over a hash. For example, roomId 42 with a hash present loads room
     * 42 and ignores the hash. With neither, Error is posted right away.
     */
    private fun fetchRoom(roomId: Int?, hash: String?) {
        if (roomId != null) {
            fetchRoomByRoomId(roomId)
        } else if (hash != null) {
            fetchByHash(hash)
        } else {
            _chatViewState.postValue(ChatViewState.Error())
        }
    }

    private fun fetchRoomByRoomId(roomId: Int) {
        // Uses viewModelScope's default dispatcher rather than IO, so the state writes below
        // happen on the main thread.
        viewModelScope.launch {
            currentRoomModel = roomsRepository.getRoom(roomId)
            if (currentRoomModel?.isNotNull() == true) {
                // Saves the room's consultation through the DataStore in a separate IO coroutine,
                // without waiting for it to finish.
                saveConsultation(currentRoomModel?.currentChatConsultation)
                // Building this value calls getProfessionalStatus twice: once through isConnected
                // and once through getPrescriptionValidationStatus.
                _chatViewState.postValue(
                    ChatViewState.RoomLoaded(
                        room = currentRoomModel,
                        isConnected = isConnected(),
                        professional = profile?.apply {
                            // Sets the validation status on the profile object returned by
                            // professionalRepository before it is placed in the view state.
                            prescriptionValidationStatus = getPrescriptionValidationStatus()
                        }
                    )
                )
                // Records the room's diagnostics flag. If the professional flag is already
                // present, the combined status is posted below.
                state = state.copy(
                    flags = state.flags.copy(roomDiagnosticsAvailable = currentRoomModel?.meta?.diagnosticsAvailable),
                )
                if (state.flags.professionalDiagnosticsAvailable.isNotNull() && state.flags.roomDiagnosticsAvailable.isNotNull()) {
                    checkFlagsStatus()
                }
            } else _chatViewState.postValue(ChatViewState.Error())
        }
    }

    private suspend fun getPrescriptionValidationStatus(): String? {
        val status = supportRepository.getProfessionalStatus()
        return status.prescriptionValidationStatus
    }

    /**
     * Returns the connected field of a fresh getProfessionalStatus call. It is nullable, so
     * RoomLoaded can carry a null connection state.
     */
    private suspend fun isConnected(): Boolean? {
        val status = supportRepository.getProfessionalStatus()
        return status.connected
    }

    private fun saveConsultation(currentChatConsultation: CurrentChatConsultation?) {
        viewModelScope.launch(Dispatchers.IO) {
            dataStoreManager.saveConsultation(currentChatConsultation)
        }
    }

    /**
     * After a successful cancel it starts another consultation collection, so state picks up the
     * consultation the delegate now returns. A failed cancel changes nothing.
     */
    fun cancelEpisode(consultationId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val success = consultationDelegate.cancelConsultation(consultationId)
            if (success) {
                getCurrentChatConsultation()
            }
        }
    }


    /**
     * Fetches the professional's call token and the patient's call info for the current room's
     * meta hash. It then signals fetchedTwilioData and opens the call screen.
     */
    fun clickToCallPatient(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            val twilioTokenModel = professionalRepository.getProfessionalTwilioToken()
            val patientTwilioModel =
                customerRepository.getPatientTwilioInfo(metaHash ?: "")
            // The SharedFlow has no replay, so only collectors active at this moment receive the
            // signal.
            _fetchedTwilioData.emit(Unit)
            VideoCallActivity.launchTwilio(
                context,
                twilioTokenModel,
                patientTwilioModel,
                roomId,
                !isFromSpain
            )
        }
    }

    /**
     * Only an explicit false counts as not required. With no room, no meta or a null field the
     * result is true.
     */
    val hasRequiredReport: Boolean get() {
        return currentRoomModel?.meta?.hasRequiredReport != false
    }

    val metaHash: String? get() {
        return currentRoomModel?.meta?.hash
    }

    val pendingMessages: Int? get() {
        return currentRoomModel?.pendingMessages
    }

    /**
     * Read from the repository on every access rather than cached here, so each use gets what
     * getProfessional currently returns.
     */
    val profile: ProfessionalModel? get() {
        return professionalRepository.getProfessional()
    }

    val room: RoomModel? get() {
        return currentRoomModel
    }

    val roomId: Int? get() {
        return currentRoomModel?.roomId
    }

    val roomStatus: StatusModel? get() {
        return currentRoomModel?.status
    }

    val roomTitle: String? get() {
        return currentRoomModel?.title
    }

    val roomType: RoomTypeModel? get() {
        return currentRoomModel?.type
    }

    /**
     * Compares the country and the key in lowercase, so a difference in letter case alone still
     * counts as a match.
     */
    val isFromSpain: Boolean get() {
        return profile?.workPracticeCountry?.lowercase() == SPAIN.key?.lowercase()
    }

    /**
     * False when the room has no blockedBy value. Otherwise it is true whenever blockedBy differs
     * from the profile hash, which includes the case where the profile is null.
     */
    val isRoomBlockedByOther: Boolean get() {
        return currentRoomModel?.blockedBy?.let {
            it != profile?.hash
        } ?: false
    }

    /**
     * Either failure posts CallState.Error. A success posts CallAccepted for the current room with
     * the "call" tag. openVideoCall does the same with the "video" tag.
     */
    fun openCall() {
        viewModelScope.launch(Dispatchers.IO) {
            callsRepository.openCall(currentRoomModel?.roomId).fold(
                {
                    _callState.postValue(CallState.Error)
                },
                { call ->
                    _callState.postValue(
                        CallState.CallAccepted.create(
                            call,
                            currentRoomModel,
                            "call"
                        )
                    )
                }
            )
        }
    }

    fun openVideoCall() {
        viewModelScope.launch(Dispatchers.IO) {
            callsRepository.openVideoCall(currentRoomModel?.roomId).fold(
                {
                    _callState.postValue(CallState.Error)
                },
                { call ->
                    _callState.postValue(
                        CallState.CallAccepted.create(
                            call,
                            currentRoomModel,
                            "video"
                        )
                    )
                }
            )
        }
    }

    /**
     * Room loading, accept/reject requests and appointment dismissal all start here. Each case
     * only launches work and returns right away.
     */
    fun post(event: ChatEvent) {
        when (event) {
            is ChatEvent.LoadData -> fetchRoom(event.roomId, event.hash)
            is ChatEvent.UpdateRoomStatus -> doRequestConversationAction(event.request)
            is ChatEvent.DismissAppointment -> dismissAppointment(event.appointmentId)
        }
    }

    /**
     * Posts ReopenRoom and records the tracking event only when the repository reports success. A
     * false result is silently ignored.
     */
    fun reOpenRoom() {
        viewModelScope.launch(Dispatchers.IO) {
            val isDone =
                roomsRepository.reopenRoom(currentRoomModel?.roomId)
            if (isDone) {
                _chatViewState.postValue(ChatViewState.ReopenRoom)
                tracking.onAction(
                    action = TrackingAction.REOPEN_ROOM,
                    userEvent = UserEvent(isClosed = true, onWebchat = roomId)
                )
            }
        }
    }

    fun setReadRoom() {
        viewModelScope.launch(Dispatchers.IO) {
            roomsRepository.setReadedRoom(
                currentRoomModel?.roomId
            )
        }
    }

    /**
     * Patient rooms need only the global video call flag to be true. Professional rooms also need
     * the profile's canCallProfessionals to be true. Any other type, or no room at all, gives
     * false.
     */
    fun shouldShownCallAndVideoCallButtons(): Boolean {
        if (currentRoomModel?.type == RoomTypeModel.PATIENT) {
            if (CredentialsLocalDatasource.videoCall == true) {
                return true
            }
        } else if (currentRoomModel?.type == RoomTypeModel.PROFESSIONAL) {
            if (CredentialsLocalDatasource.videoCall == true) {
                val canCallProfessionals = profile?.features?.calls?.canCallProfessionals
                if (canCallProfessionals == true) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * True whenever the room has no meta hash, which includes the time before any room has loaded.
     */
    fun shouldShownPatientBlockedAlert(): Boolean {
        return metaHash == null
    }

    /**
     * True for every status except ACCEPTED, and also when no room is loaded and the status is
     * null.
     */
    fun shouldShownRoomBlockedAlert(): Boolean {
        return currentRoomModel?.status != StatusModel.ACCEPTED
    }

    fun startCurrentConsultation(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            startConsultation(id)
        }
    }

    fun trackAction(action: TrackingAction) {
        tracking.onAction(
            action = action, userEvent = UserEvent(
                onWebchat = roomId,
            )
        )
    }

    /**
     * The event records the opposite of the argument: passing isClosed = true sends isClosed =
     * false. The other menu and follow-up trackers do the same.
     */
    fun trackChatMenuAddFollow(isClosed: Boolean) {
        tracking.onAction(
            action = TrackingAction.ADD_FOLLOW_UP_MENU, userEvent = UserEvent(
                isClosed = isClosed.not(),
                onWebchat = roomId,
            )
        )
    }

    fun trackChatMenuCloseRoom(isClosed: Boolean) {
        tracking.onAction(
            action = TrackingAction.CLOSE_ROOM_MENU, userEvent = UserEvent(
                isClosed = isClosed.not(),
                onWebchat = roomId,
            )
        )
    }

    fun trackChatMenuShow(isClosed: Boolean) {
        tracking.onAction(
            action = TrackingAction.SHOW_CHAT_MENU, userEvent = UserEvent(
                isClosed = isClosed.not(),
                onWebchat = roomId,
            )
        )
    }

    fun trackChatMenuViewFollowUps(isClosed: Boolean) {
        tracking.onAction(
            action = TrackingAction.VIEW_FOLLOW_UPS_MENU, userEvent = UserEvent(
                isClosed = isClosed.not(),
                onWebchat = roomId,
            )
        )
    }

    fun trackFirebaseEvent(event: String) = tracking.trackFirebaseEvent(event)

    fun trackFollowUpButton(isClosed: Boolean) {
        tracking.onAction(
            action = TrackingAction.FOLLOW_UP_BUTTON, userEvent = UserEvent(
                isClosed = isClosed.not(),
                onWebchat = roomId,
            )
        )
    }

    fun trackMessageReceived(
        messageType: String?,
        messageId: String?,
        message: String?,
        isClosed: Boolean,
    ) {
        // Room and contact come from the current room, so a message tracked before the room loads
        // is sent with nulls for both.
        tracking.onAction(
            action = TrackingAction.MESSAGE_RECEIVED, userEvent = UserEvent(
                messageType = messageType,
                messageId = messageId,
                room = roomId,
                contact = metaHash,
                textLength = message,
                isClosed = isClosed.not()
            )
        )
    }

    fun trackMessageSent(
        messageType: String,
        messageId: String?,
        message: String?,
        isClosed: Boolean,
    ) {
        tracking.onAction(
            action = TrackingAction.MESSAGE_SENT, userEvent = UserEvent(
                messageType = messageType,
                messageId = messageId,
                room = roomId,
                contact = metaHash,
                textLength = message,
                isClosed = isClosed.not()
            )
        )
    }

    /**
     * This and trackOpenVideoCall send the same action and differ only in the callType string.
     */
    fun trackOpenCall() {
        tracking.onAction(
            action = TrackingAction.VIEW_START_CALL, userEvent = UserEvent(
                onWebchat = roomId,
                callType = "call"
            )
        )
    }

    fun trackOpenVideoCall() {
        tracking.onAction(
            action = TrackingAction.VIEW_START_CALL, userEvent = UserEvent(
                onWebchat = roomId,
                callType = "video"
            )
        )
    }

    fun trackPageView(action: TrackingViewPage) {
        tracking.onViewPage(
            page = action,
            userEvent = UserEvent(
                onWebchat = roomId,
            )
        )
    }

    fun trackScheduleTutorialView() {
        tracking.onViewPage(TrackingViewPage.TUTORIAL_SCHEDULE)
    }

    fun trackScheduleTutorialViewed() {
        tracking.onAction(TrackingAction.TUTORIAL_SCHEDULE_DISMISS)
    }

    /**
     * Reads the room's phoneCalls meta flag. A missing room, missing meta or a null flag all count
     * as unavailable.
     */
    fun twilioCallAvailable(): Boolean {
        return room?.meta?.phoneCalls ?: false
    }

    /**
     * Resets only the in-memory count on the current room; no repository call is made here. If no
     * room is loaded, it does nothing.
     */
    fun updatePendingMessages() {
        currentRoomModel?.pendingMessages = 0
    }
}
