/*
 * Handles the reject action of an incoming-call notification without setting any layout. onCreate
 * reads the call from the "incoming_call" extra, broadcasts a "Reject" event marked as coming from
 * push, and starts the repository's reject request with audio and video permissions. It then
 * cancels notification 101 and finishes at once. The reject request runs on its own IO scope and
 * is not awaited, so it may still be running after the activity is gone.
 */
package com.norrorex.kit.features.videocall_kit.ui.request

import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import com.norrorex.core.datasource.remote.api.models.request.PermissionRequestDto
import com.norrorex.core.datasource.remote.api.models.request.PermissionsRequestDto
import com.norrorex.kit.features.videocall_kit.VideoCallManager
import com.norrorex.kit.features.videocall_kit.data.CallsRepository
import com.norrorex.kit.features.videocall_kit.domain.IncomingCallModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RejectNotificationCallActivity : Hilt_RejectNotificationCallActivity() {

    @Inject
    lateinit var callsRepository: CallsRepository

    @Inject
    lateinit var videoCallManager: VideoCallManager

    private var incomingCall: IncomingCallModel? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra leaves this null, and both the broadcast and the reject request then get
        // a null type and uuid.
        incomingCall = intent.getParcelableExtra("incoming_call")

        videoCallManager.fcmHandler.sendEventBroadcast(
            "Reject",
            incomingCall?.call?.type,
            incomingCall?.call?.uuid,
            eventOrigin = "push"
        )

        CoroutineScope(Dispatchers.IO).launch {
            callsRepository.rejectCall(
                incomingCall?.call?.uuid,
                PermissionRequestDto(
                    permissions = PermissionsRequestDto(
                        video = true,
                        audio = true
                    )
                )
            )
        }

        // Dismiss the incoming call notification
        NotificationManagerCompat.from(this).cancel(101)
        finish()
    }
}
