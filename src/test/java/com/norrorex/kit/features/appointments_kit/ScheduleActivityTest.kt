/*
 * Checks that the schedule screen marks a day that holds a booking and opens that booking's
 * appointment. serverRule starts the server, signs in and books an appointment for tomorrow at
 * 10:00 through the pro chat API. The RuleChain makes it the outer rule, so the booking exists
 * before the compose rule launches ScheduleActivity. The booking's id, kept in booked, must come
 * back as the extra of the activity the screen starts.
 */
package com.norrorex.kit.features.appointments_kit

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.norrorex.kit.features.appointments_kit.AppointmentsTestSupport.proChat
import com.norrorex.kit.features.appointments_kit.ui.AppointmentActivity
import com.norrorex.kit.features.feature_schedules.ScheduleActivity
import com.norrorex.stubserver.StubServer
import java.util.Calendar
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScheduleActivityTest {
    private lateinit var server: StubServer
    private lateinit var booked: String
    /**
     * SECOND and MILLISECOND keep their current values, so the start falls within the minute of
     * 10:00 local time.
     */
    private val tomorrow = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, 1)
        set(Calendar.HOUR_OF_DAY, 10)
        set(Calendar.MINUTE, 0)
    }

    /** Server, sign-in and a booking for tomorrow 10:00, before the schedule starts. */
    private val serverRule = object : ExternalResource() {
        override fun before() {
            server = AppointmentsTestSupport.startServer()
            AppointmentsTestSupport.signIn()
            val body = JSONObject().put("to", "pt-a1").put("price", 0)
                .put("starts_at", tomorrow.timeInMillis / 1000).put("type", "future")
            booked = (proChat(server, "POST", "professionals/v1/rooms/1/appointments", body.toString()) as JSONObject).getString("id")
        }
    }

    private val compose = createAndroidComposeRule<ScheduleActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(serverRule).around(compose)

    @After
    fun tearDown() = AppointmentsTestSupport.stopServer(server)

    @Test
    fun showsBookedDaysAndOpensADaysAppointment() {
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("circleAccent").fetchSemanticsNodes().isNotEmpty() }

        // onNodeWithText needs exactly one node with the day number, so it fails if that number
        // appears twice on screen.
        compose.onNodeWithText(tomorrow.get(Calendar.DAY_OF_MONTH).toString()).performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Marta López").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Marta López").performClick()

        // Robolectric records started activities instead of running them; this returns the one the
        // row click started.
        val opened = shadowOf(compose.activity).nextStartedActivity
        assertEquals(AppointmentActivity::class.java.name, opened.component?.className)
        assertEquals(booked, opened.getStringExtra(AppointmentActivity.ID_KEY))
    }
}
