package com.norrorex.chat

import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.norrorex.chat.data.AuthHelper
import com.norrorex.chat.fcm.NorrorexFirebaseMessagingService
import com.norrorex.chat.presentation.common.views.BaseActivity
import com.norrorex.chat.presentation.features.chat.ChatActivity
import com.norrorex.chat.presentation.features.professionals.ProfessionalListActivity
import com.norrorex.chat.presentation.injection.Injector

/**
 * The SDK's public entry. The host calls initialize once, at its start, with its API key; the
 * screens close themselves while getInstance() is null.
 */
class NorrorexSDK private constructor(val apiKey: String) {

    companion object {
        private var instance: NorrorexSDK? = null

        @JvmStatic
        fun getInstance(): NorrorexSDK? = instance

        /**
         * Wires the SDK (Injector), stores the API key, initialises the video client and sends this
         * installation to the server; listener hears how that ended.
         */
        @JvmStatic
        @JvmOverloads
        fun initialize(
            context: Context,
            apiKey: String,
            listener: AuthHelper.InstallationResponseListener? = null
        ): NorrorexSDK {
            Injector.initialize(context.applicationContext, apiKey)
            val sdk = NorrorexSDK(apiKey)
            instance = sdk
            Injector.authHelper.setApiKey(apiKey)
            Injector.authHelper.initSDK(listener ?: object : AuthHelper.InstallationResponseListener {
                override fun onError(cause: String?) {}
                override fun onSuccess() {}
            })
            return sdk
        }
    }

    fun authenticate(code: String, listener: NorrorexAuthenticateListener?) =
        Injector.authHelper.authenticate(code, listener)

    fun authenticate(token: String) = Injector.authHelper.authenticate(token)

    fun deAuthenticate(listener: NorrorexDeAuthenticateListener?) =
        Injector.authHelper.deAuthenticate(listener)

    fun isAuthenticated(): Boolean = Injector.authHelper.isAuthenticated()

    fun getUnreadMessageCount(listener: NorrorexUnreadMessagesListener) =
        Injector.authHelper.getUnreadMessageCount(listener)

    /** A null token asks Firebase for the current one. */
    fun setPushToken(token: String?) = Injector.authHelper.setPushToken(token)

    fun logout(pushToken: String) = Injector.authHelper.logout(pushToken)

    fun setVideoCallAvatar(avatar: String) = Injector.authHelper.setVideoCallAvatar(avatar)

    /** For a host with its own FirebaseMessagingService: true when the push was the SDK's. */
    fun onMessageReceived(context: Context, remoteMessage: RemoteMessage): Boolean =
        NorrorexFirebaseMessagingService.onMessageReceived(context, remoteMessage)

    /** Connects the user socket, whose call events go to the video client. */
    fun connectUserSocket() = Injector.userSocket.onResume()

    fun disconnectUserSocket() = Injector.userSocket.onDestroy()

    /** The listener the professional list reports to (BaseActivity.protectedListener). */
    fun setProfessionalListListener(listener: BaseActivity.OnClickListener?) {
        BaseActivity.protectedListener = listener
    }

    fun openProfessionalList(context: Context) {
        context.startActivity(intentOf(context, Intent(context, ProfessionalListActivity::class.java)))
    }

    /** roomId: the room's numeric id when known. */
    fun openChat(context: Context, professionalHash: String, roomId: Int? = null) {
        val intent = Intent(context, ChatActivity::class.java).putExtra("doctorUserHash", professionalHash)
        roomId?.let { intent.putExtra("doctorUserId", it.toString()) }
        context.startActivity(intentOf(context, intent))
    }

    fun openProfessionalProfile(context: Context, professionalHash: String) =
        BaseActivity.launchDoctorProfile(context, professionalHash)

    private fun intentOf(context: Context, intent: Intent): Intent =
        if (context is android.app.Activity) intent else intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
