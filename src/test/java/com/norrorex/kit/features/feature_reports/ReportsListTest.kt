package com.norrorex.kit.features.feature_reports

import android.content.Context
import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.norrorex.chat.R
import com.norrorex.core.datasource.local.model.CurrentChatConsultationState
import com.norrorex.kit.features.feature_chat.ChatRoomSupport
import com.norrorex.kit.features.feature_patient_profile.ui.patient_profile_info.medical_history.MedicalHistoryActivity
import com.norrorex.kit.start.TestServer
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The medical history's reports section (ReportsListViewModel) as the patient profile opens it, and the "start episode"
 * warning (WarningStartEpisode) it shows while the chat room's pending consultation is in the app's local store.
 */
@RunWith(RobolectricTestRunner::class)
class ReportsListTest {
    init { TestServer.server }

    // Effects on the main thread, as on a device: the list the view model stores from a background thread while the
    // screen first composes is otherwise missed by the test's recomposer (its own dispatcher is unconfined).
    @OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
    @get:Rule
    val compose = createEmptyComposeRule(effectContext = Dispatchers.Main)

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun tearDown() = ChatRoomSupport.signOut()

    private fun waitFor(what: String, condition: () -> Boolean) = compose.waitUntil(15_000) {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun roomTwo(): String = OkHttpClient().newCall(
        Request.Builder().url(TestServer.server.url() + "/chat.pro.example/professionals/v1/rooms/2")
            .header("Authorization", "Bearer pro-access-token").build()
    ).execute().use { it.body!!.string() }

    /** The add button (no text) is the lowest clickable node. */
    private fun addButton() = compose.onAllNodes(hasClickAction()).let { nodes ->
        nodes[nodes.fetchSemanticsNodes().withIndex().maxBy { it.value.boundsInRoot.bottom }.index]
    }

    @Test
    fun listsTheStoredReportAndAPendingEpisodeWarnsBeforeANewOne() {
        // The seed's session; opening room 2's chat stores its pending consultation (cons-0001) locally.
        ChatRoomSupport.signIn()
        ChatRoomSupport.launchChat(ChatRoomSupport.openRoom(2))

        // The prescriptions section warns the same way before a new prescription.
        ActivityScenario.launch<MedicalHistoryActivity>(
            MedicalHistoryActivity.newIntent(context, MedicalHistoryActivity.PRESCRIPTIONS, "pt-a1", "pt-a1", "HC-0001", roomId = 1, customerName = "Marta López")
        ).use { prescriptions ->
            waitFor("the prescriptions and the pending consultation") {
                var status: CurrentChatConsultationState? = null
                prescriptions.onActivity { status = it.prescriptionViewModel.state.currentChatConsultation?.status }
                shown("Laura Gómez") && status == CurrentChatConsultationState.PENDING
            }
            addButton().performClick()
            waitFor("the prescription warning") { shown(context.getString(R.string.episodes_warning_prescription_title)) }
        }

        val scenario = ActivityScenario.launch<MedicalHistoryActivity>(
            MedicalHistoryActivity.newIntent(context, MedicalHistoryActivity.REPORTS, "pt-a1", "pt-a1", "HC-0001", customerName = "Marta López")
        )
        // The report stored on the server for pt-a1, signed by its professional.
        waitFor("the report") { shown("Laura Gómez") }
        waitFor("the pending consultation") {
            var status: CurrentChatConsultationState? = null
            scenario.onActivity { status = it.reportsViewModel.state.currentChatConsultation?.status }
            status == CurrentChatConsultationState.PENDING
        }

        // With a pending episode the add button warns instead of opening the form.
        addButton().performClick()
        waitFor("the warning") { shown(context.getString(R.string.episodes_warning_report_title)) }
        compose.onNodeWithText(context.getString(R.string.episodes_warning_patient, "Marta López").uppercase()).assertExists()

        // Starting the episode from the warning: the server's consultation is activated and so is the stored one.
        compose.onNodeWithText(context.getString(R.string.episodes_warning_start)).performClick()
        waitFor("the toast") { ShadowToast.getTextOfLatestToast() == context.getString(R.string.episodes_warning_initialized_toast) }
        waitFor("the started episode") { roomTwo().contains("\"status\":\"activated\"") }
        scenario.onActivity { assertEquals(CurrentChatConsultationState.ACTIVATED, it.reportsViewModel.state.currentChatConsultation?.status) }
        scenario.close()
    }
}
