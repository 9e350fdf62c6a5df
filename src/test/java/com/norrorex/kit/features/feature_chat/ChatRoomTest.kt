/*
 * Drives the professional's chat screen under Robolectric against the test server, using patient
 * sockets from ChatRoomSupport both to write into rooms and to record what the screen sends them.
 * setUp signs in with the seed's session, and tearDown signs out, closing the launched screens and
 * the user socket so that nothing carries over to the next test in the process. Each test launches
 * a room through launchChat and acts on the screen or its menu. It then pumps the main looper with
 * waitUntil until the screen or the server reaches the expected state, since socket and HTTP
 * answers arrive on other threads. Patient sockets close in finally blocks.
 */
package com.norrorex.kit.features.feature_chat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.norrorex.chat.R
import com.norrorex.kit.features.feature_chat.ChatRoomSupport.heard
import com.norrorex.kit.features.feature_chat.ChatRoomSupport.launchChat
import com.norrorex.kit.features.feature_chat.ChatRoomSupport.messages
import com.norrorex.kit.features.feature_chat.ChatRoomSupport.openRoom
import com.norrorex.kit.features.feature_chat.ChatRoomSupport.patientSays
import com.norrorex.kit.features.feature_chat.ChatRoomSupport.patientSocket
import com.norrorex.kit.features.feature_chat.ChatRoomSupport.rooms
import com.norrorex.kit.features.feature_chat.ChatRoomSupport.signIn
import com.norrorex.kit.features.feature_chat.ChatRoomSupport.signOut
import com.norrorex.kit.features.feature_chat.ChatRoomSupport.texts
import com.norrorex.kit.features.feature_chat.ChatRoomSupport.waitUntil
import com.norrorex.kit.features.feature_chat.ui.BlockRoomBottomSheet
import com.norrorex.kit.features.feature_rooms.StatusModel
import com.norrorex.kit.features.feature_socket.UserSocket
import com.norrorex.kit.features.feature_socket.UserSocketEntryPoint
import dagger.hilt.android.EntryPointAccessors
import io.socket.client.Socket
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ChatRoomTest {
    @After
    fun tearDown() = signOut()

    @Before
    fun setUp() = signIn()

    /** A file as a picker hands it over: a content URI, here from the app's own FileProvider. */
    private fun cacheFile(name: String, size: Int): Uri {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // FileProvider keeps the paths of the first context it saw; each Robolectric test has new folders.
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        val file = File(context.cacheDir, name)
        // Writes exactly size bytes of a repeating pattern; size 2048 gives a 2048-byte file.
        file.writeBytes(ByteArray(size) { (it % 251).toByte() })
        // Returns a content URI under the app's FileProvider authority, the form a picker hands
        // back, rather than a plain file path.
        return androidx.core.content.FileProvider.getUriForFile(context, "com.norrorex.chat.mediquofileprovider", file)
    }

    @Test
    fun roomFromTheListLoadsItsHistoryAndReceivesLiveMessages() {
        val chat = launchChat(openRoom(1)).get()
        // Waiting for the history first means the screen has loaded room 1 before the patient
        // writes into it.
        waitUntil("history") { texts(chat).contains("Desde el sábado, 37,8 por la noche.") }

        val patient = patientSocket("patient-a1-token")
        try {
            // Room 1 here matches the room the screen opened; the message reaches the screen over
            // the server, not through the screen's own send.
            patientSays(patient, 1, "Ya no tengo fiebre")
            waitUntil("live message") { texts(chat).contains("Ya no tengo fiebre") }
        } finally {
            patient.close()
        }
    }

    @Test
    fun bottomBarSendsTextFileAndVoiceNoteToThePatient() {
        val chat = launchChat(openRoom(2)).get()
        waitUntil("history") { texts(chat).contains("Le envío los resultados del análisis.") }
        val patient = patientSocket("patient-b2-token")
        try {
            val received = heard(patient)
            // The padded text must arrive trimmed at the patient, so the send path strips the
            // surrounding spaces.
            chat.onSendText("  Tome ibuprofeno cada 8 horas  ")
            waitUntil("text at the patient") { received.any { it.optString("string") == "Tome ibuprofeno cada 8 horas" } }

            // The file comes from the picker that the bar's clip opens.
            shadowOf(chat.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
            // With the permissions granted beforehand, the clip action starts the file picker for
            // a result instead of asking for permissions.
            chat.onSendFile()
            val picker = shadowOf(chat).nextStartedActivityForResult
            assertNotNull("file picker opened", picker)
            // Hands the picker's result back with a content URI, as the screen would get it from a
            // real picker.
            shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(cacheFile("analitica.pdf", 2048)))
            waitUntil("file at the patient") { received.any { it.optString("fileName") == "analitica.pdf" } }

            // A 16000-byte file sent under the message id voice-1, so its row can be found by that
            // id afterwards.
            chat.onSendVoiceNote("voice-1", cacheFile("voice_note_voice-1", 16000), "3")
            waitUntil("voice note at the patient") { received.any { it.optJSONObject("attachment")?.optString("type") == "voice_note" } }
            // The bar counts whole seconds; the row shows them as milliseconds are read.
            assertEquals("3000", messages(chat).first { it.id == "voice-1" }.durationAttachmentType)
        } finally {
            patient.close()
        }
    }

    @Test
    fun aMessageHandedToTheChatIsSentOnceAcrossPauseAndResume() {
        // The patient socket and its listener are set up before the chat launches, since the text
        // handed in through the intent is sent as the screen starts.
        val patient = patientSocket("patient-b2-token")
        try {
            val received = heard(patient)
            val text = "Le escribo por la cita"
            val controller = launchChat(openRoom(2), outgoing = text)
            val chat = controller.get()
            waitUntil("the message at the patient") { received.any { it.optString("string") == text } }
            // Kept to tell a reload apart by identity: a new room object means the resumed screen
            // loaded the room again.
            val loaded = chat.viewmodel.room
            // the resumed screen loads the room and its history again
            controller.pause().resume()
            waitUntil("room reloaded") { chat.viewmodel.room.let { it != null && it !== loaded } }
            // Twenty rounds of 100 ms on the looper clock and in real time give about two seconds
            // for a duplicate send to show up.
            repeat(20) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(100) }
            assertEquals(1, received.count { it.optString("string") == text })
        } finally {
            patient.close()
        }
    }

    @Test
    fun tappingAPatientsImageOpensTheViewer() {
        val chat = launchChat(openRoom(1)).get()
        waitUntil("history") { texts(chat).contains("Desde el sábado, 37,8 por la noche.") }
        val list = chat.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.messages_list)
        val position = messages(chat).indexOfFirst { it.id == "seed-msg-3" }
        // RecyclerView only creates holders for laid-out rows, so the image row is scrolled into
        // view and waited for before use.
        list.scrollToPosition(position)
        waitUntil("image row laid out") { list.findViewHolderForAdapterPosition(position) != null }
        val image = list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<android.widget.ImageView>(R.id.image)
        // The drawable stays null until the picture arrives from the server, so the click comes
        // after loading.
        waitUntil("the picture loaded from the server") { image.drawable != null }
        image.performClick()
        val viewer = shadowOf(chat).nextStartedActivity
        assertEquals("com.norrorex.kit.features.feature_images.ui.ImageViewerActivity", viewer.component?.className)
        // The viewer receives the same URL the message row holds, under the imagePath extra.
        assertEquals(messages(chat)[position].imageUrl, viewer.getStringExtra("imagePath"))
    }

    @Test
    fun pendingRoomIsAcceptedThenBlockedWithAReasonAndUnblocked() {
        val chat = launchChat(openRoom(3)).get()
        // Room 3 is pending in the seed; the accept buttons appear once the screen has loaded it.
        waitUntil("accept buttons") { chat.findViewById<View>(R.id.accept_buttons_container).visibility == View.VISIBLE }
        chat.findViewById<View>(R.id.btn_accept).performClick()
        // Each check asks the server for the room, so the status is verified where it is stored,
        // not just on screen.
        waitUntil("accepted on the server") { runBlocking { rooms().getRoom(3) }?.status == StatusModel.ACCEPTED }

        shadowOf(chat).clickMenuItem(R.id.block_room)
        // The sheet's view exists only after the fragment transaction runs, so the test waits for
        // it before casting and clicking.
        waitUntil("reason sheet") { chat.supportFragmentManager.findFragmentByTag("BottomSheetTAG")?.view != null }
        val sheet = chat.supportFragmentManager.findFragmentByTag("BottomSheetTAG") as BlockRoomBottomSheet
        // Picking a reason in the sheet is what sends the block.
        sheet.requireView().findViewById<View>(R.id.bad_reason_layout).performClick()
        waitUntil("blocked on the server") { runBlocking { rooms().getRoom(3) }?.status == StatusModel.BLOCKED }

        shadowOf(chat).clickMenuItem(R.id.unblock_room)
        waitUntil("unblocked on the server") { runBlocking { rooms().getRoom(3) }?.status == StatusModel.ACCEPTED }
    }

    @Test
    fun closedRoomIsReopenedByWritingInIt() {
        val chat = launchChat(openRoom(2)).get()
        waitUntil("room loaded") { chat.viewmodel.room != null }
        // The prescriptions entry passes the room as the medical history reads it.
        shadowOf(chat).clickMenuItem(R.id.prescriptions)
        // -1 as the default makes a missing extra fail the comparison with room 2.
        assertEquals(2, shadowOf(chat).nextStartedActivity.getIntExtra("room_id", -1))
        shadowOf(chat).clickMenuItem(R.id.close_room)
        // The menu item only opens a dialog; closing happens on its confirm button.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.close_room_button).performClick()
        waitUntil("closed on the server") { runBlocking { rooms().getClosedRooms() }?.data.orEmpty().any { it.roomId == 2 } }

        val closed = runBlocking { rooms().getClosedRooms() }!!.data.first { it.roomId == 2 }
        val reopened = launchChat(closed, closed = true).get()
        waitUntil("history") { texts(reopened).contains("Le envío los resultados del análisis.") }
        // Writing into the closed room is what reopens it: the server lists room 2 among open
        // rooms again.
        reopened.onSendText("Le escribo de nuevo")
        waitUntil("open again on the server") { runBlocking { rooms().getOpenRooms() }?.data.orEmpty().any { it.roomId == 2 } }
    }

    @Test
    fun acceptedInvitationReloadsTheRoomAndEnteringClearsItsNotification() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val notifications = context.getSystemService(android.app.NotificationManager::class.java)
        // Posted before the launch; the list must be empty right after setup, so entering the room
        // clears it synchronously.
        notifications.notify(1 + 1234, androidx.core.app.NotificationCompat.Builder(context, "pending").setSmallIcon(R.drawable.ic_check).build())
        val chat = launchChat(openRoom(1)).get()
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())

        // Waiting for RoomLoaded keeps the first load apart from the reload the broadcast
        // triggers.
        waitUntil("room loaded") { chat.viewmodel.chatViewState.value is ChatViewState.RoomLoaded }
        val loaded = chat.viewmodel.room
        LocalBroadcastManager.getInstance(context).sendBroadcast(
            Intent(context.getString(R.string.norrorex_local_broadcast_invitation_accepted)).putExtra("room_id", 1)
        )
        waitUntil("room reloaded") { chat.viewmodel.room.let { it != null && it !== loaded } }
    }

    @Test
    fun professionalsOwnOfflineAndOnlineEventsShowAndHideTheDisconnectedBanner() {
        val chat = launchChat(openRoom(1)).get()
        // the loaded room first sets the banner from the profile; the socket's events come after
        waitUntil("room loaded") { chat.viewmodel.chatViewState.value is ChatViewState.RoomLoaded }
        val banner = chat.findViewById<View>(R.id.professional_disconnected_view)
        // The professional's own status, set from another of their sessions.
        val other = patientSocket(com.norrorex.core.datasource.local.CredentialsLocalDatasource.accessToken!!)
        try {
            // Status 0 must bring up the banner and 1 must hide it again.
            other.emit("updateProfileStatus", 0)
            waitUntil("offline banner") { banner.visibility == View.VISIBLE }
            other.emit("updateProfileStatus", 1)
            waitUntil("online again") { banner.visibility == View.GONE }
        } finally {
            other.close()
        }
    }

    @Test
    fun eachCallEventIsHeardOnceHoweverOftenTheChatResumes() {
        // Two pause-resume cycles after the first start: the count below stays 1 only if resuming
        // adds no further listener.
        launchChat(openRoom(1)).pause().resume().pause().resume()
        val userSocket = EntryPointAccessors.fromApplication(ApplicationProvider.getApplicationContext(), UserSocketEntryPoint::class.java).userSocket()
        // The socket is private to UserSocket, so reflection reads it to count its listeners.
        val socket = UserSocket::class.java.getDeclaredField("socket").apply { isAccessible = true }.get(userSocket) as Socket
        assertEquals(1, socket.listeners("call_requested").size)
    }

    @Test
    fun attachmentOverFiftyMebibytesIsRefusedAndBlankTextIsNotSent() {
        val chat = launchChat(openRoom(1)).get()
        waitUntil("history") { texts(chat).contains("Desde el sábado, 37,8 por la noche.") }
        val before = messages(chat).size

        // 50 * 1024 * 1024 + 1 is 52,428,801 bytes, one byte over 50 MiB; the refusal is shown in
        // a dialog at once, with no waiting.
        chat.onSendVoiceNote("too-big", cacheFile("voice_note_big", 50 * 1024 * 1024 + 1), "60")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(chat.getString(R.string.chat_1_1_too_big_attachment_dialog_message), dialog.findViewById<android.widget.TextView>(android.R.id.message).text.toString())

        // A text of only spaces is dropped; neither it nor the refused voice note may add a row.
        chat.onSendText("   ")
        assertEquals(before, messages(chat).size)
        assertFalse(messages(chat).any { it.id == "too-big" })
    }
}
