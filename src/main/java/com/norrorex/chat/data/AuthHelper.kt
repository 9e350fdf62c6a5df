/*
 * Manages the chat SDK session and the calls around it. A session is either created from a client
 * code through `setUpRepository.authenticate`, or adopted from an existing token. Either way the
 * JWT and token type are stored in `globalPreferencesHelper` and the user profile is fetched into
 * `userPreferencesHelper`. `isAuthenticated`, `getUnreadMessageCount` and `setPushToken` all treat
 * the stored NORROREX_JWT as the only sign of a session, so they act only after an authenticate
 * call has stored one. Remote work goes through `repositoryExecutor` as request/onError/onSuccess
 * lambdas. Building the helper also registers a local receiver that turns video-call broadcasts
 * into local events.
 */
package com.norrorex.chat.data

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.provider.Settings

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.messaging.FirebaseMessaging
import com.norrorex.chat.NorrorexAuthenticateListener
import com.norrorex.chat.NorrorexDeAuthenticateListener
import com.norrorex.chat.NorrorexUnreadMessagesListener
import com.norrorex.chat.R
import com.norrorex.chat.data.entities.AuthenticateBody
import com.norrorex.chat.data.entities.AuthenticateResponse
import com.norrorex.chat.data.entities.isValid
import com.norrorex.chat.data.entities.RegisterPushTokenBody
import com.norrorex.chat.data.local.GlobalPreferencesHelper
import com.norrorex.chat.data.local.PrefKey
import com.norrorex.chat.data.local.ProfessionalPreferencesHelper
import com.norrorex.chat.data.local.UserPreferencesHelper
import com.norrorex.chat.domain.entities.User
import com.norrorex.chat.domain.executor.RepositoryExecutor
import com.norrorex.chat.domain.repository.NotificationsRepository
import com.norrorex.chat.domain.repository.SetUpRepository
import com.norrorex.chat.domain.repository.UserRepository
import com.norrorex.chat.fcm.NorrorexFirebaseMessagingService
import com.norrorex.chat.presentation.events.EventManager
import com.norrorex.core.datasource.local.CredentialsLocalDatasource
import com.norrorex.ophiuchus.videocall.VideoCallClient

class AuthHelper internal constructor(
    private val context: Context,
    private val apiKey: String,
    private val repositoryExecutor: RepositoryExecutor,
    private val setUpRepository: SetUpRepository,
    private val userRepository: UserRepository,
    private val notificationsRepository: NotificationsRepository,
    private val installationHelper: InstallationHelper,
    private val globalPreferencesHelper: GlobalPreferencesHelper,
    private val userPreferencesHelper: UserPreferencesHelper,
    private val professionalPreferencesHelper: ProfessionalPreferencesHelper,
) {

    /**
     * Callback for `putInstallation` and `initSDK`; `onError` receives the failure's message,
     * which may be null.
     */
    interface InstallationResponseListener {
        fun onError(cause: String?)
        fun onSuccess()
    }

    /**
     * Only local broadcasts with this exact action reach `VideoCallReceiver`, and each constructed
     * helper registers its own receiver.
     */
    init {
        LocalBroadcastManager.getInstance(context).registerReceiver(
            VideoCallReceiver(), IntentFilter("com.norrorex.event.videocall")
        )
    }

    /**
     * Drops the current session: the pending-message notification, all professional and user
     * preferences, and the JWT, client code and push token. TOKEN_TYPE, API_KEY and
     * INSTALLATION_GUID stay in global preferences, so the installation identity survives.
     */
    private fun clear() {
        NorrorexFirebaseMessagingService.hidePendingMessagesNotification(context)
        professionalPreferencesHelper.removeAll()
        userPreferencesHelper.removeAll()
        globalPreferencesHelper.apply {
            clear(PrefKey.NORROREX_JWT)
            clear(PrefKey.CLIENT_CODE)
            clear(PrefKey.PUSH_TOKEN)
        }
    }

    /**
     * On failure the user preferences are emptied rather than left holding a previous user's
     * profile.
     */
    private fun fetchUser() {
        repositoryExecutor.invoke(
            request = { userRepository.getUser() },
            onError = { userPreferencesHelper.removeAll() },
            onSuccess = { user: User ->
                userPreferencesHelper.putUserData(user)
            })
    }

    private fun getPushToken(): String? {
        return globalPreferencesHelper.getString(PrefKey.PUSH_TOKEN)
    }

    /**
     * A null token is ignored. The token is registered with ANDROID_ID as device id, provider
     * "firebase" and platform "android", and both outcomes are discarded.
     */
    private fun registerPushToken(token: String?) {
        if (token == null) return
        repositoryExecutor.invoke(
            request = {
                val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                val body = RegisterPushTokenBody(deviceId, "firebase", "android", token)
                notificationsRepository.registerPushToken(body)
            },
            onError = { },
            onSuccess = { })
    }

    /**
     * Sent after both successful and failed authentication and after deauthentication, so
     * receivers must read `isAuthenticated` to learn the outcome.
     */
    private fun sendAuthenticationBroadcast() {
        val intent = Intent(context.getString(R.string.norrorex_local_broadcast_authenticate))
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    private fun setClientCode(clientCode: String) {
        globalPreferencesHelper.put(PrefKey.CLIENT_CODE, clientCode)
    }

    /**
     * Both credential fields receive the same token.
     */
    private fun setCredentialsDataSource(accessToken: String) {
        CredentialsLocalDatasource.also {
            it.accessToken = accessToken
            it.chatAccessToken = accessToken
        }
    }

    /**
     * Firebase delivers the token later through the listener; a failed task is dropped silently,
     * and a successful one passes through `registerPushToken`, which ignores a null result.
     */
    private fun setFirebasePushToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) return@addOnCompleteListener
            registerPushToken(task.result)
        }
    }

    private fun setSdkToken(accessToken: String) {
        globalPreferencesHelper.put(PrefKey.NORROREX_JWT, accessToken)
    }

    private fun setTokenType(tokenType: String) {
        globalPreferencesHelper.put(PrefKey.TOKEN_TYPE, tokenType)
    }

    /**
     * A null token is ignored and the request's outcome is discarded.
     */
    private fun unregisterPushToken(token: String?) {
        if (token == null) return
        repositoryExecutor.invoke(
            request = { notificationsRepository.unregisterPushToken(token) },
            onError = { },
            onSuccess = { })
    }

    fun authenticate(code: String, authenticateListener: NorrorexAuthenticateListener?) {
        // The code is stored before the request, so it persists even if the request fails, until
        // `clear()` runs in onError.
        setClientCode(code)
        repositoryExecutor.invoke(
            request = {
                val body = AuthenticateBody(code)
                setUpRepository.authenticate(body)
            },
            onError = {
                clear()
                sendAuthenticationBroadcast()
                authenticateListener?.onFailure(it.message)
            },
            onSuccess = { authenticateResponse: AuthenticateResponse? ->
                if (authenticateResponse.isValid()) {
                    // Runs only for a valid response, so stored data from a previous session is
                    // removed just before the new token is written.
                    clear()
                    // Each `!!` throws if its field is null.
                    setSdkToken(authenticateResponse!!.access_token!!)
                    setTokenType(authenticateResponse.token_type!!)
                    VideoCallClient.login(authenticateResponse.access_token)
                    fetchUser()
                    authenticateListener?.onSuccess()
                } else {
                    // An invalid response reports the fixed reason "authentication_error" and
                    // leaves previously stored session data untouched.
                    authenticateListener?.onFailure("authentication_error")
                }
                sendAuthenticationBroadcast()
            })
    }

    /**
     * Local data is cleared and the broadcast sent only after the server confirms; on failure the
     * local session remains.
     */
    fun deAuthenticate(authenticateListener: NorrorexDeAuthenticateListener?) {
        repositoryExecutor.invoke(
            request = { setUpRepository.deauthenticate() },
            onError = { authenticateListener?.onFailure(it.message) },
            onSuccess = {
                clear()
                sendAuthenticationBroadcast()
                authenticateListener?.onSuccess()
            })
    }

    fun getAccessToken(): String? {
        return globalPreferencesHelper.getString(PrefKey.NORROREX_JWT)
    }

    /**
     * Reports 0 both when there is no stored JWT and when the request fails, so callers cannot
     * tell zero unread messages from an error.
     */
    fun getUnreadMessageCount(responseListener: NorrorexUnreadMessagesListener) {
        if (isAuthenticated()) {
            repositoryExecutor.invoke(
                request = { userRepository.getUnreadMessageCount() },
                onError = { responseListener.onResponse(0) },
                onSuccess = { unreadMessages: Int ->
                    responseListener.onResponse(unreadMessages)
                })
        } else {
            responseListener.onResponse(0)
        }
    }

    /**
     * The video client is initialized synchronously first, and the listener reports only the
     * installation request's result.
     */
    fun initSDK(responseListener: InstallationResponseListener) {
        initVideoClient(context, apiKey)
        putInstallation(responseListener)
    }

    fun initVideoClient(context: Context, apiKey: String) {
        VideoCallClient.initialize(context, apiKey)
    }

    /**
     * Presence of the stored JWT is the whole check; its validity or expiry is not examined.
     */
    fun isAuthenticated(): Boolean {
        return globalPreferencesHelper.getString(PrefKey.NORROREX_JWT) != null
    }

    fun logInVideoClient(accessToken: String) {
        VideoCallClient.login(accessToken)
    }

    /**
     * Unregisters the token passed in, not the stored one, and leaves local session data in place.
     */
    fun logout(pushToken: String) {
        unregisterPushToken(pushToken)
    }

    fun putInstallation(responseListener: InstallationResponseListener) {
        repositoryExecutor.invoke(
            request = {
                val body = installationHelper.buildInstallationBody()
                setUpRepository.installation(body)
            },
            onError = { responseListener.onError(it.message) },
            onSuccess = { responseListener.onSuccess() })
    }

    fun setApiKey(apiKey: String) {
        globalPreferencesHelper.put(PrefKey.API_KEY, apiKey)
    }

    /**
     * Does nothing without a stored JWT; a given token is registered directly, while null triggers
     * a fetch from Firebase. The token is not saved under PUSH_TOKEN here.
     */
    fun setPushToken(token: String?) {
        if (isAuthenticated()) {
            if (token != null) registerPushToken(token) else setFirebasePushToken()
        }
    }

    fun setVideoCallAvatar(avatar: String) {
        VideoCallClient.ownAvatar = avatar
    }

    /**
     * Adopts a token obtained elsewhere: no server call, no `clear()`, no video login and no
     * broadcast, unlike the code-based overload. It does, however, fill
     * `CredentialsLocalDatasource`, and the token type is fixed to "bearer".
     */
    fun authenticate(token: String) {
        setSdkToken(token)
        setTokenType("bearer")
        setCredentialsDataSource(token)
        fetchUser()
    }

    /**
     * Maps the "eventType" and "callType" extras to local event keys. "PickUp" maps to
     * videocall_started or call_started, and "HangUp" to videocall_ended or call_ended. Other
     * event types, or a broadcast without extras, send nothing.
     */
    class VideoCallReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val extras = intent.extras
            if (extras != null) {
                val callType = extras.getString("callType")
                when (extras.getString("eventType")) {
                    "PickUp" -> {
                        // `takeIf` yields null unless callType equals "video" ignoring case, so
                        // the `run` branch handles other values. For example, "VIDEO" sends
                        // videocall_started, while "audio" or a missing callType sends
                        // call_started.
                        callType.equals("video", ignoreCase = true)
                            .takeIf { it }
                            ?.let { sendEvent(context, "videocall_started") }
                            ?: run {
                                sendEvent(context, "call_started")
                            }
                    }
                    "HangUp" -> {
                        callType.equals("video", ignoreCase = true)
                            .takeIf { it }
                            ?.let { sendEvent(context, "videocall_ended") }
                            ?: run {
                                sendEvent(context, "call_ended")
                            }
                    }
                }
            }
        }

        /**
         * Wraps the key under "event_key" in a Bundle for `EventManager.sendLocalEvent`.
         */
        fun sendEvent(context: Context, key: String) {
            val bundle = Bundle()
            bundle.putString("event_key", key)
            EventManager.sendLocalEvent(context, bundle)
        }
    }
}
