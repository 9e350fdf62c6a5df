/*
 * Runs one call screen from start to end. onCreate reads the intent and the view model to decide
 * whether the call is outgoing, then either connects the media at once or shows a pick-up button.
 * pickUp and hangUp report the choice by broadcast and to the view model, and endSession closes
 * the media. The view model's callEnded and callRejected LiveData start the timer or close the
 * screen. A static weak reference to the live instance lets close() finish it from elsewhere.
 */
package com.norrorex.kit.features.videocall_kit.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.norrorex.chat.R
import com.norrorex.kit.databinding.MediquovcActivityCallBinding
import com.norrorex.kit.features.feature_patient_profile.ui.edit_patient_profile.EditPatientProfileInfoViewModel
import com.norrorex.kit.features.feature_patient_profile.ui.edit_patient_profile.EditPatientState
import com.norrorex.kit.features.feature_patient_profile.ui.model.PatientsTwilioCallInfoModel
import com.norrorex.kit.features.feature_patient_profile.ui.model.TwilioModel
import com.norrorex.kit.features.feature_patient_profile.ui.patient_profile_info.domain.PatientPRODataDomainModel.Companion.allDataIsComplete
import com.norrorex.kit.features.videocall_kit.IncomingCallHandler
import com.norrorex.kit.features.videocall_kit.VideoCallManager
import com.norrorex.kit.features.videocall_kit.domain.CallInfoModel
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The call screen: an incoming call is picked up or rejected, a call in progress or one the
 * professional started is hung up, all through VideoCallViewModel. The media itself runs on
 * CallMediaStream.
 */
@AndroidEntryPoint
class VideoCallActivity : Hilt_VideoCallActivity() {

    @Inject
    lateinit var videoCallManager: VideoCallManager

    @Inject
    lateinit var incomingCallHandler: IncomingCallHandler

    private val viewModel: VideoCallViewModel by viewModels()
    internal val editPatientViewModel: EditPatientProfileInfoViewModel by viewModels()

    private lateinit var binding: MediquovcActivityCallBinding
    private val mediaStream = CallMediaStream()
    private var outgoing = false
    private var twilioCall = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MediquovcActivityCallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Held weakly, so the companion does not keep a finished screen alive; onDestroy clears it
        // only while it still points here, since a newer instance may have replaced it.
        current = WeakReference(this)

        twilioCall = intent.getBooleanExtra(EXTRA_TWILIO, false)
        // Phone calls always count as outgoing, and so does an incoming call with isCaller set,
        // which is the caller's own call.
        outgoing = twilioCall || intent.getBooleanExtra(EXTRA_OUTGOING, false) ||
            viewModel.incomingCall?.isCaller == true
        // Phone calls carry the name in the intent; other calls take it from the view model's
        // contact. A null or empty name leaves all three labels empty.
        val name = if (twilioCall) intent.getStringExtra(EXTRA_CONTACT_NAME) else viewModel.contact?.name
        binding.contactName.text = name.orEmpty()
        binding.contactNameVc.text = name.orEmpty()
        binding.contactInitial.text = name?.firstOrNull()?.uppercase().orEmpty()

        binding.btnPickupAction.setOnClickListener { pickUp() }
        binding.btnHangupAction.setOnClickListener { hangUp() }
        binding.btnMicAction.setOnClickListener { switchMic() }
        binding.composeBanner.setContent { VideoCallBanners.patientDataNotCompleteBanner() }
        // Composed up front but hidden until checkBannerVisibility finds incomplete patient data.
        binding.composeBanner.visibility = View.GONE

        // false on callEnded means the call is live, so the timer starts; true closes the screen.
        viewModel.callEnded.observe(this, ObserverFunctionAdapter { ended ->
            if (ended) finish() else startChronometer()
        })
        viewModel.callRejected.observe(this, ObserverFunctionAdapter { rejected ->
            if (rejected) finish()
        })

        if (outgoing) {
            showPickUp(false)
            binding.callState.setText(
                if (viewModel.isVideoCall) R.string.professional_videocall_loading else R.string.professional_call_loading
            )
            startSession()
        } else {
            showPickUp(true)
            binding.callState.setText(R.string.mediquovc_incoming_calling)
            // A wake-up launch answers at once, without waiting for a tap.
            if (intent.getBooleanExtra(EXTRA_WAKEUP_CALL, false)) pickUp()
        }

        // The banner tells when a patient's data is not complete; professional rooms have none.
        if (!twilioCall && viewModel.incomingCall?.isProfessionalRoom == false) {
            // The check is against false, so with no incoming call the patient data is never
            // fetched; the collection runs in lifecycleScope and ends with the screen.
            lifecycleScope.launch { PatientDataCollector(this@VideoCallActivity).collectPatientData() }
            editPatientViewModel.getPatientData(viewModel.contact?.hash)
        }
    }

    internal fun checkBannerVisibility() {
        val patient = (editPatientViewModel.state.patientData as? EditPatientState.Success)?.data
        binding.composeBanner.visibility =
            if (patient != null && !patient.allDataIsComplete()) View.VISIBLE else View.GONE
    }

    private fun showPickUp(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        binding.btnPickupAction.visibility = visibility
        binding.textPickupAction.visibility = visibility
    }

    private fun startSession() {
        // connect publishes a stream only once, and a repeat call reuses the same id, so a second
        // start reports the same stream to the view model.
        mediaStream.connect(viewModel.isVideoCall) { streamId ->
            viewModel.onPublisherStreamStarted(streamId)
            viewModel.setSessionConnected(true)
        }
        videoCallManager.callInProgress = true
    }

    private fun startChronometer() {
        binding.callState.visibility = View.GONE
        binding.chronometer.base = SystemClock.elapsedRealtime()
        binding.chronometer.start()
    }

    private fun pickUp() {
        showPickUp(false)
        incomingCallHandler.handleIncomingCall("dismiss_notifications")
        sendEvent(VideocallEvent.PickUp)
        viewModel.onCallAccepted()
        startSession()
    }

    private fun hangUp() {
        incomingCallHandler.handleIncomingCall("dismiss_notifications")
        // A phone call only closes the screen. An outgoing or answered call is hung up. A call
        // still ringing here is rejected, with the current mic and video switches passed along.
        when {
            twilioCall -> finish()
            outgoing || viewModel.isInCall -> {
                sendEvent(VideocallEvent.HangUp)
                viewModel.hangUpCall()
            }
            else -> {
                sendEvent(VideocallEvent.Reject)
                viewModel.rejectCall(mediaStream.micEnabled, mediaStream.videoEnabled)
            }
        }
        // Runs in every branch, so the media also closes when only finish() was called. When
        // onDestroy runs it again, it just clears callInProgress, because isConnected is then
        // false.
        endSession()
    }

    private fun switchMic() {
        val micOn = mediaStream.switchMic()
        binding.btnMicAction.isSelected = !micOn
        if (!micOn) {
            val toast = binding.toastMicOff.root
            toast.alpha = 1f
            toast.visibility = View.VISIBLE
            // The toast shows at full opacity for TOAST_DURATION (2000 ms), then fades as alpha
            // animates from 1 to 0.
            ObjectAnimator.ofFloat(toast, View.ALPHA, 1f, 0f).apply {
                startDelay = TOAST_DURATION
                addListener(FadeOutToastListener(toast))
                start()
            }
        }
    }

    private fun sendEvent(eventType: String) {
        // With no incoming call or contact these fields are null and the broadcast carries nulls;
        // the room id is sent as text.
        val call = viewModel.incomingCall?.call
        videoCallManager.fcmHandler.sendEventBroadcast(
            eventType,
            call?.type,
            call?.uuid,
            userHash = viewModel.contact?.hash,
            roomId = call?.room_id?.toString(),
            name = viewModel.contact?.name,
            consultationId = viewModel.incomingCall?.consultationId,
        )
    }

    private fun endSession() {
        if (mediaStream.isConnected) {
            mediaStream.disconnect()
            viewModel.setSessionConnected(false)
        }
        videoCallManager.callInProgress = false
    }

    override fun onDestroy() {
        // Only on a real finish: a configuration change destroys and recreates the screen without
        // ending the call.
        if (isFinishing) {
            endSession()
            viewModel.onActivityFinished()
        }
        if (current?.get() === this) current = null
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_OUTGOING = "outgoing_call"
        private const val EXTRA_WAKEUP_CALL = "wakeup_call"
        private const val EXTRA_TWILIO = "twilio_call"
        private const val EXTRA_CONTACT_NAME = "contact_name"
        private const val TOAST_DURATION = 2000L

        private var current: WeakReference<VideoCallActivity>? = null

        /**
         * The intent carries only whether callInfo is present, as EXTRA_OUTGOING; NEW_TASK lets a
         * context that is not an activity start the screen.
         */
        fun launch(context: Context, callInfo: CallInfoModel? = null, wakeupCall: Boolean = false) {
            context.startActivity(
                Intent(context, VideoCallActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(EXTRA_OUTGOING, callInfo != null)
                    .putExtra(EXTRA_WAKEUP_CALL, wakeupCall)
            )
        }

        // A phone call to the patient's number: the screen shows it, the phone line itself is not
        // part of this app.
        fun launchTwilio(
            context: Context,
            twilioModel: TwilioModel?,
            patientInfo: PatientsTwilioCallInfoModel?,
            roomId: Int?,
            foreign: Boolean,
        ) {
            // Nothing starts unless both models are present; the screen receives only the
            // patient's full name.
            if (twilioModel == null || patientInfo == null) return
            context.startActivity(
                Intent(context, VideoCallActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(EXTRA_TWILIO, true)
                    .putExtra(EXTRA_CONTACT_NAME, patientInfo.to.fullName)
            )
        }

        fun close() {
            current?.get()?.finish()
        }
    }
}
