package com.norrorex.kit.features.patient

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.norrorex.kit.features.feature_patient_profile.ui.patient_profile_info.medical_history.MedicalHistoryActivity
import com.norrorex.kit.features.patient.PatientSession.PATIENT
import com.norrorex.kit.features.patient.PatientSession.waitUntil
import com.norrorex.kit.start.TestServer
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Opens each section of the medical history screen under Robolectric with Compose, with the
 * patient and room 1 that open puts in the intent. The allergies section gets a full round: open
 * an allergy, leave it, add a new one, then delete it. Each step is checked by the texts shown.
 * The other sections are only opened and checked for a known seed entry. Each scenario is closed
 * by use before the next one opens.
 */
@RunWith(RobolectricTestRunner::class)
class MedicalHistoryTest {
    init { TestServer.server }

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** A section as the patient profile opens it (the prescriptions row adds the room). */
    private fun open(type: String) = ActivityScenario.launch<MedicalHistoryActivity>(
        Intent(ApplicationProvider.getApplicationContext(), MedicalHistoryActivity::class.java)
            .putExtra("userHash", PATIENT)
            .putExtra("type", type)
            .putExtra("room_id", 1)
    )

    @Test
    fun showsEachSectionAndAddsAndDeletesAnAllergy() {
        PatientSession.signIn()
        open(MedicalHistoryActivity.ALLERGIES).use { scenario ->
            waitUntil("the allergies") { shown("Penicilina") }
            // an allergy left with the system's back: adding then opens an empty form
            compose.onNodeWithText("Penicilina").performClick()
            // The delete button shows that the allergy's detail form is open.
            compose.onNodeWithTag("delete_allergy_button").assertExists()
            // Back is sent through the dispatcher inside onActivity, on the main thread.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.onNodeWithTag("floating_allergy_button").performClick()
            compose.onNodeWithTag("allergy_name").performTextInput("Látex")
            // the form's buttons sit below the fold of the test's small screen
            compose.onNodeWithTag("save_allergy_button").performScrollTo().performClick()
            waitUntil("the new allergy") { shown("Látex") }
            compose.onNodeWithText("Látex").performClick()
            compose.onNodeWithTag("delete_allergy_button").performScrollTo().performClick()
            // Penicilina must still show, so only the new allergy was deleted.
            waitUntil("the deleted allergy gone") { shown("Penicilina") && !shown("Látex") }
        }

        open(MedicalHistoryActivity.DISEASES).use { waitUntil("the diseases") { shown("Asma") } }
        open(MedicalHistoryActivity.MEDICATIONS).use { waitUntil("the medications") { shown("Salbutamol") } }
        // Reports and prescriptions both list the same professional's name from the seed.
        open(MedicalHistoryActivity.REPORTS).use { waitUntil("the reports") { shown("Laura Gómez") } }
        open(MedicalHistoryActivity.PRESCRIPTIONS).use { waitUntil("the prescriptions") { shown("Laura Gómez") } }
    }
}
