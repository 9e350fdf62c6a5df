/*
 * Checks how finishing a past appointment closes it, depending on its payment status and on
 * whether its charge's retry period has ended. Each test calls start first, which edits the first
 * appointment of the seed file, writes the result to a temporary file, points the stub server at
 * it through a system property and only then starts the server and signs in. openAndFinish
 * launches the detail screen, taps Finish once the patient is shown and runs the test's checks,
 * which poll the server until the appointment reaches the expected status. tearDown clears the
 * property and stops the server.
 */
package com.norrorex.kit.features.appointments_kit

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.norrorex.chat.R
import com.norrorex.kit.features.appointments_kit.AppointmentsTestSupport.appointment
import com.norrorex.kit.features.appointments_kit.AppointmentsTestSupport.waitUntil
import com.norrorex.kit.features.appointments_kit.ui.appointment_detail.AppointmentDetailActivity
import com.norrorex.stubserver.StubServer
import java.io.File
import org.json.JSONObject
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ManagePaymentAppointmentAlertTest {
    private lateinit var server: StubServer

    /**
     * An empty rule: the activity is launched by ActivityScenario, and the rule only finds the
     * Compose content inside it.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /** The seed with apt-0001 past and [status], its charge resent until [retriedUntil] (null: never resent). */
    private fun start(retriedUntil: String?, status: String = "unpaid") {
        val seed = JSONObject(File("stubs/server/seed.json").readText())
        // JSONObject.NULL writes an explicit JSON null; putting a Kotlin null would remove the key
        // instead.
        seed.getJSONArray("appointments").getJSONObject(0).put("status", status).put("retried_until", retriedUntil ?: JSONObject.NULL)
        val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
        System.setProperty("norrorex.stubserver.seed", file.path)
        server = AppointmentsTestSupport.startServer()
        AppointmentsTestSupport.signIn()
    }

    @After
    fun tearDown() {
        System.clearProperty("norrorex.stubserver.seed")
        AppointmentsTestSupport.stopServer(server)
    }

    @Test
    fun finishingAnUnpaidAppointmentOffersTheAlertAndClosesItWithoutPrice() {
        start(retriedUntil = null)
        openAndFinish {
            compose.onNodeWithText("Tu paciente aún no ha pagado la consulta").assertExists()
            compose.onNodeWithText("CERRAR SIN PRECIO").performClick()

            waitUntil { appointment(server, "apt-0001").getString("status") == "free_of_charge" }
        }
    }

    @Test
    fun anUnpaidAppointmentPastItsRetryPeriodFinishesAsOwed() {
        // A retry date in the past means the charge's resend period is over; this case shows a
        // view-based dialog, found through ShadowDialog once it is showing.
        start(retriedUntil = "2020-01-01T10:00:00+0000")
        openAndFinish {
            waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.finish_owed_button).performClick()
            waitUntil { appointment(server, "apt-0001").getString("status") == "owed" }
        }
    }

    @Test
    fun aPendingAppointmentClosesWithoutPriceFromTheFinishUnpaidDialog() {
        // A pending appointment is closed from a dialog's free-of-charge button, ending in the
        // same status as the unpaid case above.
        start(retriedUntil = null, status = "pending")
        openAndFinish {
            waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.finish_free_of_charge_button).performClick()
            waitUntil { appointment(server, "apt-0001").getString("status") == "free_of_charge" }
        }
    }

    /** Opens apt-0001's detail, taps Finish once its patient shows, then runs what follows while it is open. */
    private fun openAndFinish(then: () -> Unit) {
        val context = ApplicationProvider.getApplicationContext<Application>()
        ActivityScenario.launch<AppointmentDetailActivity>(
            Intent(context, AppointmentDetailActivity::class.java).putExtra(AppointmentDetailActivity.ID_KEY, "apt-0001")
        ).use { scenario ->
            scenario.onActivity { activity ->
                waitUntil { activity.findViewById<TextView>(R.id.patient_name_value).text.toString() == "Marta López" }
                // The tap happens inside onActivity, on the main thread; then() runs after
                // onActivity returns but before use closes the scenario, so its checks see the
                // screen still open.
                activity.findViewById<View>(R.id.finish_appointment_button).performClick()
            }
            then()
        }
    }
}
