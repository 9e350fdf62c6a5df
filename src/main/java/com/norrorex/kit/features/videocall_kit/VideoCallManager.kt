/*
 * Serves as the entry point for call pushes and call launches. Construction stores apyKey into
 * VideoCallLocalDatasource, and the push and incoming-call methods forward to the public
 * fcmHandler together with this manager's context. login writes the access token into the
 * datasource, with token type "bearer", and also into CredentialsLocalDatasource. launchNewCall
 * stores the call as the datasource's incomingCall before opening VideoCallActivity; that is the
 * same property IncomingCallHandler loads on each event.
 */
package com.norrorex.kit.features.videocall_kit

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.util.Log

import com.google.firebase.messaging.RemoteMessage
import com.norrorex.core.datasource.local.CredentialsLocalDatasource
import com.norrorex.kit.features.videocall_kit.data.VideoCallLocalDatasource
import com.norrorex.kit.features.videocall_kit.domain.CallInfoModel
import com.norrorex.kit.features.videocall_kit.domain.IncomingCallModel
import com.norrorex.kit.features.videocall_kit.ui.VideoCallActivity

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.UninitializedPropertyAccessException

@Singleton
class VideoCallManager @Inject constructor(
    private val context: Context,
    private val videoCallLocalDatasource: VideoCallLocalDatasource,
    val fcmHandler: FCMHandler,
    apyKey: String? = null,
) {
    /**
     * Runs on construction. Because apyKey defaults to null, building without it overwrites any
     * value already held in the datasource.
     */
    init {
        videoCallLocalDatasource.apyKey = apyKey
        clearAllNotificationChannels(context)
    }

    var returnIntent: Intent? = null
    var callInProgress = false
    var ownAvatar: String? = null

    private fun clearAllNotificationChannels(context: Context) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channels = notificationManager.notificationChannels
        channels.forEach { }
    }

    /**
     * Kotlin throws UninitializedPropertyAccessException when a lateinit property is read before
     * it is set. Here it is logged and the push is dropped, while any other exception still
     * propagates to the caller.
     */
    fun handlePush(remoteMessage: RemoteMessage?) {
        try {
            fcmHandler.handlePush(remoteMessage, context)
        } catch (e: UninitializedPropertyAccessException) {
            Log.e("VideoCallManager", "Context is not initialized or App killed. Message: ${e.message}")
        }
    }

    fun handleIncomingCall(incomingCall: IncomingCallModel) {
        try {
        fcmHandler.handleIncomingCall(incomingCall, context)
        } catch (e: UninitializedPropertyAccessException) {
            Log.e("VideoCallManager", "Context is not initialized or App killed. Message: ${e.message}")
        }
    }

    /**
     * A null token is stored as null in both places, while tokenType is still set to "bearer".
     */
    fun login(accessToken: String?) {
        videoCallLocalDatasource.accessToken = accessToken
        videoCallLocalDatasource.tokenType = "bearer"
        CredentialsLocalDatasource.chatAccessToken = accessToken
    }

    /**
     * The model is stored before the launch, so code that reads
     * videoCallLocalDatasource.incomingCall afterwards sees this call rather than an earlier one.
     */
    fun launchNewCall(callInfo: CallInfoModel) {
        videoCallLocalDatasource.incomingCall = IncomingCallModel.from(callInfo)
        VideoCallActivity.launch(context, callInfo = callInfo)
    }


}

private const val LOG_TAG = "VideoCallClient"
