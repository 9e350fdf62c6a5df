/*
 * Covers the view-based appointment detail and modify screens against a stub server started for
 * each test. The tests load an appointment and cancel it after the confirm dialog, add it to the
 * device calendar once permissions are granted, and reschedule it to 12:30 with both an accepted
 * and a refused server reply. Each test builds its activity with Robolectric from an intent
 * carrying the appointment id. It then polls with waitUntil until the screen or the server shows
 * the expected state. modifyAtHalfPastTwelve serves both reschedule tests, and parseDate reads the
 * server's start_date so the new start can be compared to the minute.
 */
package com.norrorex.kit.features.appointments_kit

import android.Manifest
import android.app.Application
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.provider.CalendarContract
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.norrorex.chat.R
import com.norrorex.kit.features.appointments_kit.AppointmentsTestSupport.appointment
import com.norrorex.kit.features.appointments_kit.AppointmentsTestSupport.proChat
import com.norrorex.kit.features.appointments_kit.AppointmentsTestSupport.waitUntil
import com.norrorex.kit.features.appointments_kit.ui.appointment_detail.AppointmentDetailActivity
import com.norrorex.kit.features.appointments_kit.ui.modefy.AppointmentModifyActivity
import com.norrorex.stubserver.StubServer
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Calendar
import java.util.Date
import java.util.Locale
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTimePickerDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AppointmentDetailActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = AppointmentsTestSupport.startServer()
        AppointmentsTestSupport.signIn()
    }

    @After
    fun tearDown() = AppointmentsTestSupport.stopServer(server)

    private fun open(id: String): AppointmentDetailActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext<Application>(), AppointmentDetailActivity::class.java)
            .putExtra(AppointmentDetailActivity.ID_KEY, id)
        // setup drives the activity to resumed, but its data arrives later from the network, which
        // is why each test waits afterwards.
        return Robolectric.buildActivity(AppointmentDetailActivity::class.java, intent).setup().get()
    }

    @Test
    fun loadsTheAppointmentAndCancelsItAfterTheConfirmDialog() {
        val activity = open("apt-0001")
        val name = activity.findViewById<TextView>(R.id.patient_name_value)
        // The patient's name in its field marks that the appointment has loaded.
        waitUntil { name.text.toString() == "Marta López" }

        activity.findViewById<View>(R.id.cancel_appointment_button).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // btn_cancel inside the dialog confirms the cancellation; the activity finishes once that
        // goes through, and the server's record is then read to confirm the status.
        dialog.findViewById<View>(R.id.btn_cancel).performClick()

        waitUntil { activity.isFinishing }
        assertEquals("cancelled", appointment(server, "apt-0001").getString("status"))
    }

    @Test
    fun addsTheAppointmentToTheDeviceCalendarOnceThePermissionIsGrantedAndItsCancelDialogStillOpens() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Both calendar permissions are granted up front, so the screen's permission check passes
        // without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val activity = open("apt-0001")
        waitUntil { activity.findViewById<TextView>(R.id.patient_name_value).text.toString() == "Marta López" }
        // Opening and dismissing the cancel dialog first sets up the final check: after the
        // calendar step reloads the screen, the dialog must still open.
        activity.findViewById<View>(R.id.cancel_appointment_button).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_dismiss).performClick()

        activity.findViewById<View>(R.id.date_info_calendar_button).performClick()

        // The confirmation view turning visible marks that the event was written.
        waitUntil { activity.findViewById<View>(R.id.date_info_event_added).visibility == View.VISIBLE }
        // The calendar provider registered by AppointmentsTestSupport.signIn answers this query;
        // its first row must hold the appointment's start and a title containing the patient's
        // name.
        app.contentResolver.query(CalendarContract.Events.CONTENT_URI, null, null, null, null)!!.use { events ->
            assertTrue(events.moveToFirst())
            assertEquals(Instant.parse("2027-03-01T10:00:00Z").toEpochMilli(), events.getLong(events.getColumnIndexOrThrow(CalendarContract.Events.DTSTART)))
            assertTrue(events.getString(events.getColumnIndexOrThrow(CalendarContract.Events.TITLE)).contains("Marta López"))
        }
        // the screen loaded again with the event: the dialogs are built anew
        activity.findViewById<View>(R.id.cancel_appointment_button).performClick()
        // getLatestDialog returns the dialog this click just opened, which must be showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    /** The modify screen as the detail of apt-0001 opens it, with 12:30 picked. */
    private fun modifyAtHalfPastTwelve(): AppointmentModifyActivity {
        val detail = open("apt-0001")
        waitUntil { detail.findViewById<TextView>(R.id.patient_name_value).text.toString() == "Marta López" }
        detail.findViewById<View>(R.id.modify_appointment_button).performClick()
        // The detail's click only records an intent; building the modify activity from that intent
        // gives it exactly the extras the detail passed.
        val modify = Robolectric.buildActivity(AppointmentModifyActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()

        modify.findViewById<View>(R.id.time_input_text).findViewById<View>(R.id.norrorex_input_text_value).performClick()
        val picker = ShadowTimePickerDialog.getLatestDialog() as TimePickerDialog
        // The picker is set to 12:30 and confirmed with its positive button, as a user would pick
        // it.
        picker.updateTime(12, 30)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return modify
    }

    @Test
    fun reschedulesThroughTheModifyScreenAfterItsConfirmDialog() {
        val modify = modifyAtHalfPastTwelve()
        modify.findViewById<View>(R.id.modify_appointment_button).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_modify).performClick()

        waitUntil { modify.isFinishing }
        // Expected start: the seed's start in the default time zone with hour and minute replaced,
        // while seconds and milliseconds keep the seed's values.
        val startsAt = Calendar.getInstance().apply {
            time = Date.from(Instant.parse("2027-03-01T10:00:00Z"))
            set(Calendar.HOUR_OF_DAY, 12)
            set(Calendar.MINUTE, 30)
        }
        // Both sides are divided by 60 000 to compare whole minutes, so leftover seconds and
        // milliseconds do not matter.
        assertEquals(startsAt.timeInMillis / 60_000, parseDate(appointment(server, "apt-0001").getString("start_date")).time / 60_000)
    }

    @Test
    fun aRescheduleTheServerRefusesIsToldAndTheScreenStays() {
        val modify = modifyAtHalfPastTwelve()
        // the appointment was cancelled meanwhile: the server refuses to move it
        proChat(server, "PUT", "professionals/v1/appointments/apt-0001/cancel")
        modify.findViewById<View>(R.id.modify_appointment_button).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_modify).performClick()

        // A toast with the generic error string marks the refusal, and the screen must stay open.
        waitUntil { ShadowToast.getTextOfLatestToast() == modify.getString(R.string.unknown_error) }
        assertFalse(modify.isFinishing)
    }

    /**
     * Z reads an RFC 822 offset such as +0100, and Locale.ROOT keeps parsing independent of the
     * device locale; the !! throws if the text does not match the pattern.
     */
    private fun parseDate(value: String) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ROOT).parse(value)!!
}
