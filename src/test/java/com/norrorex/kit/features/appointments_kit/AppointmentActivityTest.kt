/*
 * Opens the Compose appointment detail for the seed's first appointment on a phone-sized screen,
 * adds it to the calendar, then cancels it through the edit flow. The calendar step is checked
 * through the ACTION_EDIT intent the activity starts. The cancellation is checked by polling the
 * server's copy of the appointment until its status reads cancelled. Each test gets its own server
 * and sign-in.
 */
package com.norrorex.kit.features.appointments_kit

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.norrorex.chat.R
import com.norrorex.kit.features.appointments_kit.AppointmentsTestSupport.appointment
import com.norrorex.kit.features.appointments_kit.AppointmentsTestSupport.waitUntil
import com.norrorex.kit.features.appointments_kit.ui.AppointmentActivity
import com.norrorex.stubserver.StubServer
import java.time.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A phone-sized screen: the detail's actions do not scroll. */
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class AppointmentActivityTest {
    private lateinit var server: StubServer
    /**
     * A getter, so each use fetches the application context of the test that is running.
     */
    private val context get() = ApplicationProvider.getApplicationContext<Application>()

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun setUp() {
        server = AppointmentsTestSupport.startServer()
        AppointmentsTestSupport.signIn()
    }

    @After
    fun tearDown() = AppointmentsTestSupport.stopServer(server)

    @Test
    fun theComposeDetailAddsToTheCalendarAndCancelsAfterItsDialog() {
        // The intent the chat's status bar builds for a future appointment.
        val scenario = ActivityScenario.launch<AppointmentActivity>(
            Intent(context, AppointmentActivity::class.java).putExtra(AppointmentActivity.ID_KEY, "apt-0001")
        )
        // The patient's name appearing marks that the appointment has loaded from the server;
        // substring matching finds it inside a longer text.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Marta López", substring = true).fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText(context.getString(R.string.appointment_detail_add_to_calendar_title)).performClick()
        scenario.onActivity { activity ->
            val event = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_EDIT, event.action)
            // beginTime must equal the seed appointment's start as epoch milliseconds; 0 is
            // returned when the extra is missing, which fails the check.
            assertEquals(Instant.parse("2027-03-01T10:00:00Z").toEpochMilli(), event.getLongExtra("beginTime", 0))
            assertTrue(event.getStringExtra("title")!!.contains("Marta López"))
        }

        compose.onNodeWithText(context.getString(R.string.appointment_detail_edit_title)).performClick()
        // The label is shown in upper case, so the lookup string is upper-cased to match.
        val cancel = context.getString(R.string.appointment_edit_cancel_consultation).uppercase()
        compose.onNodeWithText(cancel).performClick()
        // After the first click the label appears twice, as the button and in the confirmation;
        // onLast picks the later node to confirm.
        compose.onAllNodesWithText(cancel).onLast().performClick()

        // Cancellation goes over the network, so the server's record is polled until its status
        // changes.
        waitUntil { appointment(server, "apt-0001").getString("status") == "cancelled" }
    }
}
