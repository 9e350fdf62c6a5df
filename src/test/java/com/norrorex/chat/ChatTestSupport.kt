package com.norrorex.chat

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.norrorex.kit.start.TestServer
import com.norrorex.stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Test helper for the chat SDK's payment and medical-history screens, over ChatSdkTestSupport: the patient signed in
 * on a connected network, waiting for the screens' background calls, and the professional's calls to the server.
 */
object ChatTestSupport {
    const val API_KEY = "local-api-key"
    const val PRO_TOKEN = "pro-access-token"

    val server: StubServer get() = TestServer.server

    fun signIn(): Application {
        ChatSdkTestSupport.startServer()
        // another test may have cleared the setting after the server started
        System.setProperty("norrorex.server", server.url())
        val app = ChatSdkTestSupport.app
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        ChatSdkTestSupport.authenticate()
        return app
    }

    fun waitFor(what: String, condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 15_000
        while (!condition()) {
            if (System.currentTimeMillis() > until) throw AssertionError("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A call to the stand-in server, e.g. as the professional's app makes it; returns the body. */
    fun call(method: String, path: String, token: String, body: String? = null): String {
        val connection = URL(server.url() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", "Bearer $token")
        connection.setRequestProperty("X-API-Key", API_KEY)
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return stream.use { it.readBytes().toString(Charsets.UTF_8) }
    }

    /** The professional proposes a paid appointment in the seed patient's room (room 1); returns its id. */
    fun proposeAppointment(price: Int): String {
        val startsAt = System.currentTimeMillis() / 1000 + 7 * 24 * 3600
        val reply = call("POST", "/chat.pro.example/professionals/v1/rooms/1/appointments", PRO_TOKEN,
            "{\"starts_at\":$startsAt,\"price\":$price,\"type\":\"video\"}")
        return Regex("\"id\":\"([^\"]+)\"").find(reply)!!.groupValues[1]
    }

    fun appointmentStatus(id: String): String {
        val reply = call("GET", "/chat.pro.example/professionals/v1/appointments/$id", PRO_TOKEN)
        return Regex("\"status\":\"([^\"]+)\"").find(reply)!!.groupValues[1]
    }
}
