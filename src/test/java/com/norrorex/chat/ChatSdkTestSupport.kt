package com.norrorex.chat

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.norrorex.core.NorrorexCore
import com.norrorex.core.ServerSetting
import com.norrorex.kit.start.TestServer
import io.socket.client.IO
import java.util.UUID
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** What the chat SDK's tests share: the stand-in server, the key store, the SDK as the start sets it up. */
object ChatSdkTestSupport {
    /** The patient the stand-in server knows by this client code (seed: Marta López, room 1 with the professional). */
    const val CLIENT_CODE = "HC-0001"
    const val PROFESSIONAL_HASH = "pro-7f3a"

    fun startServer() {
        TestServer.server
        FakeAndroidKeyStore.install()
    }

    val app: Application get() = ApplicationProvider.getApplicationContext()

    /** The SDK the program's start initialised (initialised here with the start's calls, if it didn't). */
    fun sdk(): NorrorexSDK = NorrorexSDK.getInstance() ?: run {
        val apiKey = app.getString(R.string.norrorex_api_key)
        NorrorexCore.initialize(app, apiKey)
        NorrorexSDK.initialize(app, apiKey)
    }

    /** Runs the main looper until the condition holds (the SDK answers on the main thread); fails after 10 s. */
    fun waitUntil(what: String, condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        assertTrue("timed out waiting for $what", condition())
    }

    /** Signs the patient in through the SDK's host call. */
    fun authenticate(sdk: NorrorexSDK = sdk()) {
        var done = false
        sdk.authenticate(CLIENT_CODE, object : NorrorexAuthenticateListener {
            override fun onSuccess() { done = true }
            override fun onFailure(message: String?) = throw AssertionError("authentication failed: $message")
        })
        waitUntil("authentication") { done }
    }

    /** The professional writes in the patient's room (room 1), through the chat socket as the professional's app does. */
    fun professionalSays(text: String) {
        val options = IO.Options().apply { forceNew = true; reconnection = false }
        val socket = IO.socket(ServerSetting.socketUrl("https://chat-server.example/") + "?jwt=pro-chat-access-token", options)
        var ready = false
        socket.on("ready") { ready = true }
        socket.connect()
        waitUntil("the professional's socket") { ready }
        socket.emit("message", text, 1, UUID.randomUUID().toString(), "string")
        Thread.sleep(300)
        socket.close()
    }
}
