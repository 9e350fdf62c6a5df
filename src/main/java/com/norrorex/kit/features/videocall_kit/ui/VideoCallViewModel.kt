/*
 * Holds the state of one incoming or ongoing call. Call details are read once from the local call
 * store at construction. The pick-up, hang-up and reject actions call the calls repository in
 * coroutines and clear the stored call. Each outcome is reported through the callEnded or
 * callRejected LiveData for the screen to observe.
 */
package com.norrorex.kit.features.videocall_kit.ui

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norrorex.core.datasource.remote.api.models.request.PermissionRequestDto
import com.norrorex.core.datasource.remote.api.models.request.PermissionsRequestDto
import com.norrorex.kit.features.videocall_kit.VideoCallManager
import com.norrorex.kit.features.videocall_kit.data.CallsRepository
import com.norrorex.kit.features.videocall_kit.data.VideoCallLocalDatasource
import com.norrorex.kit.features.videocall_kit.domain.IncomingCallModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
internal class VideoCallViewModel @Inject constructor(
  client: VideoCallManager,
  private val videoCallLocalData: VideoCallLocalDatasource,
  private val callsRepository: CallsRepository,
) : ViewModel() {

  internal var isInCall: Boolean = false

  private val mutableCallEnded = MutableLiveData<Boolean>()
  val callEnded: LiveData<Boolean> = mutableCallEnded

  private val mutableCallRejected = MutableLiveData<Boolean>()
  val callRejected: LiveData<Boolean> = mutableCallRejected

  /**
   * Starts as the professional of the call stored at construction; setProfessionalContactData can
   * replace it later.
   */
  var contact: IncomingCallModel.Professional? = videoCallLocalData.incomingCall?.professional

  /**
   * Read once when the view model is created, so it still holds the call after hangUpCall,
   * rejectCall or onActivityFinished clear the stored one.
   */
  val incomingCall: IncomingCallModel? = videoCallLocalData.incomingCall

  val lastCallId: String? = videoCallLocalData.lastCallId

  /**
   * True only for the types "video" and "video_waiting_room"; with no stored call the type is
   * null, so both comparisons give false.
   */
  val isVideoCall: Boolean =
    videoCallLocalData.incomingCall?.call?.type == "video" ||
      videoCallLocalData.incomingCall?.call?.type == "video_waiting_room"

  val ownAvatar: String? = client.ownAvatar

  internal var publisherStreamId: String? = null
    private set

  val returnIntent: Intent? = client.returnIntent

  fun onVideocallAccepted() {
  }

  fun onVideocallDeclined() {
  }

  /**
   * Runs on the IO dispatcher, so the result goes out with postValue; the stored call is cleared
   * before the one-second delay, after which callEnded becomes true.
   */
  fun hangUpCall(){
    viewModelScope.launch(Dispatchers.IO) {
      val callId = videoCallLocalData.incomingCall?.call?.uuid
      callsRepository.hangUpCall(callId)
      videoCallLocalData.incomingCall = null
      delay(1000)
      mutableCallEnded.postValue(true)

    }
  }

  fun onActivityFinished() {
    videoCallLocalData.incomingCall = null
  }

  fun onCallAccepted() {
    viewModelScope.launch {
      val callId = videoCallLocalData.incomingCall?.call?.uuid
      // Posts the negation of the pick-up result: true gives callEnded false, false gives true;
      // isInCall is set after the request returns.
      mutableCallEnded.postValue(!callsRepository.pickUpCall(callId))
      isInCall = true
    }
  }

  fun onPublisherStreamStarted(publisherStreamId: String?) {
    this.publisherStreamId = publisherStreamId
  }

  fun onWaitingRoomCallAccepted() {
    viewModelScope.launch {
      // Unlike onCallAccepted, sends no pick-up request and only reports the call as not ended.
      mutableCallEnded.postValue(false)
      isInCall = true
    }
  }

  fun rejectCall(isAudioEnabled: Boolean?, isVideoEnabled: Boolean?) {
    viewModelScope.launch(Dispatchers.IO) {
      val callId = videoCallLocalData.incomingCall?.call?.uuid
      // Either flag may be null; both are wrapped in a PermissionsRequestDto inside a
      // PermissionRequestDto.
      val permissions = PermissionsRequestDto(isAudioEnabled, isVideoEnabled)
      callsRepository.rejectCall(callId, PermissionRequestDto(permissions))
      videoCallLocalData.incomingCall = null
      delay(1000)
      mutableCallRejected.postValue(true)
    }
  }

  fun setProfessionalContactData(professional: IncomingCallModel.Professional) {
    contact = professional
  }

  fun setSessionConnected(isSessionConnected: Boolean) {
    videoCallLocalData.sessionConnected = isSessionConnected
  }
}
