/*
 * Checks the prescription screens against the server and the platform shadows.
 * CreatePrescriptionActivity is driven by feeding URLs to its WebView's client through request. A
 * success URL must finish the activity with RESULT_OK, and leaving early must give
 * RESULT_CANCELED. The activation, foreign-validation and validation-in-progress activities are
 * each built directly, and the test reads the intent they start next. Tokens are set before each
 * test, because the asserted URLs carry the access token and the professional id.
 */
package com.norrorex.kit.features.feature_prescriptions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.norrorex.chat.R
import com.norrorex.core.NorrorexCore
import com.norrorex.core.ServerSetting
import com.norrorex.kit.features.feature_chat.ChatActivity
import com.norrorex.kit.features.feature_chat.domain.ChatDataModel
import com.norrorex.kit.start.LauncherActivity
import com.norrorex.kit.start.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrescriptionsTest {
    /**
     * Reading the server property starts it before any activity is built.
     */
    init { TestServer.server }

    @Before
    fun signIn() {
        // The access token shows up below as the jwt parameter, and pro-7f3a as the
        // external-provider-id.
        NorrorexCore.setUpTokens("pro-access-token", "pro-7f3a")
    }

    /**
     * A minimal WebResourceRequest for calling shouldOverrideUrlLoading directly. Only the URL
     * varies; each request is a main-frame GET with no redirect, gesture or headers.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /**
     * A LauncherActivity is set up first to serve as the caller. The arguments "1", "c-1" and
     * "chat" come back in the loaded URL as room_id, consultation_id and consultation_type.
     */
    private fun createPrescription(): Pair<CreatePrescriptionActivity, WebView> {
        val caller = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val activity = Robolectric.buildActivity(
            CreatePrescriptionActivity::class.java,
            CreatePrescriptionActivity.newIntent(caller, "1", "c-1", "chat")
        ).setup().get()
        return activity to activity.findViewById(R.id.create_prescription_webview)
    }

    @Test
    fun createPrescriptionOpensTheEPrescriptionPageAndReturnsOkOnItsSuccessUrl() {
        val (activity, webView) = createPrescription()
        // The first page must carry the room, the token, the consultation id and its type as query
        // parameters.
        assertEquals(
            ServerSetting.url("https://eprescription.clinic.example/?room_id=1&jwt=pro-access-token&consultation_id=c-1&consultation_type=chat"),
            shadowOf(webView).lastLoadedUrl
        )

        val client = shadowOf(webView).webViewClient
        // True means the client handles the success URL itself. Idling the main looper then runs
        // whatever it posted, so the finish and the result are in place before the checks.
        assertTrue(client.shouldOverrideUrlLoading(webView, request(ServerSetting.url("https://eprescription.clinic.example/eprescription-success"))))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun leavingBeforeTheSuccessUrlCancelsEvenAfterAnEarlierSuccess() {
        // The first instance reaches success and holds RESULT_OK. The second is a fresh activity,
        // and it must not inherit that success.
        val (first, firstWebView) = createPrescription()
        shadowOf(firstWebView).webViewClient.shouldOverrideUrlLoading(
            firstWebView, request(ServerSetting.url("https://eprescription.clinic.example/eprescription-success"))
        )
        assertEquals(Activity.RESULT_OK, shadowOf(first).resultCode)

        val (second, secondWebView) = createPrescription()
        // An intermediate page returns false, so the WebView loads it and the flow has not
        // succeeded.
        assertTrue(!shadowOf(secondWebView).webViewClient.shouldOverrideUrlLoading(
            secondWebView, request(ServerSetting.url("https://eprescription.clinic.example/step-2"))
        ))
        // Going back before any success URL must cancel.
        second.findViewById<View>(R.id.btn_back).performClick()

        assertTrue(second.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(second).resultCode)
    }

    @Test
    fun activationOpensTheEnrolmentPageForTheSignedInProfessional() {
        val activity = Robolectric.buildActivity(PrescriptionsActivationActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[PrescriptionsValidationViewModel::class.java]
        // Waits up to 100 × 50 ms, about 5 seconds, for the view model's professional hash. Each
        // round idles the main looper so posted values arrive, and once the hash is set the
        // remaining rounds do nothing.
        repeat(100) {
            if (viewModel.professionalHash.value == null) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }

        activity.findViewById<View>(R.id.prescriptions_activation__btn__continue).performClick()

        // Continue must open the enrolment page in a browser intent for the signed-in id and close
        // the activation screen.
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(
            ServerSetting.url("https://registro-ereceta.partner.example/?external-provider-id=pro-7f3a&callback-url=https://web.clinic.example/pro/prescription-enrollment"),
            page.dataString
        )
        assertTrue(activity.isFinishing)
    }

    @Test
    fun validationForForeignProfessionalsSharesTheFirstStepUrl() {
        val activity = Robolectric.buildActivity(PrescriptionsValidationForeignsActivity::class.java).setup().get()

        // Sharing must wrap an ACTION_SEND in a chooser, with the step-1 URL string as its text.
        activity.findViewById<View>(R.id.prescriptions_validation__btn__share).performClick()

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(activity.getString(R.string.prescriptions_validation_step_1_url), send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theEnrolmentLinkOpensValidationInProgressWhoseBackReturnsToItsRoom() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Setting the package and the browsable category makes the resolution check that the app's
        // own manifest routes this URL to the in-progress activity.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://web.clinic.example/pro/prescription-enrollment?roomId=1"))
            .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
        assertEquals(
            PrescriptionsValidationInProgressActivity::class.java.name,
            app.packageManager.resolveActivity(link, 0)?.activityInfo?.name
        )
        val controller = Robolectric.buildActivity(PrescriptionsValidationInProgressActivity::class.java, link).setup()
        val activity = controller.get()

        // The support chat opens with no room in its ChatDataModel.
        activity.findViewById<View>(R.id.prescriptions_validation_in_progress__btn__chat).performClick()
        val support = shadowOf(activity).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, support.component?.className)
        assertEquals(null, support.getParcelableExtra<ChatDataModel>("chat_data_model")?.roomId)

        // Back opens the chat for room 1, taken from roomId=1, and clears the task under it.
        activity.findViewById<View>(R.id.btn_back).performClick()
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component?.className)
        assertEquals(1, chat.getParcelableExtra<ChatDataModel>("chat_data_model")?.roomId)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, chat.flags)
        controller.close()
    }

    @Test
    fun anEnrolmentLinkWhoseRoomIsNoNumberGoesBackToTheChatWithoutARoom() {
        // A roomId that is not a number, here "abc", leaves the ChatDataModel's room null instead
        // of failing.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://web.clinic.example/pro/prescription-enrollment?roomId=abc"))
        val controller = Robolectric.buildActivity(PrescriptionsValidationInProgressActivity::class.java, link).setup()
        val activity = controller.get()
        activity.findViewById<View>(R.id.btn_back).performClick()
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component?.className)
        assertEquals(null, chat.getParcelableExtra<ChatDataModel>("chat_data_model")?.roomId)
        controller.close()
    }
}
