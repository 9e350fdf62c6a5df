/*
 * Drives the end of appointment apt-0001 through its detail screen and then checks the result on
 * the server. The test first stores a report over HTTP with call, then signs the professional in
 * and launches AppointmentActivity. Before each click it waits with waitFor for a text to appear.
 * At the end it polls the appointment resource until its status reads done. The shared server is
 * touched in the constructor, so it exists before any request or activity.
 */
package com.norrorex.kit.features.feature_documentation

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.norrorex.chat.R
import com.norrorex.core.NorrorexCore
import com.norrorex.kit.base.World
import com.norrorex.kit.features.appointments_kit.ui.AppointmentActivity
import com.norrorex.kit.start.TestServer
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Ending appointment apt-0001 from its detail (AppointmentActivity, "end consultation"), against the stand-in server. */
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class AppointmentDocumentationTest {
    /**
     * Reading the server property starts it on first use, and every test instance runs this before
     * its rule or test body.
     */
    init { TestServer.server }

    // Effects on the main thread, as on a device (the test's own dispatcher is unconfined).
    @OptIn(ExperimentalTestApi::class)
    @get:Rule
    val compose = createEmptyComposeRule(effectContext = Dispatchers.Main)

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Sends one request with the professional's bearer token and returns the body as text; a
     * missing body makes the `!!` throw. Without a body, method gets a null request body, which
     * fits GET. For example, call("GET", "core.example", "v1/appointments/apt-0001") requests
     * <server url>/core.example/v1/appointments/apt-0001.
     */
    private fun call(method: String, host: String, path: String, body: String? = null): String =
        OkHttpClient().newCall(
            Request.Builder().url(TestServer.server.url() + "/$host/$path")
                .method(method, body?.toRequestBody("application/json".toMediaType()))
                .header("Authorization", "Bearer pro-access-token").build()
        ).execute().use { it.body!!.string() }

    /**
     * Polls for up to 15 seconds. sendApplyNotifications pushes pending snapshot writes to
     * composition, so state changed off the main thread shows in the nodes before they are read.
     */
    private fun waitFor(text: String) = compose.waitUntil(15_000) {
        Snapshot.sendApplyNotifications()
        compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun theAppointmentsReportIsListedAndTheAppointmentFinished() {
        // A report written during the appointment.
        val report = call("POST", "chat.pro.example", "professionals/v1/customers/pt-a1/reports",
            """{"consultation_id":"apt-0001","subjective_data":"Tos","objective_data":"-","analysis":"Faringitis","diagnostic_id":"J02.9","plan":"Reposo"}""")
            .substringAfter("\"uuid\":\"").substringBefore("\"")
        // Tokens and the authentication manager are set before launch, so the activity's first
        // requests go out signed in.
        NorrorexCore.setUpTokens("pro-access-token", "pro-7f3a")
        World.setCredentialsAuthenticationManager()
        val scenario = ActivityScenario.launch<AppointmentActivity>(
            Intent(context, AppointmentActivity::class.java).putExtra(AppointmentActivity.ID_KEY, "apt-0001")
        )
        waitFor(context.getString(R.string.appointment_detail_end_consultation_title))
        compose.onNodeWithText(context.getString(R.string.appointment_detail_end_consultation_title)).performClick()

        // The documentation in its finishing form lists the report; with a report the appointment finishes at once.
        waitFor(context.getString(R.string.appointment_list_options_finish))
        // The uuid cut out of the POST answer names the listed file, which ties this row to the
        // report just stored.
        waitFor("report-$report.pdf")
        // The button shows its string in upper case, so the lookup uppercases it too.
        compose.onNodeWithText(context.getString(R.string.episodes_inprogress_title_button).uppercase()).performClick()
        // The finish is only seen on the server, so it is polled there rather than read once.
        compose.waitUntil(15_000) { call("GET", "core.example", "v1/appointments/apt-0001").contains("\"status\":\"done\"") }
        assertTrue(call("GET", "core.example", "v1/appointments/apt-0001").contains("\"status\":\"done\""))
        scenario.close()
    }
}
