/*
 * Reacts to incoming-call events only while the app's process is in the foreground.
 * handleIncomingCall(type) first loads the current call from VideoCallLocalDatasource into shared
 * state, then maps the type string to one action: post a ringing notification and open the call
 * screen, accept, reject, or clear notifications. Each posted notification's id is kept in
 * notificationIds, so a later reject or dismiss cancels exactly those under the shared tag. On API
 * 30 and up the notification carries accept and decline actions aimed at
 * IncomingCallActionReceiver, plus a full-screen intent to VideoCallActivity. Rejecting also
 * broadcasts a "Reject" event through the manager's FCM handler and reports the rejection to
 * CallsRepository on an IO coroutine.
 */
package com.norrorex.kit.features.videocall_kit

import android.Manifest
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.norrorex.chat.R
import com.norrorex.core.datasource.remote.api.models.request.PermissionRequestDto
import com.norrorex.core.datasource.remote.api.models.request.PermissionsRequestDto
import com.norrorex.kit.features.videocall_kit.data.CallsRepository
import com.norrorex.kit.features.videocall_kit.data.VideoCallLocalDatasource
import com.norrorex.kit.features.videocall_kit.domain.IncomingCallModel
import com.norrorex.kit.features.videocall_kit.ui.VideoCallActivity

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Singleton
class IncomingCallHandler @Inject constructor(
    @Named("coreContext") private val context: Context,
    private val videoCallLocalData: VideoCallLocalDatasource,
    private val videoCallManager: VideoCallManager,
    private val repository: CallsRepository,
) {
    /**
     * Refreshed from the datasource at the start of every handleIncomingCall(type) call, even when
     * the event is then ignored; accept() reads it directly, while the reject and notification
     * paths receive it as an argument.
     */
    private var incomingCall: IncomingCallModel? = null

    /**
     * Holds only ids that setCallInProgressNotification actually posted; it is emptied only by
     * dismissAllNotifications.
     */
    private val notificationIds: ArrayList<Int> = arrayListOf()

    /**
     * Null, or any type not listed below, does nothing, and every event is dropped when the app is
     * not in the foreground. For example, "cancel" with the app open clears posted notifications,
     * broadcasts Reject and reports the rejection.
     */
    fun handleIncomingCall(type: String?) {
        incomingCall = videoCallLocalData.incomingCall

        val inForeground = isAppInForeground()
        if (!inForeground || type == null) {
            return
        }

        when (type) {
            "dismiss_notifications",
            "call_rejected" -> {
                // These two types only clear notifications; unlike "cancel" they send no broadcast
                // and make no server call.
                dismissAllNotifications()
            }
            "call_requested" ->
                handleIncomingCall(incomingCall)
            "cancel" ->
                reject(incomingCall)
            "accept" ->
                accept()
        }
    }

    /**
     * Sends a "PickUp" event marked as coming from a push, then opens the call screen with
     * wakeupCall = true. Posted notifications are left in place, and uuid and type are null if no
     * call was stored.
     */
    private fun accept() {
        videoCallManager.fcmHandler.sendEventBroadcast(
            "PickUp",
            incomingCall?.call?.type,
            incomingCall?.call?.uuid,
            eventOrigin = "push"
        )

        VideoCallActivity.launch(context.applicationContext, wakeupCall = true)
    }

    private fun reject(incomingCall: IncomingCallModel?) {
        dismissAllNotifications()

        videoCallManager.fcmHandler.sendEventBroadcast(
            "Reject",
            incomingCall?.call?.type,
            incomingCall?.call?.uuid,
            eventOrigin = "push"
        )

        // The server request runs off the main thread, after the Reject broadcast has already gone
        // out. The permission checks run inside the coroutine, so they report the state at the
        // moment it runs.
        CoroutineScope(Dispatchers.IO).launch {
            repository.rejectCall(
                incomingCall?.call?.uuid,
                PermissionRequestDto(
                    permissions = PermissionsRequestDto(
                        audio = isAudioPermissionGranted(),
                        video = isVideoPermissionGranted()
                    )
                )
            )
        }
    }

    /**
     * Feeds the video flag of the rejection report; true only while CAMERA is granted.
     */
    private fun isVideoPermissionGranted(): Boolean {
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Feeds the audio flag of the rejection report; true only while RECORD_AUDIO is granted.
     */
    private fun isAudioPermissionGranted(): Boolean {
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Cancels each recorded id together with NOTIFICATION_TAG, so notifications posted under other
     * tags are untouched. Clearing the list afterwards makes a second call a no-op.
     */
    private fun dismissAllNotifications() {
        notificationIds.forEach {
            NotificationManagerCompat.from(context)
                .cancel(NOTIFICATION_TAG, it)
        }
        notificationIds.clear()
    }

    /**
     * The activity is opened whether or not a notification is posted. The id comes from
     * currentTimeMillis().toInt(), which keeps only the low 32 bits, so it can be negative. Events
     * in different milliseconds get different ids and add separate notifications instead of
     * replacing one.
     */
    private fun handleIncomingCall(incomingCall: IncomingCallModel?) {
        if (isAppInForeground()) {
            setCallInProgressNotification(incomingCall, System.currentTimeMillis().toInt())
        }
        VideoCallActivity.launch(context.applicationContext)
    }

    private fun setCallInProgressNotification(incomingCall: IncomingCallModel?, notificationId: Int) {
        if (isAppInForeground()) {
            val notification = createNotification(incomingCall)
            // FLAG_INSISTENT repeats the sound until the notification is cancelled or the shade is
            // opened, which gives the ringing effect; dismissAllNotifications is what ends it from
            // code.
            notification.flags = notification.flags or Notification.FLAG_INSISTENT

            // Without POST_NOTIFICATIONS nothing is posted and the id is not recorded, so
            // notificationIds never holds an id that was not shown.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                NotificationManagerCompat.from(context)
                    .notify(NOTIFICATION_TAG, notificationId, notification)

                notificationIds.add(notificationId)
            }
        }
    }

    /**
     * True only if a running process whose name equals the package name has foreground importance.
     * A null or empty process list counts as background, and processes with a ":suffix" name never
     * match.
     */
    private fun isAppInForeground(): Boolean {
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val procInfos = activityManager.runningAppProcesses ?: return false
        if (procInfos.isEmpty()) return false
        for (procInfo in procInfos) {
            if (
                procInfo.processName == context.packageName &&
                procInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            ) return true
        }
        return false
    }

    private fun createNotification(incomingCall: IncomingCallModel?): Notification {
        val intent = Intent(context, VideoCallActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // Request code NOTIFICATION_ID with FLAG_CANCEL_CURRENT replaces any earlier pending
        // intent for this activity intent, so only the newest notification's content intent stays
        // usable.
        val pendingIntent = PendingIntent.getActivity(context, NOTIFICATION_ID, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT)

        // From API 30 the channel is created here before building; from API 26 to 29 it is
        // created when the builder names it.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            buildNotification(pendingIntent, incomingCall, createChannel())
        } else {
            // This branch, used below API 30, has no accept or decline actions and no full-screen
            // intent. Below API 26 no channel exists, so the bare id is passed, and the priority
            // and sound set on the builder apply instead of channel settings. setOngoing stops
            // users swiping it away, while a tap still auto-cancels it.
            NotificationCompat.Builder(context, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) createChannel() else NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.mediquovc_default_notification_icon)
                .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setContentTitle(context.getString(R.string.mediquovc_incoming_calling))
                .setContentText("${context.getString(R.string.mediquovc_incoming_calling_message)} ${incomingCall?.professional?.name}")
                .setStyle(NotificationCompat.BigTextStyle().bigText("${context.getString(R.string.mediquovc_incoming_calling_message)} ${incomingCall?.professional?.name}"))
                .setAutoCancel(true)
                .setOngoing(true)
                .setSound(incomingCallSound)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(NotificationCompat.DEFAULT_SOUND)
                .build()
        }
    }

    /**
     * Registers a high-importance channel with the ringtone sound and public lock-screen
     * visibility, then returns its id. Once a channel exists, the platform keeps its importance
     * and sound, so edits here only reach installs where this channel id is new.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannel(): String {
        val name = context.getString(R.string.mediquovc_push_channel_name)
        val importance = NotificationManager.IMPORTANCE_HIGH
        val audioAttributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build()
        val mChannel = NotificationChannel(NOTIFICATION_CHANNEL_ID, name, importance)
        mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        mChannel.setShowBadge(true)
        mChannel.setSound(incomingCallSound, audioAttributes)
        mChannel.enableLights(true)
        mChannel.lightColor = ContextCompat.getColor(context, R.color.colorPrimary)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(mChannel)
        return NOTIFICATION_CHANNEL_ID
    }

    /**
     * Builds the API 30+ call notification: CATEGORY_CALL, a full-screen intent to
     * VideoCallActivity, and decline and accept actions delivered as broadcasts.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private fun buildNotification(
        pendingIntent: PendingIntent,
        incomingCall: IncomingCallModel?,
        channelID: String,
    ): Notification {
        val cancelIntent = Intent(context.applicationContext, IncomingCallActionReceiver::class.java)
        cancelIntent.action = "cancel"
        cancelIntent.putExtra("push", incomingCall)
        // Both broadcasts use request code 0, but their actions differ, so intent matching treats
        // them as separate pending intents and FLAG_CANCEL_CURRENT on one leaves the other intact.
        // The "push" extra carries the call model to IncomingCallActionReceiver.
        val pendingIntentDecline = PendingIntent.getBroadcast(context.applicationContext, 0, cancelIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val acceptIntent = Intent(context.applicationContext, IncomingCallActionReceiver::class.java)
        acceptIntent.action = "accept"
        acceptIntent.putExtra("push", incomingCall)
        val pendingIntentAccept = PendingIntent.getBroadcast(context.applicationContext, 0, acceptIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val builder = NotificationCompat.Builder(context.applicationContext, channelID)
            .setSmallIcon(R.drawable.mediquovc_default_notification_icon)
            .setContentTitle(context.getString(R.string.mediquovc_incoming_calling))
            .setContentText("${context.getString(R.string.mediquovc_incoming_calling_message)} ${incomingCall?.professional?.name}")
            .setCategory(Notification.CATEGORY_CALL)
            .setFullScreenIntent(pendingIntent, true)
            .setAutoCancel(true)
            .addAction(android.R.drawable.ic_menu_delete, context.getString(R.string.mediquovc_precall_refuse), pendingIntentDecline)
            .addAction(android.R.drawable.ic_menu_call, context.getString(R.string.mediquovc_precall_answer), pendingIntentAccept)

        return builder
            .setFullScreenIntent(pendingIntent, true)
            .setSound(incomingCallSound)
            .build()
    }

    companion object {
        private const val NOTIFICATION_CHANNEL_ID = "norrorexChatId_".plus("59")
        private const val SERVICE_NOTIFICATION_CHANNEL_ID = "norrorexServiceID_".plus("1001")
        private const val NOTIFICATION_TAG = "IncomingCallHandler"
        private const val NOTIFICATION_ID = 101
        /**
         * The default ringtone URI is resolved once, when the companion is initialized, and is
         * used by both the channel and the builders.
         */
        private val incomingCallSound: Uri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
    }
}
