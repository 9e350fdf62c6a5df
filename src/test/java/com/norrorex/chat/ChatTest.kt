/*
 * Drives the patient's chat under Robolectric against the test server. setUp signs the patient in.
 * chatFromTheList follows the host's call through the professional list to the chat that the first
 * row starts, and openChat then waits until the seed history and the send bar are shown. rows
 * rebuilds every message row through the adapter, so assertions read what the list would show.
 * professionalSocket connects a second socket as the professional to push live messages. The tests
 * cover voice note rows, live and sent messages, images, the appointment bar, the attachment size
 * limit and a blocked room closing the chat.
 */
package com.norrorex.chat

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.ListView
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrorex.chat.ChatTestSupport.waitFor
import com.norrorex.chat.presentation.features.appointment.appointment_payment.AppointmentPaymentActivity
import com.norrorex.chat.presentation.features.chat.ChatActivity
import com.norrorex.chat.presentation.features.chat.MessageAdapter
import com.norrorex.chat.presentation.features.professionals.ProfessionalListActivity
import com.norrorex.chat.presentation.common.views.ImageViewerActivity
import com.norrorex.core.ServerSetting
import com.norrorex.kit.features.feature_socket.MessageSocketUiModel
import io.socket.client.IO
import io.socket.client.Socket
import java.io.File
import java.io.RandomAccessFile
import java.time.Duration
import java.util.UUID
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog

/** The patient's chat with the professional, opened as the SDK's host opens it, over the chat socket. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    /**
     * Compose rule that launches no activity of its own, so its node finders reach the Compose
     * views of the activities these tests build with Robolectric.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var app: Application

    @Before
    fun setUp() {
        // Before every test this starts the server, marks the network as connected and
        // authenticates the seed patient; every chat call below assumes that sign-in.
        app = ChatTestSupport.signIn()
    }

    /** The host's call, the professional list, then the chat its row opens. */
    private fun chatFromTheList(): ActivityController<ChatActivity> {
        // openProfessionalList only starts an activity; Robolectric records the intent, which is
        // then built into a live activity with setup.
        ChatSdkTestSupport.sdk().openProfessionalList(app)
        val listController = Robolectric.buildActivity(ProfessionalListActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val list = listController.get()
        // The list lives in the activity's one fragment; single() fails the test if there are none
        // or several.
        val listView = list.supportFragmentManager.fragments.single().requireView().findViewById<ListView>(R.id.listview)
        waitFor("the professionals") { listView.adapter.count > 0 }
        // Clicking the first row's view starts the chat; that intent is read off the list activity
        // and built into ChatActivity.
        listView.adapter.getView(0, null, listView).performClick()
        val controller = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(list).nextStartedActivity).setup()
        // The list is torn down only after the chat is set up, so just the chat stays alive for
        // the test.
        listController.pause().stop().destroy()
        return controller
    }

    /** The chat as the list opens it, until its history and send bar are there. */
    private fun openChat(): ActivityController<ChatActivity> {
        val controller = chatFromTheList()
        // resumed before the professional's load: the socket starts once the view is built, and the history comes
        waitFor("the history") { rows(controller.get()).any { it.text == SEED_TEXT } }
        // The send bar is a fragment, so the wait ends as soon as any fragment is attached.
        waitFor("the send bar") { controller.get().supportFragmentManager.fragments.isNotEmpty() }
        return controller
    }

    /**
     * One message row: the adapter's view type and a holder already bound to its item; text is
     * null when the row layout has no message view.
     */
    private class Row(val type: Int, val holder: RecyclerView.ViewHolder) {
        val text: String? get() = holder.itemView.findViewById<TextView>(R.id.message)?.text?.toString()
    }

    /** Every row of the message list, bound as the list binds it. */
    @Suppress("UNCHECKED_CAST")
    private fun rows(chat: Activity): List<Row> {
        // Before the message list is inflated the lookup returns null, and the empty list lets the
        // waits keep polling instead of throwing.
        val list = chat.findViewById<RecyclerView>(R.id.messages) ?: return emptyList()
        // The unchecked cast, hence the suppression, lets createViewHolder and bindViewHolder be
        // called directly with the base holder type.
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // A fresh holder is created and bound for each position instead of reading on-screen
        // views, so rows outside the visible area count too; 3 items give 3 rows.
        return (0 until adapter.itemCount).map { i ->
            val type = adapter.getItemViewType(i)
            Row(type, adapter.createViewHolder(list, type).also { adapter.bindViewHolder(it, i) })
        }
    }

    /** The professional's chat socket, as the professional's app connects it. */
    private fun professionalSocket(): Socket {
        // forceNew gives this socket a connection apart from the SDK's own, and turning
        // reconnection off keeps it from retrying once closed.
        val options = IO.Options().apply { forceNew = true; reconnection = false }
        val socket = IO.socket(ServerSetting.socketUrl("https://chat-server.example/") + "?jwt=pro-chat-access-token", options)
        var ready = false
        // The flag set on the server's ready event holds the caller back, through the wait below,
        // until the socket is ready to emit.
        socket.on("ready") { ready = true }
        socket.connect()
        waitFor("the professional's socket") { ready }
        return socket
    }

    @Test
    fun aVoiceNoteRowShowsItsLengthAndOneWithoutAFileNameIsBoundWithoutIt() {
        // A bare activity is enough here: the adapter is exercised on its own, with no chat screen
        // or server.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        // The first note has a file name and 75000 ms; the second has no file name and 3000 ms.
        val notes = mutableListOf(
            MessageSocketUiModel.Builder().type(12).id("v-1").time(0L).status(1).fileName("v-1.m4a").fileDuration("75000").build(),
            MessageSocketUiModel.Builder().type(13).id("v-2").time(0L).status(1).fileDuration("3000").build())
        val adapter = MessageAdapter(activity, notes, "token")
        val row = adapter.createViewHolder(parent, 12).also { adapter.bindViewHolder(it, 0) }
        // 75000 ms is 1 minute 15 seconds, shown with a leading space as " 1:15".
        assertEquals(" 1:15", (row as RecyclerView.ViewHolder).itemView.findViewById<TextView>(R.id.message_duration).text.toString())
        // Binding the note without a file name only has to not throw; nothing is asserted about
        // it.
        adapter.bindViewHolder(adapter.createViewHolder(parent, 13), 1)
    }

    @Test
    fun chatsWithTheProfessionalSeesAnImageAndTheAppointmentBar() {
        val controller = openChat()
        val chat = controller.get()

        // a live message from the professional, and one from the patient through the send bar
        val professional = professionalSocket()
        // The arguments are the text, room 1, a fresh random id and the kind "string".
        professional.emit("message", "¿Ha bajado la fiebre?", 1, UUID.randomUUID().toString(), "string")
        waitFor("the live message") { rows(chat).any { it.text == "¿Ha bajado la fiebre?" } }
        compose.onNodeWithTag("text_field_chat").performTextInput("Sí, ya no tengo fiebre")
        compose.onNodeWithTag("send_message_chat").performClick()
        // The history is read back as the professional, so the wait checks that the server stored
        // the patient's message, not only that the screen showed it.
        val stored = { ChatTestSupport.call("GET", "/chat.pro.example/api/v1/rooms/1/messages", ChatTestSupport.PRO_TOKEN) }
        waitFor("the sent message on the server") { stored().contains("Sí, ya no tengo fiebre") }
        assertTrue(rows(chat).any { it.text == "Sí, ya no tengo fiebre" })

        // the professional sends an image; the patient opens it
        professional.emit("message", PNG, 1, UUID.randomUUID().toString(), "image", "garganta.png")
        // The test treats view type 5 as the image row; the wait passes once one is bound.
        waitFor("the image") { rows(chat).any { it.type == 5 } }
        // last picks the newest image row, should the history already hold an earlier one.
        rows(chat).last { it.type == 5 }.holder.itemView.findViewById<android.view.View>(R.id.image).performClick()
        val viewerIntent = shadowOf(chat).nextStartedActivity
        assertEquals(ImageViewerActivity::class.java.name, viewerIntent.component?.className)
        // The viewer is built and torn down at once; it only has to start from the intent without
        // throwing.
        Robolectric.buildActivity(ImageViewerActivity::class.java, viewerIntent).setup().pause().stop().destroy()
        // The socket is closed here because the appointment below is proposed over HTTP.
        professional.close()

        // the professional proposes an appointment: the bar shows it pending, and its button opens the payment
        ChatTestSupport.proposeAppointment(price = 2500)
        // The pending button does not exist until the proposed appointment reaches the chat, so a
        // non-null lookup is the signal.
        waitFor("the pending appointment bar") { chat.findViewById<android.view.View>(R.id.appointment_status_bar_pending_button) != null }
        chat.findViewById<android.view.View>(R.id.appointment_status_bar_pending_button).performClick()
        assertEquals(AppointmentPaymentActivity::class.java.name, shadowOf(chat).nextStartedActivity.component?.className)

        // Ending the chat's lifecycle here leaves no activity running into the next test.
        controller.pause().stop().destroy()
    }

    @Test
    fun refusesAFileOverFiftyMebibytesAndSendsASmallOne() {
        // Storage and camera are granted before the chat opens, for the attachment flow that pick
        // drives.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val controller = openChat()
        val chat = controller.get()

        // pick clicks the attach button, answers the activity started for result with the file's
        // Uri, then advances the main looper by 600 ms so work posted after the result can run.
        fun pick(file: File) {
            compose.onNodeWithTag("send_image_chat").performClick()
            val chooser = shadowOf(chat).nextStartedActivityForResult
            shadowOf(chat).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        }

        // setLength sizes the file to 50 MiB plus one byte, 52428801 bytes, without writing its
        // contents.
        val big = File(app.cacheDir, "scan.pdf").apply { RandomAccessFile(this, "rw").use { it.setLength(50L * 1024 * 1024 + 1) } }
        pick(big)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // The newest alert dialog has to carry the too-big message, which means the file was
        // refused on the patient's side.
        assertEquals(app.getString(R.string.norrorex_chat_too_big_attachment_dialog_message), shadowOf(dialog).message.toString())
        dialog.dismiss()
        big.delete()

        // A file of a few bytes, well under the limit; the server's stored history must then name
        // it.
        val small = File(app.cacheDir, "analitica.pdf").apply { writeBytes("%PDF-1.4 analitica".toByteArray()) }
        pick(small)
        val stored = { ChatTestSupport.call("GET", "/chat.pro.example/api/v1/rooms/1/messages", ChatTestSupport.PRO_TOKEN) }
        waitFor("the file on the server") { stored().contains("analitica.pdf") }
        // The test treats view type 6 as the file row.
        assertTrue(rows(chat).any { it.type == 6 })

        controller.pause().stop().destroy()
    }

    @Test
    fun aChatWithAProfessionalWhoIsNotAvailableCloses() {
        // the professional blocked the patient's room: the list loads the professional as not available
        ChatTestSupport.call("POST", "/chat.pro.example/professionals/v1/rooms/1/reject", ChatTestSupport.PRO_TOKEN, "{\"reason\":\"spam\"}")
        // try/finally reopens room 1 even if the wait fails, since the other tests use the seed
        // room and need it open.
        try {
            val chat = chatFromTheList().get()
            // isFinishing turns true once the chat calls finish, which the wait takes as the chat
            // closing.
            waitFor("the chat to close") { chat.isFinishing }
        } finally {
            ChatTestSupport.call("POST", "/chat.pro.example/professionals/v1/rooms/1/accept", ChatTestSupport.PRO_TOKEN)
        }
    }

    private companion object {
        /**
         * The seed history message that openChat waits for.
         */
        const val SEED_TEXT = "Buenos días, Marta. ¿Desde cuándo y con fiebre?"
        /** A 1×1 PNG, base64, as the chat sends images. */
        const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="
    }
}
