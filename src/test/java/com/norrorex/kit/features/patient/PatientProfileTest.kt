package com.norrorex.kit.features.patient

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ActivityScenario
import com.norrorex.chat.R
import com.norrorex.kit.features.feature_patient_profile.ui.PatientProfileActivity
import com.norrorex.kit.features.feature_patient_profile.ui.patient_organization.PatientOrganizationResumeActivity
import com.norrorex.kit.features.patient.PatientSession.PATIENT
import com.norrorex.kit.features.patient.PatientSession.waitUntil
import com.norrorex.kit.start.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Drives the patient profile under Robolectric with Compose, opened the way a chat room opens it:
 * a plain activity calls PatientProfileActivity.launch, and the recorded intent starts the profile
 * through ActivityScenario. The test checks the header, counters and legal note. It then checks
 * each link the profile starts (public medical history, organization guide, reports row) by
 * reading the next started intent. Finally it blocks the room through the reasons sheet and
 * unblocks it through a confirm dialog. The block button's title is the state the test reads to
 * know where the room stands.
 */
@RunWith(RobolectricTestRunner::class)
class PatientProfileTest {
    init { TestServer.server }

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun showsTheProfileFromAChatRoomAndBlocksAndUnblocksIt() {
        PatientSession.signIn()
        // The chat room opens the profile through the screen's own launcher.
        val room = Robolectric.buildActivity(Activity::class.java).setup().get()
        PatientProfileActivity.launch(room, PATIENT, 1, isFromSpain = true, customerName = "Marta López")
        val started = shadowOf(room).nextStartedActivity
        // Filled inside onActivity so later checks can use the views and the shadow directly.
        lateinit var profile: PatientProfileActivity
        ActivityScenario.launch<PatientProfileActivity>(started).use { scenario ->
            scenario.onActivity { profile = it }
            waitUntil("the header") { shown("Marta López") }
            waitUntil("the summary counts") { profile.findViewById<TextView>(R.id.allergies_counter).text.isNotEmpty() }
            assertEquals(View.VISIBLE, profile.findViewById<View>(R.id.legal_note).visibility)

            compose.onNodeWithText(profile.getString(R.string.patient_profile_medical_history)).performClick()
            // peek leaves the intent in place for the next line to take.
            waitUntil("the public medical history") { shadowOf(profile).peekNextStartedActivity() != null }
            val link = shadowOf(profile).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, link.action)
            assertTrue(link.dataString!!.contains("medical-history?hash=$PATIENT"))

            compose.onNodeWithText("Clínica Test").performClick()
            val guide = shadowOf(profile).nextStartedActivity
            assertEquals(PatientOrganizationResumeActivity::class.java.name, guide.component!!.className)
            assertTrue(guide.getStringExtra("organization_text")!!.contains("Clínica Test"))

            // The reports row passes the patient's name on, for the start-episode warning.
            profile.findViewById<View>(R.id.patient_forms).performClick()
            assertEquals("Marta López", shadowOf(profile).nextStartedActivity.getStringExtra("customer_name"))

            val title = profile.findViewById<TextView>(R.id.block_unblock_title)
            // The block flow starts only once the title shows the block action, meaning the room's
            // status has loaded.
            waitUntil("the room status") { title.text == profile.getString(R.string.menu_chat_block_user) }
            profile.findViewById<View>(R.id.patient_block_room_button).performClick()
            waitUntil("the reasons sheet") { (profile as FragmentActivity).supportFragmentManager.fragments.isNotEmpty() }
            // The reasons sheet is the only dialog fragment expected; single fails if there are
            // none or several.
            val sheet = profile.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
            // Choosing a reason is what blocks the room; no further confirm follows.
            sheet.dialog!!.findViewById<View>(R.id.bad_reason_layout).performClick()
            waitUntil("the room blocked") { title.text == profile.getString(R.string.menu_chat_unlock_room) }

            // Unblocking goes through a confirm dialog instead of the sheet.
            profile.findViewById<View>(R.id.patient_block_room_button).performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            waitUntil("the room unblocked") { title.text == profile.getString(R.string.menu_chat_block_user) }
        }
    }
}
