/*
 * Opens the charge detail screen for appointment apt-0002, cancels the pending charge through the
 * screen and then reads the appointment back from the stub server. setUp starts a fresh server
 * before signing in, and tearDown stops it after each test.
 */
package com.norrorex.kit.features.appointments_kit

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.norrorex.chat.R
import com.norrorex.kit.features.appointments_kit.AppointmentsTestSupport.appointment
import com.norrorex.kit.features.appointments_kit.AppointmentsTestSupport.waitUntil
import com.norrorex.kit.features.appointments_kit.ui.charge_detail.ChargeDetailActivity
import com.norrorex.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ChargeDetailActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = AppointmentsTestSupport.startServer()
        AppointmentsTestSupport.signIn()
    }

    @After
    fun tearDown() = AppointmentsTestSupport.stopServer(server)

    @Test
    fun showsThePendingChargeAndCancelsIt() {
        // The intent the chat's status bar builds for a pending charge.
        val intent = Intent(ApplicationProvider.getApplicationContext<Application>(), ChargeDetailActivity::class.java)
            .putExtra(ChargeDetailActivity.ID_KEY, "apt-0002")
        val activity = Robolectric.buildActivity(ChargeDetailActivity::class.java, intent).setup().get()
        // Data loads asynchronously, so waitUntil polls until the seeded patient's name shows;
        // only after that is the price field read, from the loaded charge.
        waitUntil { activity.findViewById<TextView>(R.id.patient_name_value).text.toString() == "Jorge Martín" }
        assertEquals("0.0", activity.findViewById<TextView>(R.id.charge_consultation_price).text.toString())

        activity.findViewById<View>(R.id.cancel_payment_button).performClick()
        // The cancel button only opens a dialog; the request goes out when the dialog's own cancel
        // button is pressed.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_cancel).performClick()

        // Finishing marks the point after the cancel at which the server's stored status can be
        // checked.
        waitUntil { activity.isFinishing }
        assertEquals("cancelled", appointment(server, "apt-0002").getString("status"))
    }
}
