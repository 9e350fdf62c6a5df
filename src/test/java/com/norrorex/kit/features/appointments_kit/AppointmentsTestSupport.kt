package com.norrorex.kit.features.appointments_kit

import com.norrorex.chat.FakeAndroidKeyStore
import android.os.Looper
import com.norrorex.core.NorrorexCore
import com.norrorex.kit.base.World
import com.norrorex.stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.json.JSONTokener
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What the appointment tests share: a stand-in server of their own, the signed-in professional, waits. */
internal object AppointmentsTestSupport {
    /** A fresh stand-in server, with the app's setting pointed at it before the app builds its clients. */
    fun startServer(): StubServer = StubServer.start(0).also { System.setProperty("norrorex.server", it.url()) }

    fun stopServer(server: StubServer) {
        System.clearProperty("norrorex.server")
        server.stop()
    }

    /** The seed's professional signed in, as the launcher leaves it after the code step. */
    fun signIn() {
        NorrorexCore.setUpTokens("pro-access-token", "pro-7f3a")
        World.setCredentialsAuthenticationManager()
        FakeAndroidKeyStore.install()
        Robolectric.setupContentProvider(FakeCalendarProvider::class.java, FakeCalendarProvider.AUTHORITY)
    }

    /** One call to the stand-in server's pro chat host as the professional; returns the reply's data. */
    fun proChat(server: StubServer, method: String, path: String, body: String? = null): Any? {
        val connection = URL("${server.url()}/chat.pro.example/$path").openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", "Bearer pro-access-token")
        connection.setRequestProperty("Accept", "application/json")
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        val text = (if (connection.responseCode < 400) connection.inputStream else connection.errorStream)
            .bufferedReader().use { it.readText() }
        return (JSONTokener(text).nextValue() as JSONObject).opt("data")
    }

    fun appointment(server: StubServer, id: String): JSONObject =
        proChat(server, "GET", "professionals/v1/appointments/$id") as JSONObject

    /** Runs the main looper until the condition holds (network answers come from other threads). */
    fun waitUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMillis ms" }
            Thread.sleep(20)
        }
    }
}
