package com.norrorex.kit.features.feature_diagnosticTest

import android.content.Context
import android.content.Intent
import android.os.Environment
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.norrorex.chat.R
import com.norrorex.core.NorrorexCore
import com.norrorex.kit.base.World
import com.norrorex.kit.features.feature_patient_profile.ui.patient_profile_info.medical_history.MedicalHistoryActivity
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

/** The diagnostic tests of patient pt-a1 as the patient profile opens them (type diagnostic_test), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DiagnosticTestTest {
    init { TestServer.server }

    // Effects on the main thread, as on a device: the confirm button's coroutine resumes after the server's answer
    // and pops the back stack, which the navigation only allows there (the test's own dispatcher is unconfined).
    @OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
    @get:Rule
    val compose = createEmptyComposeRule(effectContext = Dispatchers.Main)

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun open(): ActivityScenario<MedicalHistoryActivity> {
        // The seed's professional signed in, as the launcher leaves it (the core library's client holds the token too).
        NorrorexCore.setUpTokens("pro-access-token", "pro-7f3a")
        World.setCredentialsAuthenticationManager()
        val intent = Intent(context, MedicalHistoryActivity::class.java)
            .putExtra("contact_id", "HC-0001").putExtra("patient_id", "pt-a1").putExtra("type", "diagnostic_test")
        val scenario = ActivityScenario.launch<MedicalHistoryActivity>(intent)
        waitFor(context.getString(R.string.diagnostic_title_navbar))
        return scenario
    }

    private fun waitFor(text: String) = compose.waitUntil(15_000) {
        Snapshot.sendApplyNotifications()
        compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    private fun top(text: String) = compose.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top

    @Test
    fun aTestPickedFromTheCategoryTreeIsStoredAndListedFirst() {
        // An older prescription (chest X-ray), stored a second before the one made below.
        OkHttpClient().newCall(
            Request.Builder().url(TestServer.server.url() + "/core.example/v1/patients/pt-a1/diagnostics")
                .post("""{"contact_id":"HC-0001","groups":[{"id":"rx-chest","items":["rx-chest-pa"]}]}""".toRequestBody("application/json".toMediaType()))
                .header("Authorization", "Bearer pro-access-token").build()
        ).execute().use { assertTrue(it.isSuccessful) }
        Thread.sleep(1_100)

        var scenario = open()
        waitFor("Tórax")
        // The add button (no text) is the lowest clickable node; the dialog offers a new test or a template.
        val clickable = compose.onAllNodes(hasClickAction())
        clickable[clickable.fetchSemanticsNodes().withIndex().maxBy { it.value.boundsInRoot.bottom }.index].performClick()
        compose.onNodeWithText(context.getString(R.string.create_diagnostic)).performClick()

        // Levels 1 and 2, then the third level's groups from the server.
        waitFor("Diagnóstico por imagen")
        compose.onNodeWithText("Diagnóstico por imagen").performClick()
        compose.onNodeWithText("Radiología").performClick()
        waitFor("Radiografía de rodilla")
        compose.onNodeWithText("Radiografía de rodilla").performClick()
        compose.onNodeWithText(context.getString(R.string.save_diagnostic)).performClick()

        // The resume: the knee X-ray needs a side before the prescription can be confirmed.
        waitFor(context.getString(R.string.diagnostic_item_complete))
        compose.onNodeWithText(context.getString(R.string.diagnostic_confirm)).assertIsNotEnabled()
        compose.onNodeWithText(context.getString(R.string.diagnostic_item_complete)).performClick()
        compose.onNodeWithText(context.getString(R.string.diagnostic_rx_left)).performClick()
        compose.onNode(hasSetTextAction()).performTextInput("Dolor tras caída")
        compose.onNodeWithText(context.getString(R.string.diagnostic_confirm)).performClick()
        waitFor(context.getString(R.string.diagnostic_item_edit))
        compose.onNodeWithText(context.getString(R.string.diagnostic_confirm)).performClick()
        waitFor("Tórax")
        // the list shows the new prescription first, without being opened again
        waitFor("Extremidades")
        assertTrue(top("Extremidades") < top("Tórax"))
        scenario.close()

        // Opened again: the new prescription comes first, and its PDF holds what was chosen.
        scenario = open()
        waitFor("Extremidades")
        assertTrue(top("Extremidades") < top("Tórax"))
        compose.onNodeWithText("Extremidades").performClick()
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
        compose.waitUntil(15_000) { dir.listFiles().orEmpty().any { it.name.startsWith("Extremidades_") && it.length() > 0 } }
        val pdf = dir.listFiles()!!.first { it.name.startsWith("Extremidades_") }.readText(Charsets.ISO_8859_1)
        assertTrue(pdf, pdf.contains("laterality: left") && pdf.contains("observation: Dolor tras ca"))
        scenario.close()
    }
}
