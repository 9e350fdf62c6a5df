package com.norrorex.kit.features.feature_chat

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.norrorex.core.NorrorexCore
import com.norrorex.core.ServerSetting
import com.norrorex.core.di.RemoteModule
import com.norrorex.kit.base.World
import com.norrorex.kit.features.feature_chat.domain.ChatDataModel
import com.norrorex.kit.features.feature_professional.data.ProfessionalRepository
import com.norrorex.kit.features.feature_rooms.RoomModel
import com.norrorex.kit.features.feature_rooms.data.RoomsRepository
import com.norrorex.kit.features.feature_socket.MessageSocketUiModel
import com.norrorex.kit.features.feature_socket.UserSocketEntryPoint
import dagger.hilt.android.EntryPointAccessors
import com.norrorex.kit.start.TestServer
import io.socket.client.IO
import io.socket.client.Socket
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** What the chat-room tests share: the sign-in the launcher makes, the room list, the chat screen and a patient's socket. */
object ChatRoomSupport {
    private val remote = RemoteModule()
    private val logging = remote.provideLoggingInterceptor()

    /** The seed's session (a new sign-in would end the other tests' one on the shared server), then the launcher's calls. */
    fun signIn() {
        TestServer.server
        val proApi = remote.provideProApi(logging)
        NorrorexCore.setUpTokens("pro-access-token", "pro-7f3a")
        World.setCredentialsAuthenticationManager()
        runBlocking { ProfessionalRepository(proApi, remote.provideProChatApi(logging)).getProfile() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val launched = mutableListOf<ActivityController<ChatActivity>>()

    /**
     * The credentials, the screens' broadcast receivers and the app's user socket outlive a test in the same process:
     * each test closes its screens and that socket (as the process's end would) and signs out again.
     */
    fun signOut() {
        launched.forEach { it.pause().stop().destroy() }
        launched.clear()
        // Compose's main dispatcher is one per process: a dispatch still queued when Robolectric clears the looper
        // would never run again and no later Compose screen would settle.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        // FileProvider keeps the first context's paths (cacheFile fills it): the next test's folders differ.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        EntryPointAccessors.fromApplication(ApplicationProvider.getApplicationContext(), UserSocketEntryPoint::class.java).userSocket().onDestroy()
        NorrorexCore.setUpTokens(null, null)
    }

    fun rooms() = RoomsRepository(remote.provideProChatApi(logging))

    fun openRoom(roomId: Int): RoomModel = runBlocking { rooms().getOpenRooms() }!!.data.first { it.roomId == roomId }

    /** The chat screen as the room list opens it (the extra AppointmentFragment also sends). */
    fun launchChat(room: RoomModel, outgoing: String? = null, closed: Boolean = false): ActivityController<ChatActivity> {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ChatActivity::class.java)
            .putExtra("chat_data_model", ChatDataModel(room.roomId, room.status, room.meta?.hash, room.title, closed, outgoing))
        return Robolectric.buildActivity(ChatActivity::class.java, intent).setup().also { launched.add(it) }
    }

    fun messages(activity: ChatActivity): List<MessageSocketUiModel> {
        val field = ChatActivity::class.java.getDeclaredField("messagesList").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return synchronized(field.get(activity) as Any) { (field.get(activity) as List<MessageSocketUiModel>).toList() }
    }

    fun texts(activity: ChatActivity) = messages(activity).mapNotNull { it.string }

    /** Runs the main looper until the condition holds (socket and HTTP answers come from other threads). */
    fun waitUntil(what: String, timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // Also moves the looper's clock, for the screen's delayed retries.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("timed out waiting for $what", condition())
    }

    /** A patient's own chat socket on the stand-in server. */
    fun patientSocket(token: String): Socket {
        val socket = IO.socket(ServerSetting.socketUrl("https://chat-server.example/?jwt=$token&EIO=3&transport=polling"))
        val ready = java.util.concurrent.CountDownLatch(1)
        socket.on("ready") { ready.countDown() }
        socket.connect()
        assertTrue("patient socket ready", ready.await(10, java.util.concurrent.TimeUnit.SECONDS))
        return socket
    }

    /** Collects what the server relays to the patient's socket ("message" events). */
    fun heard(socket: Socket): MutableList<org.json.JSONObject> {
        val heard = java.util.concurrent.CopyOnWriteArrayList<org.json.JSONObject>()
        socket.on("message") { args -> (args.firstOrNull() as? org.json.JSONObject)?.let { heard.add(it) } }
        return heard
    }

    fun patientSays(socket: Socket, roomId: Int, text: String) {
        socket.emit("message", text, roomId, UUID.randomUUID().toString(), "string")
    }
}
