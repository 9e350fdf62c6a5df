/*
 * Holds the state of a professional's room profile screen and exposes it as LiveData of view
 * states. The screen sends events through onEvent. Loading fetches a room summary and a profile by
 * the hash in data. Accepting or rejecting a conversation request uses data's roomId and reloads
 * on success. The status, address and proName getters read the latest Success state and return
 * null in any other state.
 */
package com.norrorex.kit.features.professional_room_profile.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norrorex.core.datasource.remote.api.models.RejectRequestBodyModel
import com.norrorex.core.datasource.remote.model.Resource
import com.norrorex.core.datasource.remote.model.RoomRequest
import com.norrorex.kit.features.feature_patient_profile.data.repositories.ConversationRequestRepository
import com.norrorex.kit.features.feature_rooms.StatusModel
import com.norrorex.kit.features.professional_room_profile.data.ProfessionalRoomProfileRepository
import com.norrorex.kit.features.professional_room_profile.domain.ProRoomProfileDataModel
import com.norrorex.kit.features.professional_room_profile.domain.ProRoomProfileModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class ProfessionalRoomProfileViewModel @Inject constructor(
    private val roomProfileRepository: ProfessionalRoomProfileRepository,
    internal val conversationRequestRepository: ConversationRequestRepository,
) : ViewModel() {

    private val _proProfile = MutableLiveData<ProRoomProfileViewState>()
    val profile: LiveData<ProRoomProfileViewState>
        get() = _proProfile

    /**
     * Status comes from the summary, the second item of the pair; address and proName come from
     * the profile, the first item.
     */
    val status: StatusModel?
        get() {
            return if (_proProfile.value is ProRoomProfileViewState.Success) {
                (_proProfile.value as ProRoomProfileViewState.Success).profile?.second?.status
            } else {
                null
            }
        }

    val address: ProRoomProfileModel.Address?
        get() {
            return if (_proProfile.value is ProRoomProfileViewState.Success) {
                (_proProfile.value as ProRoomProfileViewState.Success).profile?.first?.address
            } else {
                null
            }
        }

    val proName: String?
        get() {
            return if (_proProfile.value is ProRoomProfileViewState.Success) {
                (_proProfile.value as ProRoomProfileViewState.Success).profile?.first?.name
            } else {
                null
            }
        }

    /**
     * Must be set before events are sent, because both flows read it when they run. If it is null,
     * the hash falls back to an empty string and roomId is null.
     */
    var data: ProRoomProfileDataModel? = null

    fun onEvent(event: ProRoomProfileEvent) {
        when (event) {
            is ProRoomProfileEvent.LoadData -> {
                load()
            }

            is ProRoomProfileEvent.UpdateRoomStatus -> {
                doRequestConversationAction(event.request)
            }
        }
    }

    /**
     * Only a Success result triggers a reload. On failure no state is posted, so the screen keeps
     * showing the last loaded profile.
     */
    private fun doRequestConversationAction(request: RoomRequest) {
        viewModelScope.launch {
            val roomId = data?.roomId
            when (request) {
                is RoomRequest.Accept -> {
                    val result = conversationRequestRepository.acceptConversationRequest(
                        roomId = roomId
                    )
                    if (result is Resource.Success) {
                        load()
                    }
                }

                is RoomRequest.Reject -> {
                    val result = conversationRequestRepository.rejectConversationRequest(
                        roomId = roomId,
                        reason = RejectRequestBodyModel(
                            reason = request.reason
                        )
                    )
                    if (result is Resource.Success) {
                        load()
                    }
                }
            }
        }
    }

    /**
     * Loading is posted first, so observers see it before the two requests run one after the other
     * in the coroutine.
     */
    internal fun load() {
        _proProfile.postValue(ProRoomProfileViewState.Loading)
        viewModelScope.launch {
            // The summary result is never checked. A failed summary still yields Success as long
            // as the profile call succeeds; the second item then holds whatever data the summary
            // returned.
            val roomSummary = roomProfileRepository.getSummary(data?.hash ?: "")
            val profileResult = roomProfileRepository.getProfile(data?.hash ?: "")
            // If the profile result is neither Success nor Error, nothing more is posted and the
            // state stays Loading.
            if (profileResult is Resource.Success) {
                _proProfile.postValue(
                    ProRoomProfileViewState.Success(
                        profile = Pair(
                            profileResult.data,
                            roomSummary.data
                        )
                    )
                )
            } else if (profileResult is Resource.Error) {
                _proProfile.postValue(
                    ProRoomProfileViewState.Error(
                        message = profileResult.message
                    )
                )
            }
        }
    }
}
