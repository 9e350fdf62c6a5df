/*
 * Drives the appointment payment screens under Robolectric against ChatTestSupport.server. It
 * covers a free appointment accepted with no card, a paid one declined, and a paid one that
 * registers a card and then goes through 3-D Secure twice. Robolectric only records started
 * intents, so each next screen is built by hand from the intent the last step started, and results
 * are handed back with receiveResult. The 3-D Secure step ends by reading the secure page, taking
 * its first link and giving that request straight to the WebView's client. Appointment status is
 * read back from the server through ChatTestSupport.appointmentStatus.
 */
package com.norrorex.chat

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.google.android.material.textfield.TextInputEditText
import com.norrorex.chat.presentation.common.views.BaseActivity
import com.norrorex.chat.presentation.features.appointment.add_creditcard.AddCreditCardActivity
import com.norrorex.chat.presentation.features.appointment.appointment_payment.AppointmentPaymentActivity
import com.norrorex.chat.presentation.features.appointment.appointment_payment.AppointmentPaymentViewState
import com.norrorex.chat.presentation.injection.Injector
import com.norrorex.chat.presentation.features.appointment.terms.TermsActivity
import com.norrorex.chat.presentation.features.appointment.threeds.ThreeDSActivity
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// by name: the free appointment is taken before the paid one registers a card
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
class ChatAppointmentPaymentTest {
    /**
     * Replaced before each test by a fresh sign-in; the launch helpers and application shadow
     * below read it.
     */
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = ChatTestSupport.signIn()
    }

    /**
     * launchAppointmentPayment starts from the application, so its intent is queued on the
     * application's shadow. Each call takes the next intent off that queue.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity

    /** The WebView's client sees the page the stand-in 3-D Secure page ends on. */
    private fun finishThreeDS(threeDS: ThreeDSActivity, secureUrl: String) {
        // The shadow WebView only records the URLs it is asked to load, so the page is fetched
        // here directly from the secure URL.
        val page = URL(secureUrl).readText()
        // The first href on the page is taken as the link it ends on; the !! fails the test when
        // the page has none.
        val success = Regex("href=\"([^\"]+)\"").find(page)!!.groupValues[1]
        val webView = threeDS.findViewById<WebView>(R.id.webView)
        // Confirms that the screen loaded exactly the URL it was started with, before acting as if
        // the page left it.
        assertEquals(secureUrl, shadowOf(webView).lastLoadedUrl)
        val request = object : WebResourceRequest {
            // The href is appended to the server root, so it must be a path. For example, "/x"
            // becomes server.url() + "/x".
            override fun getUrl(): Uri = Uri.parse(ChatTestSupport.server.url() + success)
            // Marked as a main-frame redirect, as when the page moves on by itself rather than by
            // a tap.
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders(): Map<String, String> = emptyMap()
        }
        // Calls the client's override hook directly. payThroughThreeDS then checks that this made
        // the ThreeDS screen finish.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request)
    }

    @Test
    fun paysAnAppointmentAddingACardAndPassing3DSecure() {
        // Priced, so accepting it needs a card and 3-D Secure, unlike the price-0 appointment in
        // the free test.
        val id = ChatTestSupport.proposeAppointment(price = 4000)
        BaseActivity.launchAppointmentPayment(app, id)
        val paymentController = Robolectric.buildActivity(AppointmentPaymentActivity::class.java, started()).setup()
        val payment = paymentController.get()
        // Waits for both the loading view and a filled professional name, so the screen has bound
        // the appointment before any button is pressed.
        ChatTestSupport.waitFor("the appointment") { payment.findViewById<View>(R.id.payment_loading_view) != null &&
            payment.findViewById<android.widget.TextView>(R.id.professional_name).text.isNotEmpty() }

        // the terms page, on the server the setting names
        payment.findViewById<View>(R.id.terms_and_conditions).performClick()
        // The terms click starts its intent from the payment screen, so it is read off that
        // activity's shadow, not the application's.
        val terms = Robolectric.buildActivity(TermsActivity::class.java, shadowOf(payment).nextStartedActivity).setup().get()
        assertTrue(shadowOf(terms.findViewById<WebView>(R.id.webView)).lastLoadedUrl
            .startsWith(ChatTestSupport.server.url() + "/api.provider.example/api/terms?lang="))

        // no card on file: accept opens the card screen, which refuses a bad number and registers a good card
        payment.findViewById<View>(R.id.accept_button).performClick()
        val addCardIntent = shadowOf(payment).nextStartedActivity
        assertEquals(AddCreditCardActivity::class.java.name, addCardIntent.component!!.className)
        val addCard = Robolectric.buildActivity(AddCreditCardActivity::class.java, addCardIntent).setup().get()
        val add = addCard.findViewById<View>(R.id.credit_card_add_button)
        addCard.findViewById<TextInputEditText>(R.id.credit_card_number_input_edit_text).setText("4111 1111 1111 1111")
        addCard.findViewById<TextInputEditText>(R.id.credit_card_date_input_edit_text).setText("01/20")
        addCard.findViewById<TextInputEditText>(R.id.credit_card_cvc_input_edit_text).setText("123")
        // Only the expiry differs between this attempt and the next. So it is the "01/20" date
        // that keeps Add disabled and "12/30" that enables it.
        assertFalse(add.isEnabled)
        addCard.findViewById<TextInputEditText>(R.id.credit_card_date_input_edit_text).setText("12/30")
        addCard.findViewById<TextInputEditText>(R.id.credit_card_cvc_input_edit_text).setText("123")
        assertTrue(add.isEnabled)
        add.performClick()
        // The card screen finishes itself once the card is saved. Its RESULT_OK is then delivered
        // to the payment screen by hand.
        ChatTestSupport.waitFor("the card") { addCard.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(addCard).resultCode)
        shadowOf(payment).receiveResult(addCardIntent, Activity.RESULT_OK, null)

        // with the card: pay and pass 3-D Secure, which the provider's stand-in declines: the payment screen says so
        val viewModel = Injector.getAppointmentPaymentViewModel(payment)
        // Pays only after the view model's loaded state carries the new card.
        ChatTestSupport.waitFor("the card loaded") {
            (viewModel.appointmentViewState.value as? AppointmentPaymentViewState.OnLoad)?.creditCard != null
        }
        payThroughThreeDS(payment)
        ChatTestSupport.waitFor("the decline") { payment.findViewById<View>(R.id.payment_error_alert).visibility == View.VISIBLE }
        // A decline leaves the appointment pending, which lets the same appointment be paid again
        // below.
        assertEquals("pending", ChatTestSupport.appointmentStatus(id))

        // the provider set to authenticate: paid again, the appointment is accepted
        ChatTestSupport.server.authenticateSecureMode(true)
        payThroughThreeDS(payment)
        ChatTestSupport.waitFor("the payment") { ChatTestSupport.appointmentStatus(id) == "accepted" }
        // The confirmation container is looked up with ?. because it may not exist yet when the
        // condition is first checked.
        ChatTestSupport.waitFor("the confirmation") { payment.findViewById<View>(R.id.payment_confirm_view_container)?.visibility == View.VISIBLE }
    }

    /** Accept pays with the card on file; the 3-D Secure page opens and ends on the provider's success URL. */
    private fun payThroughThreeDS(payment: AppointmentPaymentActivity) {
        payment.findViewById<View>(R.id.accept_button).performClick()
        // nextStartedActivity removes the intent from the queue, so the one found inside the wait
        // is kept in this variable rather than read again.
        var threeDSIntent: Intent? = null
        ChatTestSupport.waitFor("3-D Secure") { threeDSIntent = shadowOf(payment).nextStartedActivity; threeDSIntent != null }
        assertEquals(ThreeDSActivity::class.java.name, threeDSIntent!!.component!!.className)
        val threeDS = Robolectric.buildActivity(ThreeDSActivity::class.java, threeDSIntent).setup().get()
        finishThreeDS(threeDS, threeDSIntent!!.getStringExtra(ThreeDSActivity.SECURE_URL)!!)
        // Following the link must finish the ThreeDS screen with RESULT_OK. Its result intent
        // becomes the data of the payment screen's result.
        assertTrue(threeDS.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(threeDS).resultCode)
        shadowOf(payment).receiveResult(threeDSIntent, Activity.RESULT_OK, shadowOf(threeDS).resultIntent)
    }

    @Test
    fun acceptsAFreeAppointmentWithoutACard() {
        // With price 0, the loaded state holds no card and accept confirms directly, with no card
        // or 3-D Secure screen.
        val id = ChatTestSupport.proposeAppointment(price = 0)
        BaseActivity.launchAppointmentPayment(app, id)
        val payment = Robolectric.buildActivity(AppointmentPaymentActivity::class.java, started()).setup().get()
        val viewModel = Injector.getAppointmentPaymentViewModel(payment)
        ChatTestSupport.waitFor("the appointment") { viewModel.appointmentViewState.value is AppointmentPaymentViewState.OnLoad }
        assertNull((viewModel.appointmentViewState.value as AppointmentPaymentViewState.OnLoad).creditCard)
        payment.findViewById<View>(R.id.accept_button).performClick()
        ChatTestSupport.waitFor("the confirmation") { payment.findViewById<View>(R.id.payment_confirm_view_container)?.visibility == View.VISIBLE }
        assertEquals("accepted", ChatTestSupport.appointmentStatus(id))
    }

    @Test
    fun declinesAnAppointment() {
        val id = ChatTestSupport.proposeAppointment(price = 1500)
        BaseActivity.launchAppointmentPayment(app, id)
        val payment = Robolectric.buildActivity(AppointmentPaymentActivity::class.java, started()).setup().get()
        ChatTestSupport.waitFor("the appointment") { payment.findViewById<android.widget.TextView>(R.id.professional_name).text.isNotEmpty() }
        // Declining closes the payment screen and marks the appointment declined on the server.
        payment.findViewById<View>(R.id.decline_button).performClick()
        ChatTestSupport.waitFor("the screen closed") { payment.isFinishing }
        assertEquals("declined", ChatTestSupport.appointmentStatus(id))
    }
}
