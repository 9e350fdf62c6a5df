package com.norrorex.ophiuchus.videocall

import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.norrorex.kit.features.videocall_kit.FCMHandler
import com.norrorex.kit.features.videocall_kit.VideoCallManager
import com.norrorex.kit.features.videocall_kit.data.VideoCallLocalDatasource
import com.norrorex.ophiuchus.videocall.models.CallInfo
import com.norrorex.ophiuchus.videocall.models.IncomingCall
import com.norrorex.ophiuchus.videocall.models.toDomain

object VideoCallClient {
    private lateinit var videoCallManager: VideoCallManager
    /**
     * These public fields are kept here, but none of this object's methods read or write them.
     */
    var ownAvatar: String? = null
    var callInProgress:Boolean = false
    var returnIntent: Intent? = null

    fun initialize(context: Context, apyKey: String?) {
        val videoCallLocalDataSource = VideoCallLocalDatasource(context)
        val videoCallMessageHandler = FCMHandler(context, videoCallLocalDataSource)

        // Calling initialize again replaces the manager, and this object keeps no reference to the
        // earlier one.
        videoCallManager =
            VideoCallManager(context, videoCallLocalDataSource, videoCallMessageHandler, apyKey)
    }

    fun login(accessToken: String?) {
        videoCallManager.login(accessToken)
    }

    fun launchNewCall(callInfo: CallInfo) {
        videoCallManager.launchNewCall(callInfo.toDomain())
    }

    fun handleIncomingCall(incomingCall: IncomingCall) {
        videoCallManager.handleIncomingCall(incomingCall.toDomain())
    }

    fun handlePush(remoteMessage: RemoteMessage?) {
        this.videoCallManager.handlePush(remoteMessage)
    }
}
