/*
 * Exercises the view-based appointment creation form against a stub server started for each test.
 * The tests cover amount entry and the fee summary, the terms link, creating an appointment, cents
 * handling, the currency hint kept when the activity is recreated, and refusing a past time. Each
 * test opens the form as the status bar's plus button does for room 1, then acts on views and
 * polls with waitUntil, which idles the main looper between checks. roomAppointments reads the
 * server state, listing the prices of room 1's appointments. The seed already holds one such
 * appointment, so a successful create makes two.
 */
package com.norrorex.kit.features.appointments_kit

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.norrorex.chat.R
import com.norrorex.kit.features.appointments_kit.AppointmentsTestSupport.proChat
import com.norrorex.kit.features.appointments_kit.AppointmentsTestSupport.waitUntil
import com.norrorex.kit.features.appointments_kit.ui.create.AppointmentCreateActivity
import com.norrorex.kit.features.appointments_kit.ui.create.CreateExtraInfo
import com.norrorex.kit.features.webview_kit.LegalWebviewActivity
import com.norrorex.stubserver.StubServer
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDatePickerDialog
import org.robolectric.shadows.ShadowTimePickerDialog

@RunWith(RobolectricTestRunner::class)
class AppointmentCreateActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = AppointmentsTestSupport.startServer()
        AppointmentsTestSupport.signIn()
    }

    @After
    fun tearDown() = AppointmentsTestSupport.stopServer(server)

    /** The screen as the chat's status bar "+" opens it for room 1. */
    private fun openController(): ActivityController<AppointmentCreateActivity> {
        // The extra carries room 1, the patient's hash and EUR; setup drives the activity through
        // create, start and resume so the form can load.
        val intent = Intent(ApplicationProvider.getApplicationContext<Application>(), AppointmentCreateActivity::class.java)
            .putExtra(
                AppointmentCreateActivity.CHARGE_EXTRA_INFO_KEY,
                CreateExtraInfo(1, "Marta López", null, "pt-a1", "EUR", null)
            )
        return Robolectric.buildActivity(AppointmentCreateActivity::class.java, intent).setup()
    }

    private fun open(): AppointmentCreateActivity = openController().get()

    /**
     * Fetches every appointment over a wide start range, keeps those whose room_id is 1 and
     * returns their prices in the server's order; callers that care about order sort the list.
     */
    private fun roomAppointments(): List<Int> {
        val list = proChat(server, "GET", "professionals/v1/appointments?from_starts_at=0&to_starts_at=4102444800") as JSONArray
        return (0 until list.length()).map { list.getJSONObject(it) }.filter { it.getInt("room_id") == 1 }.map { it.getInt("price") }
    }

    @Test
    fun createsAFutureAppointmentWithItsAmountAndShowsTheConfirmation() {
        val activity = open()
        // The amount field may not exist right after setup, so the wait uses findViewById<View?>,
        // which returns null until the form is shown.
        waitUntil { activity.findViewById<View?>(R.id.amount) != null }

        activity.findViewById<EditText>(R.id.amount).setText("30")
        // The fee summary comes from the fees endpoint: 30 + 10 % + 1.4 % + 0.25.
        waitUntil { activity.findViewById<View>(R.id.amount_resume).visibility == View.VISIBLE }
        // By the existing comment, 30 plus 10 % is 33.00, and 1.4 % and 0.25 add well under one
        // more unit, so the shown total lies between 33 and 34 and contains "33".
        assertTrue(activity.findViewById<TextView>(R.id.total_value).text.contains("33"))

        activity.findViewById<View>(R.id.terms_label).performClick()
        // The terms label starts LegalWebviewActivity; Robolectric only records the intent, so the
        // test stays on the form.
        assertEquals(LegalWebviewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        activity.findViewById<View>(R.id.appointment_button).performClick()
        // Creation goes over the network, so the list is polled until a second room 1 appointment
        // appears.
        waitUntil { roomAppointments().size == 2 }
        // The new appointment carries the amount typed, in cents (the seed's apt-0001 also costs 30).
        assertEquals(listOf(3000, 3000), roomAppointments())
        // isShown needs the button and all its ancestors visible, which marks the confirmation
        // state.
        waitUntil { activity.findViewById<View>(R.id.back_to_chat_button).isShown }
    }

    @Test
    fun chargesTheCentsTyped() {
        val activity = open()
        waitUntil { activity.findViewById<View?>(R.id.amount) != null }
        // "19.99" must reach the server as 1999 cents.
        activity.findViewById<EditText>(R.id.amount).setText("19.99")
        activity.findViewById<View>(R.id.appointment_button).performClick()
        waitUntil { roomAppointments().size == 2 }
        // Sorting makes the check independent of the server's order next to the seed's 3000.
        assertEquals(listOf(1999, 3000), roomAppointments().sorted())
    }

    @Test
    fun theFormTheSystemRecreatesKeepsTheCurrency() {
        val controller = openController()
        waitUntil { controller.get().findViewById<View?>(R.id.amount) != null }
        // recreate destroys the activity and rebuilds it from saved state, as the system does on a
        // configuration change; controller.get() then returns the new instance, which must be
        // waited for again.
        controller.recreate()
        val activity = controller.get()
        waitUntil { activity.findViewById<View?>(R.id.amount) != null }
        // The hint is "0" followed by the symbol of the EUR currency passed in the extra, which
        // the rebuilt form must still know.
        assertEquals("0" + java.util.Currency.getInstance("EUR").symbol, activity.findViewById<EditText>(R.id.amount).hint.toString())
    }

    @Test
    fun refusesATimeAlreadyPast() {
        val activity = open()
        waitUntil { activity.findViewById<View?>(R.id.time_input_text) != null }
        // Taken before the form is changed, so the end of the test can show that nothing was
        // added.
        val before = roomAppointments()

        // Today at 00:00 (the form starts 15 minutes ahead, which may already be tomorrow). The form
        // keeps the seconds it was opened with, so in a day's first minute 00:00 may still be ahead.
        while (java.util.Calendar.getInstance().let { it.get(java.util.Calendar.HOUR_OF_DAY) == 0 && it.get(java.util.Calendar.MINUTE) == 0 }) Thread.sleep(1000)
        // Read after the loop, so 00:00 of this date is already past.
        val today = java.util.Calendar.getInstance()
        activity.findViewById<View>(R.id.date_input_text).findViewById<View>(R.id.norrorex_input_text_value).performClick()
        val datePicker = ShadowDatePickerDialog.getLatestDialog() as android.app.DatePickerDialog
        // Calendar.MONTH is zero-based, which is also what DatePickerDialog.updateDate expects.
        datePicker.updateDate(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH), today.get(java.util.Calendar.DAY_OF_MONTH))
        datePicker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        activity.findViewById<View>(R.id.time_input_text).findViewById<View>(R.id.norrorex_input_text_value).performClick()
        val picker = ShadowTimePickerDialog.getLatestDialog() as android.app.TimePickerDialog
        // Midnight of today, which the loop above ensures is in the past.
        picker.updateTime(0, 0)
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        activity.findViewById<EditText>(R.id.amount).setText("30")

        // The button must be disabled for a past time; the click that follows checks that pressing
        // it still creates nothing.
        assertFalse(activity.findViewById<View>(R.id.appointment_button).isEnabled)
        activity.findViewById<View>(R.id.appointment_button).performClick()
        // Idling the main looper runs any work the click posted before the list is read again.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(before, roomAppointments())
    }
}
