/*
 * Checks the patient-data edit screen under Robolectric with Compose. Confirming the seed
 * patient's data without a tax id shows the tax id error. After a new last name and tax id are
 * entered, the edit is confirmed and the screen finishes with RESULT_OK. A freshly opened screen
 * then shows both values.
 */
package com.norrorex.kit.features.patient

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.norrorex.chat.R
import com.norrorex.kit.features.feature_patient_profile.ui.edit_patient_profile.EditPatientProfileInfoActivity
import com.norrorex.kit.features.patient.PatientSession.waitUntil
import com.norrorex.kit.start.TestServer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EditPatientDataTest {
    init { TestServer.server }

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Read through a getter, so the application context is fetched on each use.
     */
    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** The edit screen as the patient profile opens it, for the seed's Jorge Martín (no tax id yet). */
    private fun open(): ActivityScenario<EditPatientProfileInfoActivity> =
        ActivityScenario.launch(
            Intent(context, EditPatientProfileInfoActivity::class.java).putExtra("hash", "pt-b2")
        )

    @Test
    fun showsTheMissingTaxIdErrorThenStoresTheEdit() {
        PatientSession.signIn()
        open().use { screen ->
            lateinit var activity: Activity
            screen.onActivity { activity = it }
            waitUntil("the patient's data") { shown("Martín") }

            // Confirming before any edit is what brings up the tax id error.
            compose.onNodeWithText(context.getString(R.string.confirm_button)).performClick()
            waitUntil("the tax id error") { shown(context.getString(R.string.error_tax_id_invalid)) }

            // The set-text nodes are taken by index in the order they are found: node 1 gets the
            // last name and node 2 the tax id.
            val fields = compose.onAllNodes(hasSetTextAction())
            fields[1].performTextClearance()
            fields[1].performTextInput("Martín Sanz")
            fields[2].performTextInput("12345678Z")
            compose.onNodeWithText(context.getString(R.string.confirm_button)).performClick()
            // the stored edit comes back as an event handled in a recomposition, which the test's clock drives
            waitUntil("the edit stored") { compose.waitForIdle(); activity.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        }

        // A second screen, reading the patient again, must show the saved last name and tax id, so
        // the edit outlived the first screen.
        open().use { waitUntil("the stored last name and tax id") { shown("Martín Sanz") && shown("12345678Z") } }
    }
}
