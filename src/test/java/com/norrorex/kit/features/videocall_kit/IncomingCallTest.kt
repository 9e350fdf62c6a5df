/*
 * Checks that a call push opens the call screen and that the notification's refuse action rejects
 * the call on the server. It does this without going through the chat UI. The test reuses the
 * shared session's tokens and builds the APIs straight from RemoteModule. A patient socket waits
 * for "ready" and then records call events, and CallsRepository opens a call in room 1. The
 * recorded call_requested payload becomes the push data. The same uuid is then rejected through
 * RejectNotificationCallActivity and matched in the patient's call_rejected events. Tokens are
 * cleared in finally because credentials persist across tests in the process.
 */
package com.norrorex.kit.features.videocall_kit

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.norrorex.chat.R
import com.norrorex.core.NorrorexCore
import com.norrorex.core.ServerSetting
import com.norrorex.core.di.RemoteModule
import com.norrorex.kit.base.World
import com.norrorex.kit.features.videocall_kit.data.CallsRepository
import com.norrorex.kit.features.videocall_kit.domain.IncomingCallModel
import com.norrorex.kit.features.videocall_kit.ui.VideoCallActivity
import com.norrorex.kit.features.videocall_kit.ui.request.RejectNotificationCallActivity
import com.norrorex.kit.start.TestServer
import com.norrorex.ophiuchus.videocall.VideoCallClient
import com.norrorex.ophiuchus.videocall.VideoCallFirebaseMessagingService
import io.socket.client.IO
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IncomingCallTest {
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Idles the main looper for 50 ms, checks and sleeps 50 ms until a 15 s deadline. One check
     * after the deadline decides the assertion.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(50)
        }
        assertTrue("timed out waiting for $what", condition())
    }

    @Test
    fun callPushOpensTheCallScreenAndTheNotificationsRefuseRejectsOnTheServer() {
        TestServer.server
        // Building the module by hand gives the repository the same APIs the app uses, without
        // starting the app's dependency setup.
        val remote = RemoteModule()
        val logging = remote.provideLoggingInterceptor()
        // the seed's session: signing in here would end the other tests' one on the shared server
        NorrorexCore.setUpTokens("pro-access-token", "pro-7f3a")
        World.setCredentialsAuthenticationManager()

        // The patient connects with its own token over polling. Its events show what the server
        // sends to the other side of the call.
        val patient = IO.socket(ServerSetting.socketUrl("https://chat-server.example/?jwt=patient-a1-token&EIO=3&transport=polling"))
        val events = Collections.synchronizedList(mutableListOf<JSONObject>())
        // Waiting for "ready" before opening the call makes sure the listeners are attached on the
        // server side; otherwise call_requested could be missed.
        val ready = CountDownLatch(1)
        patient.on("ready") { ready.countDown() }
        patient.on("call_requested") { args -> events.add(args[0] as JSONObject) }
        patient.on("call_rejected") { args -> events.add(args[0] as JSONObject) }
        patient.connect()
        try {
            assertTrue(ready.await(10, TimeUnit.SECONDS))
            // A call in room 1 on the server; the push announces it with the server's own call JSON.
            CallsRepository(remote.provideProChatApi(logging), remote.provideCallsRestApi(logging)).openVideoCall(1)
            waitUntil("call on the server") { events.any { it.optString("type") == "call_requested" } }
            val payload = events.first { it.optString("type") == "call_requested" }

            VideoCallClient.initialize(app, null)
            VideoCallFirebaseMessagingService.onMessageReceived(RemoteMessage.Builder("device").addData("data", payload.toString()).build())
            waitUntil("call screen") {
                // Pops intents until a call-screen intent is found. An empty queue returns false,
                // so the wait keeps polling.
                generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == VideoCallActivity::class.java.name }
            }

            val uuid = payload.getJSONObject("call").getString("uuid")
            val incoming = IncomingCallModel(
                "call_requested", "consultations", IncomingCallModel.Call(1, "video", uuid, null, null),
                IncomingCallModel.Professional(null, "pt-a1", "Marta"), permissions = null, consultationId = null
            )
            val refuse = Intent(app, RejectNotificationCallActivity::class.java).putExtra("incoming_call", incoming)
            // The refuse activity sends the rejection and finishes during setup, so isFinishing
            // holds right after it is built.
            assertTrue(Robolectric.buildActivity(RejectNotificationCallActivity::class.java, refuse).setup().get().isFinishing)
            waitUntil("rejected on the server") {
                events.any { it.optString("type") == "call_rejected" && it.getJSONObject("call").getString("uuid") == uuid }
            }
        } finally {
            // The socket is closed whether or not an assertion failed.
            patient.close()
            // Signed out again: the credentials outlive this test in the same process.
            NorrorexCore.setUpTokens(null, null)
        }
    }
}
