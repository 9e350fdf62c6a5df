/*
 * Runs video calls end to end against the server through the ChatRoomSupport helpers. A patient
 * socket records call_requested and call_rejected events, and the professional's chat starts a
 * call from its menu. One test hangs up from the call screen. The other feeds the server's call
 * JSON into the push service and rejects through the notification's activity. Each test signs in
 * before and signs out after, and grants camera and microphone permissions so the call screen can
 * start. Socket callbacks run off the test thread, so events go into a synchronized list that
 * waitUntil polls.
 */
package com.norrorex.kit.features.videocall_kit

import android.Manifest
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.norrorex.chat.R
import com.norrorex.kit.features.feature_chat.ChatActivity
import com.norrorex.kit.features.feature_chat.ChatRoomSupport.launchChat
import com.norrorex.kit.features.feature_chat.ChatRoomSupport.openRoom
import com.norrorex.kit.features.feature_chat.ChatRoomSupport.patientSocket
import com.norrorex.kit.features.feature_chat.ChatRoomSupport.signIn
import com.norrorex.kit.features.feature_chat.ChatRoomSupport.signOut
import com.norrorex.kit.features.feature_chat.ChatRoomSupport.waitUntil
import com.norrorex.kit.features.videocall_kit.domain.IncomingCallModel
import com.norrorex.kit.features.videocall_kit.ui.VideoCallActivity
import com.norrorex.kit.features.videocall_kit.ui.request.RejectNotificationCallActivity
import com.norrorex.ophiuchus.videocall.VideoCallClient
import com.norrorex.ophiuchus.videocall.VideoCallFirebaseMessagingService
import java.util.Collections
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CallsTest {
    /**
     * A getter rather than a stored value, so each access reads the application Robolectric is
     * running at that moment.
     */
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @After
    fun tearDown() = signOut()

    @Before
    fun setUp() {
        signIn()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    /**
     * Drains the queue of started intents until one for kind appears. Intents for other classes
     * are popped and discarded on the way, so a later call will not see them.
     */
    private fun nextActivity(kind: Class<*>): Intent {
        var started: Intent? = null
        waitUntil("${kind.simpleName} started") {
            // generateSequence ends when nextStartedActivity returns null, meaning the queue is
            // empty.
            started = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == kind.name }
            started != null
        }
        return started!!
    }

    @Test
    fun videoCallFromTheMenuRingsThePatientAndHangsUp() {
        val patient = patientSocket("patient-a1-token")
        val events = Collections.synchronizedList(mutableListOf<JSONObject>())
        patient.on("call_requested") { args -> events.add(args[0] as JSONObject) }
        patient.on("call_rejected") { args -> events.add(args[0] as JSONObject) }
        try {
            val chat = launchChat(openRoom(1)).get()
            // The video-call menu item needs the chat's room to be loaded, so clicking it earlier
            // would not start a call.
            waitUntil("room loaded") { chat.viewmodel.room != null }
            shadowOf(chat).clickMenuItem(R.id.video_call)
            val call = nextActivity(VideoCallActivity::class.java)
            // The server tells the patient's socket about the new call, which shows the call was
            // created on the server and not only on screen.
            waitUntil("patient rung") { events.any { it.optString("type") == "call_requested" } }

            // The call screen is built from the recorded intent, so hanging up acts on the call
            // that the menu created.
            val screen = Robolectric.buildActivity(VideoCallActivity::class.java, call).setup().get()
            screen.findViewById<android.view.View>(R.id.btn_hangup_action).performClick()
            waitUntil("call ended") { screen.isFinishing }
            // Hanging up must reach the patient as call_rejected, not only close the screen.
            waitUntil("patient told") { events.any { it.optString("type") == "call_rejected" } }
        } finally {
            // Closing the socket in finally keeps a failed test from leaving a connected patient
            // behind for the next test.
            patient.close()
        }
    }

    @Test
    fun incomingCallPushOpensTheCallScreenAndItsNotificationRejectsOnTheServer() {
        val patient = patientSocket("patient-a1-token")
        val events = Collections.synchronizedList(mutableListOf<JSONObject>())
        patient.on("call_requested") { args -> events.add(args[0] as JSONObject) }
        patient.on("call_rejected") { args -> events.add(args[0] as JSONObject) }
        try {
            // A call in room 1 on the server, as the push would announce it.
            val chat = launchChat(openRoom(1)).get()
            waitUntil("room loaded") { chat.viewmodel.room != null }
            shadowOf(chat).clickMenuItem(R.id.video_call)
            waitUntil("call on the server") { events.any { it.optString("type") == "call_requested" } }
            // Consumes the call screen opened by the menu, so the next nextActivity can only match
            // one started by the push.
            nextActivity(VideoCallActivity::class.java)
            val payload = events.first { it.optString("type") == "call_requested" }

            // The client is initialized before the push is delivered, as the push service would
            // need on a device.
            VideoCallClient.initialize(app, null)
            // The push carries the server's own call JSON under the "data" key, the same shape the
            // server sent to the patient.
            VideoCallFirebaseMessagingService.onMessageReceived(RemoteMessage.Builder("device").addData("data", payload.toString()).build())
            nextActivity(VideoCallActivity::class.java)

            // The model is built with the server's uuid, which is the value the rejection below is
            // matched on.
            val incoming = IncomingCallModel(
                "call_requested", "consultations",
                IncomingCallModel.Call(1, "video", payload.getJSONObject("call").getString("uuid"), null, null),
                IncomingCallModel.Professional(null, "pt-a1", "Marta"), permissions = null, consultationId = null
            )
            val reject = Intent(app, RejectNotificationCallActivity::class.java).putExtra("incoming_call", incoming)
            val rejectScreen = Robolectric.buildActivity(RejectNotificationCallActivity::class.java, reject).setup().get()
            // The reject activity does its work during setup and finishes itself without showing
            // anything.
            assertTrue(rejectScreen.isFinishing)
            waitUntil("rejected on the server") {
                // Matching the uuid ties the rejection to this call and not to any earlier
                // call_rejected event.
                events.any { it.optString("type") == "call_rejected" && it.getJSONObject("call").getString("uuid") == incoming.call!!.uuid }
            }
        } finally {
            patient.close()
        }
    }
}
