/*
 * Fills in and leaves the report form through Compose, the way the medical history opens it for
 * patient pt-a1. open signs in and launches the form for a result from a plain caller, and
 * reportsOfPatient reads back what the server stored. One test walks all four steps and expects
 * RESULT_OK with the report stored. The other two leave through the close dialog or the system
 * back and expect RESULT_CANCELED.
 */
package com.norrorex.kit.features.feature_reports

import android.app.Activity
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.norrorex.chat.R
import com.norrorex.core.NorrorexCore
import com.norrorex.kit.features.feature_reports.ui.ReportFormActivity
import com.norrorex.kit.start.TestServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The SOAP report form as the medical history opens it (ReportFormActivity.newIntent), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ReportFormTest {
    companion object {
        // Before the Application starts: it builds the Retrofit clients with the server setting.
        @BeforeClass @JvmStatic fun startServer() { TestServer.server }
    }

    /**
     * This rule passes no effect context, unlike the other screens' tests.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun open(): ActivityScenario<ReportFormActivity> {
        NorrorexCore.setUpTokens("pro-access-token", "pro-7f3a")
        val caller = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // launchActivityForResult is what makes scenario.result readable once the form finishes.
        // The form gets an empty first argument, the patient id and two nulls.
        return ActivityScenario.launchActivityForResult(ReportFormActivity.newIntent(caller, "", "pt-a1", null, null))
    }

    /**
     * Lists the patient's stored reports as raw JSON, used both to wait for a save and to check
     * one.
     */
    private fun reportsOfPatient(): String =
        OkHttpClient().newCall(
            Request.Builder().url(TestServer.server.url() + "/chat.pro.example/professionals/v1/customers/pt-a1/reports")
                .header("Authorization", "Bearer pro-access-token").build()
        ).execute().use { it.body!!.string() }

    @Test
    fun fourStepsWithTheDiagnosisSearchStoreTheReport() {
        val scenario = open()
        val next = context.getString(R.string.new_report_next_button_title)
        // Each step shows a single text field, so hasSetTextAction finds the current step's input.
        compose.onNode(hasSetTextAction()).performTextInput("Dolor de garganta")
        compose.onNodeWithText(next).performClick()
        compose.onNode(hasSetTextAction()).performTextInput("Amígdalas inflamadas")
        compose.onNodeWithText(next).performClick()
        // ANALYSIS: the searcher asks the server from three letters on; picking a diagnosis moves on to PLAN.
        compose.onNode(hasSetTextAction()).performTextInput("Faring")
        // The search results come from the server, so the test waits up to 15 seconds for the
        // diagnosis to appear.
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("Faringitis aguda, no especificada")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Faringitis aguda, no especificada").performClick()
        compose.onNodeWithText(context.getString(R.string.report_form_plan_title)).assertExists()
        compose.onNode(hasSetTextAction()).performTextInput("Ibuprofeno y reposo")
        compose.onNodeWithText(context.getString(R.string.new_report_finish_button_title)).performClick()

        // The report is saved in the background, so the test polls the server for the plan text.
        compose.waitUntil(15_000) { reportsOfPatient().contains("Ibuprofeno y reposo") }
        val stored = reportsOfPatient()
        // The stored analysis is the picked name followed by its code, J02.9, and the code is also
        // saved on its own as diagnostic_id.
        assertTrue(stored, stored.contains("\"analysis\":\"Faringitis aguda, no especificada J02.9\""))
        assertTrue(stored, stored.contains("\"diagnostic_id\":\"J02.9\""))
        // scenario.result throws until the activity has finished, so runCatching turns it into a
        // poll.
        compose.waitUntil(15_000) { runCatching { scenario.result }.isSuccess }
        assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
    }

    @Test
    fun closingAsksBeforeLeavingTheForm() {
        val scenario = open()
        // The top bar's close icon (no text) is the last clickable node.
        compose.onAllNodes(hasClickAction()).onLast().performClick()
        compose.onNodeWithText(context.getString(R.string.new_report_cencel_dialog_title)).assertExists()
        compose.onNodeWithText(context.getString(R.string.new_report_cancel_button_title)).performClick()
        compose.onNodeWithText(context.getString(R.string.new_report_cencel_dialog_title)).assertDoesNotExist()
        scenario.onActivity { assertFalse(it.isFinishing) }

        compose.onAllNodes(hasClickAction()).onLast().performClick()
        // Exit leaves with RESULT_CANCELED, and the subjective text typed in the first test must
        // not be stored for this patient.
        compose.onNodeWithText(context.getString(R.string.new_report_exit_button_title)).performClick()
        compose.waitUntil(15_000) { runCatching { scenario.result }.isSuccess }
        assertEquals(Activity.RESULT_CANCELED, scenario.result.resultCode)
        assertFalse(reportsOfPatient().contains("Dolor de garganta"))
    }

    @Test
    fun theSystemsBackLeavesWithoutASuccessResult() {
        val scenario = open()
        // The back dispatcher has to be called on the activity's thread, which is why it goes
        // through onActivity.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitUntil(15_000) { runCatching { scenario.result }.isSuccess }
        assertEquals(Activity.RESULT_CANCELED, scenario.result.resultCode)
    }
}
