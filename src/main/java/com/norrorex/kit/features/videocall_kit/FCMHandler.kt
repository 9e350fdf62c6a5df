/*
 * Turns incoming call pushes into app-side effects. handlePush filters the raw data payload and
 * parses it into an IncomingCallModel, while handleIncomingCall takes a model that is already
 * parsed. Both store a requested call in VideoCallLocalDatasource and send a local broadcast with
 * audio and video permissions. Then, if the app is in the foreground, they broadcast to
 * IncomingCallActionReceiver; otherwise they post a high-priority call notification. A picked-up
 * call closes VideoCallActivity unless the session is connected, and sendEventBroadcast separately
 * sends call events on a fixed action.
 */
package com.norrorex.kit.features.videocall_kit

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.RemoteMessage
import com.norrorex.chat.R
import com.norrorex.kit.features.videocall_kit.data.VideoCallLocalDatasource
import com.norrorex.kit.features.videocall_kit.domain.IncomingCallModel
import com.norrorex.kit.features.videocall_kit.ui.VideoCallActivity
import com.norrorex.kit.features.videocall_kit.ui.request.RejectNotificationCallActivity
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/**
 * The injected context is used only by sendEventBroadcast; every other method works with the
 * context passed to it.
 */
@Singleton
class FCMHandler @Inject constructor(@Named("coreContext") private val context: Context,
                                     private val videoCallLocalData: VideoCallLocalDatasource
) {

    companion object {
        /**
         * All call notifications go to this one channel, which is created again with the same ID
         * on each notification.
         */
        private const val NORROREX_CHANNEL_ID = "norrorexChatId_59"
        /**
         * These three strings are compared exactly with IncomingCallModel.type, and handlePush
         * also searches for them as substrings in the raw JSON.
         */
        private const val CALL_REQUESTED = "call_requested"
        private const val CALL_REJECTED = "call_rejected"
        private const val CALL_PICKED_UP = "call_picked_up"
        /**
         * The notification ID is fixed, so each new call notification replaces the previous one
         * instead of stacking.
         */
        private const val NOTIFY_ID = 101
    }

    /**
     * A plain, case-sensitive substring test that stops at the first match and returns false when
     * given no arguments. Example: "x call_rejected y".containsAny("call_requested",
     * "call_rejected") is true on the second argument.
     */
    private fun String.containsAny(vararg args: String): Boolean {
        for (arg in args) {
            if (this.contains(arg)) {
                return true
            }
        }
        return false
    }

    /**
     * Registers the call channel with the given importance and returns its ID to the builder. If
     * the channel already exists, the system keeps most of its earlier settings, so changes to
     * lights, badge or lockscreen visibility here do not reach an existing channel.
     */
    private fun createChannel(context: Context, channelImportance: Int): String {
        val notificationChannel =
            NotificationChannel(
                NORROREX_CHANNEL_ID,
                context.getString(R.string.mediquovc_push_channel_name),
                channelImportance,
            )

        val attributes =
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()

        // Public visibility lets the full call details show on the lock screen.
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        notificationChannel.setShowBadge(true)
        notificationChannel.enableLights(true)
        notificationChannel.lightColor = ContextCompat.getColor(context, R.color.colorPrimary)

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(notificationChannel)

        return NORROREX_CHANNEL_ID
    }


    /**
     * Builds three PendingIntents and posts the call notification, but only on Android 11 (API 30)
     * and above; on older versions nothing is posted.
     */
    private fun createForegroundNotification(context: Context, incomingCall: IncomingCallModel?) {
        // The full-screen target uses NEW_TASK with CLEAR_TASK, so VideoCallActivity starts in a
        // fresh task and any existing one is cleared.
        val intent = Intent(context, VideoCallActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }

        val pendingIntent = PendingIntent.getActivity(
                context, 101, intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
        )

        val rejectIntent = Intent(context, RejectNotificationCallActivity::class.java).apply {
            putExtra("incoming_call", incomingCall)
            setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }

        // Reject and answer share request code 0 but target different activities, so they stay
        // separate PendingIntents. FLAG_CANCEL_CURRENT replaces an earlier one, so the reject
        // screen gets this call's incoming_call extra rather than a previous call's.
        val rejectPendingIntent = PendingIntent.getActivity(
                context, 0, rejectIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
        )


        // Opens the same activity as the full-screen intent, but REORDER_TO_FRONT brings an
        // existing instance forward instead of clearing the task.
        val answerIntent = Intent(context, VideoCallActivity::class.java).apply {
            setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }

        val answerPendingIntent = PendingIntent.getActivity(context, 0,
                answerIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
        )


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // High importance on this channel is what allows the notification to appear as a
            // heads-up alert.
            val channelId = createChannel(context, NotificationManager.IMPORTANCE_HIGH)

            val builder =
                    androidx.core.app.NotificationCompat.Builder(context, channelId)
                            .setSmallIcon(R.drawable.mediquovc_default_notification_icon)
                            .setContentTitle(context.getString(R.string.mediquovc_incoming_calling))
                            .setContentText("${context.getString(R.string.mediquovc_incoming_calling_message)} ${incomingCall?.professional?.name}")
                            .setCategory(androidx.core.app.NotificationCompat.CATEGORY_CALL)
                            .setFullScreenIntent(pendingIntent, true)
                            .setAutoCancel(true)
                            .addAction(android.R.drawable.ic_menu_delete, context.getString(R.string.mediquovc_precall_refuse), rejectPendingIntent)
                            .addAction(
                                android.R.drawable.ic_menu_call,
                                context.getString(R.string.mediquovc_precall_answer),
                                answerPendingIntent,
                            )
                            .setFullScreenIntent(pendingIntent, true)

            NotificationManagerCompat.from(context).notify(NOTIFY_ID, builder.build())
        }
    }


    /**
     * In the foreground, the call type becomes the broadcast action and the model goes into the
     * push extra for IncomingCallActionReceiver. In the background, a notification is posted only
     * when the call has a professional; otherwise nothing happens.
     */
    private fun handleIncomingPush(context: Context, type: String?, incomingCall: IncomingCallModel?) {
        if (isAppInForeground(context)) {
            val actionIntent = Intent(context, IncomingCallActionReceiver::class.java).apply {
                action = type
                putExtra("push", incomingCall)
            }

            // This is an explicit intent to the receiver class, sent through the system rather
            // than through LocalBroadcastManager.
            context.sendBroadcast(actionIntent)
        } else if (incomingCall?.professional != null) {
            createForegroundNotification(context, incomingCall)
        }
    }


    /**
     * Returns true only when a running process named exactly like the package has
     * IMPORTANCE_FOREGROUND; a null or empty process list gives false. A process named with a
     * suffix, such as "pkg:remote", does not match "pkg".
     */
    private fun isAppInForeground(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcesses = activityManager.runningAppProcesses ?: return false

        when (appProcesses.isEmpty()) {
            true -> return false
            else -> {
                for (appProcess in appProcesses) {
                    if (appProcess.processName == context.packageName && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        return true
                    }
                }
            }
        }
        return false
    }


    /**
     * Maps call_requested and call_rejected to their broadcast action strings and sends the
     * permissions as audio and video booleans, with null becoming false. Any other type returns
     * true without sending anything. Otherwise the result is LocalBroadcastManager's, which is
     * true only if a registered receiver matched.
     */
    private fun sendLocalBroadcast(context: Context, type: String?, audio: Boolean?, video: Boolean?): Boolean {
        val broadcastAction = when (type) {
            CALL_REQUESTED -> context.getString(R.string.mediquovc_broadcast_on_call_requested)
            CALL_REJECTED -> context.getString(R.string.mediquovc_broadcast_on_call_rejected)
            else -> return true
        }
        val broadcastIntent = Intent(broadcastAction).apply {
            putExtras(Bundle().apply {
                putBoolean("audio", audio ?: false)
                putBoolean("video", video ?: false)
            })
        }
        return LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastIntent)
    }


    /**
     * Entry point for a call that is already parsed. A requested call is stored before any
     * broadcast or notification goes out. Unlike handlePush, nothing here requires a professional
     * before the broadcast.
     */
    fun handleIncomingCall(incomingCall: IncomingCallModel, context: Context) {
        if (incomingCall.type == CALL_REQUESTED)
            videoCallLocalData.incomingCall = incomingCall

        // Every type except call_picked_up reaches sendLocalBroadcast, but only requested and
        // rejected produce a broadcast; "accept" hits its else branch and sends nothing.
        if (incomingCall.type != CALL_PICKED_UP)
            sendLocalBroadcast(context, incomingCall.type, incomingCall.permissions?.audio, incomingCall.permissions?.video)

        when (incomingCall.type) {
            CALL_REQUESTED -> handleIncomingPush(context, incomingCall.type, incomingCall)
            CALL_REJECTED -> {
                "type: ${incomingCall.type}"
                "incomingCall: $incomingCall"
                handleIncomingPush(context, incomingCall.type, incomingCall)
            }
            "accept" -> {
                // The literal "accept" type is stored like a request and then routed through
                // handleIncomingPush.
                videoCallLocalData.incomingCall = incomingCall
                handleIncomingPush(context, incomingCall.type, incomingCall)
            }
            CALL_PICKED_UP -> {
                // Closes the call screen only when sessionConnected is false; with a connected
                // session the activity is left open.
                if (!videoCallLocalData.sessionConnected)
                    VideoCallActivity.close()
            }
        }
    }


    /**
     * Expects JSON text under the data key. It returns early on a missing or empty payload, and a
     * payload without the substring consultations or one of the three call types falls to the else
     * branch and is ignored.
     */
    fun handlePush(remoteMessage: RemoteMessage?, context: Context) {
        val data = remoteMessage?.data?.get("data")

        if (data.isNullOrEmpty()){
            return
        }

        if (data.contains("consultations") && data.containsAny(CALL_REQUESTED, CALL_REJECTED, CALL_PICKED_UP)) {
            // A new Moshi adapter is built for every qualifying push; fromJson throws on malformed
            // JSON, and the exception reaches the caller.
            val jsonAdapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(IncomingCallModel::class.java)
            val incomingCall = jsonAdapter.fromJson(data)

            // A parsed call without a professional is dropped entirely: no storage, broadcast or
            // notification.
            when (incomingCall?.professional) {
                null -> return
                else -> {
                    when (incomingCall.type) {
                        CALL_REQUESTED -> videoCallLocalData.incomingCall = incomingCall
                        else -> null
                    }

                    // Unlike in handleIncomingCall, the broadcast choice comes from the raw text,
                    // not the parsed type. The filter above requires one of the three types, so a
                    // payload with neither call_picked_up nor call_requested must contain
                    // call_rejected and is broadcast as a rejection.
                    if (!data.contains(CALL_PICKED_UP)) {
                        "sending broadcast: $data"
                        val isEqualToCallRequested = data.containsAny("call_requested")
                        val result =
                            if (isEqualToCallRequested) { CALL_REQUESTED } else { CALL_REJECTED }
                        sendLocalBroadcast(
                            context,
                            result,
                            incomingCall.permissions?.audio,
                            incomingCall.permissions?.video
                        )
                    }

                    // Any other parsed type, including "accept", gets no further handling here.
                    when (incomingCall.type) {
                        CALL_REQUESTED ->
                            handleIncomingPush(context, incomingCall.type, incomingCall)
                        CALL_REJECTED -> {
                            "dismiss notifications [call_rejected]: $data"
                            handleIncomingPush(context, incomingCall.type, incomingCall)
                        }
                        CALL_PICKED_UP -> {
                            if (!videoCallLocalData.sessionConnected) {
                                "dismiss notifications [call_picked_up]: $data"
                                VideoCallActivity.close()
                            }
                        }
                    }
                }
            }
        } else {
            "onMessageReceived() other push received: $data"
        }
    }


    /**
     * Sends a local broadcast with the action "com.norrorex.event.videocall". Null arguments are
     * left out of the extras, while eventType and required_derivation are always set. Receivers
     * must use these exact keys, which mix camelCase and snake_case.
     */
    internal fun sendEventBroadcast(eventType: String,callType: String?,callId: String? = null,userHash: String? = null,roomId: String? = null,name: String? = null,consultationId: String? = null,eventOrigin: String? = null, organizationId: String? = null, requiredDerivation : Boolean = false
    ): Boolean {
        val message = "sendEventBroadcast() eventType[$eventType] callType[$callType]"
        val intent = Intent().apply {
            action = "com.norrorex.event.videocall"
            putExtra("eventType", eventType)
            // The lambda parameter named intent holds the callType string.
            callType?.let { intent -> putExtra("callType", intent) }
            callId?.let { putExtra("callId", it) }
            userHash?.let { putExtra("userHash", it) }
            roomId?.let { putExtra("roomId", it) }
            name?.let { putExtra("name", it) }
            consultationId?.let { putExtra("consultation_id", it) }
            eventOrigin?.let { putExtra("eventOrigin", it) }
            organizationId?.let { putExtra("organization_id", it) }
            putExtra("required_derivation", requiredDerivation)

        }

        // Posts through the injected coreContext and returns true only when at least one
        // registered local receiver matched the action.
        return LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}
