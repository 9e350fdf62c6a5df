/*
 * Drives a chat room's scheduled-messages list and its scheduler screen under Robolectric, signing
 * in with fixed tokens before each test. Each test opens a room's list, waits for its empty state,
 * and schedules one message through schedule, which fills the scheduler's date, hour and text and
 * submits it. It then brings the list back with pause and resume and counts the rows. After each
 * UI step the helpers idle the main looper until the expected state shows or the wait fails.
 */
package com.norrorex.kit.features.feature_scheduled_messages

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.norrorex.chat.R
import com.norrorex.core.NorrorexCore
import com.norrorex.kit.features.feature_scheduled_messages.ui.MessageSchedulerActivity
import com.norrorex.kit.features.feature_scheduled_messages.ui.ScheduledMessagesActivity
import com.norrorex.kit.start.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ScheduledMessagesTest {
    /**
     * Reading the server object here initializes it before any screen of the class is built.
     */
    init { TestServer.server }

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun signIn() {
        NorrorexCore.setUpTokens("pro-access-token", "pro-7f3a")
    }

    /**
     * Polls up to 200 times, idling the main looper and sleeping 25 ms between checks, so about 5
     * s of sleep in all. It then idles once more and fails with an assertion if the condition is
     * still false.
     */
    private fun waitUntil(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("condition not met in time", condition())
    }

    /** The room's list, as the chat, the patient profile and the room profile open it. */
    private fun openList(roomId: Int): ActivityController<ScheduledMessagesActivity> {
        val intent = Intent(app, ScheduledMessagesActivity::class.java).putExtra("room_id", roomId)
        return Robolectric.buildActivity(ScheduledMessagesActivity::class.java, intent).setup()
    }

    /**
     * Counts rows only while the list is visible, so a hidden list whose adapter still holds items
     * counts as zero.
     */
    private fun ScheduledMessagesActivity.shownMessages(): Int =
        findViewById<RecyclerView>(R.id.messages_list).let { if (it.isVisible) it.adapter?.itemCount ?: 0 else 0 }

    private fun schedule(list: ScheduledMessagesActivity, text: String) {
        list.findViewById<View>(R.id.fab).performClick()
        // The fab only records the scheduler's intent on the list's shadow; the scheduler is built
        // from that intent here.
        val scheduler = Robolectric.buildActivity(MessageSchedulerActivity::class.java, shadowOf(list).nextStartedActivity)
            .setup().get()

        scheduler.findViewById<View>(R.id.date_input).findViewById<View>(R.id.norrorex_input_text_value).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.tomorrow_layout)!!.performClick()
        scheduler.findViewById<View>(R.id.hour_input).findViewById<View>(R.id.norrorex_input_text_value).performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            // 10:00 is the hour the first test later expects in the row's hour label.
            updateTime(10, 0)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        scheduler.findViewById<EditText>(R.id.message_input).setText(text)

        // Date, hour and text are all set at this point, so the done button must be enabled.
        assertTrue(scheduler.findViewById<View>(R.id.done_button).isEnabled)
        scheduler.findViewById<View>(R.id.done_button).performClick()
        waitUntil { scheduler.isFinishing }
    }

    @Test
    fun schedulesAMessageForTomorrowAndListsIt() {
        val controller = openList(2)
        val list = controller.get()
        waitUntil { list.findViewById<View>(R.id.empty_list).isVisible }

        schedule(list, "¿Cómo sigue la tos?")
        // Pausing and resuming stands in for returning to the list after the scheduler closes,
        // which the row count below relies on.
        controller.pause().resume()

        waitUntil { list.shownMessages() == 1 }
        val row = list.findViewById<RecyclerView>(R.id.messages_list).getChildAt(0)
        assertEquals("¿Cómo sigue la tos?", row.findViewById<TextView>(R.id.scheduled_message_label).text.toString())
        assertEquals("10:00", row.findViewById<TextView>(R.id.schedule_hour_label).text.toString())
    }

    @Test
    fun deletesAScheduledMessageOnlyAfterConfirming() {
        // Room 3 rather than the first test's room 2; this list must also start empty.
        val controller = openList(3)
        val list = controller.get()
        waitUntil { list.findViewById<View>(R.id.empty_list).isVisible }
        schedule(list, "Recordatorio")
        controller.pause().resume()
        waitUntil { list.shownMessages() == 1 }

        // A lambda, so the first row and its basket are looked up anew for each click.
        val basket = { list.findViewById<RecyclerView>(R.id.messages_list).getChildAt(0).findViewById<View>(R.id.basket) }
        basket().performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.close_dialog)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Closing the dialog without confirming leaves the message listed.
        assertEquals(1, list.shownMessages())

        basket().performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.confirm_button)!!.performClick()
        waitUntil { list.findViewById<View>(R.id.empty_list).isVisible }
        assertEquals(0, list.shownMessages())
    }
}
