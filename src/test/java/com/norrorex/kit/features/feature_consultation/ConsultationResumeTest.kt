package com.norrorex.kit.features.feature_consultation

import android.app.Activity
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.norrorex.chat.R
import com.norrorex.core.NorrorexCore
import com.norrorex.kit.start.TestServer
import com.norrorex.kit.ui.theme.NorrorexTheme
import com.norrorex.stubserver.StubServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Finishing the episode of room 2 (cons-0001, organization org-1) with the intent that the chat room's episode banner
 * builds (ConsultationResumeActivity.newIntent), against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class ConsultationResumeTest {
    init { TestServer.server }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val finish get() = context.getString(R.string.episodes_inprogress_title_button).uppercase()

    private fun call(method: String, path: String, server: String = TestServer.server.url()): String =
        OkHttpClient().newCall(
            Request.Builder().url(server + "/chat.pro.example/" + path)
                .method(method, if (method == "GET") null else "{}".toRequestBody("application/json".toMediaType()))
                .header("Authorization", "Bearer pro-access-token").build()
        ).execute().use { it.body!!.string() }

    private fun open(requiredDerivation: Boolean, needReport: Boolean): ActivityScenario<ConsultationResumeActivity> {
        NorrorexCore.setUpTokens("pro-access-token", "pro-7f3a")
        // The chat host composes first: the screen's own first composition then ends before the server answers.
        // A state the view model writes during that composition is missed by the test's recomposer, which
        // runs on an unconfined dispatcher and doesn't know the composition yet.
        val chat = Robolectric.buildActivity(ComponentActivity::class.java).create()
            .apply { get().setContent { NorrorexTheme { Scaffold { } } } }.start().resume().visible().get()
        val scenario = ActivityScenario.launchActivityForResult<ConsultationResumeActivity>(
            ConsultationResumeActivity.newIntent(chat, "cons-0001", "Jorge Martín", "2", "pt-b2", "org-1", requiredDerivation, needReport)
        )
        compose.waitUntil(30_000) { compose.onAllNodes(hasText(finish)).fetchSemanticsNodes().isNotEmpty() }
        return scenario
    }

    /** Finishes, confirms (no report among the documents and none required), and expects the room's episode closed on [server]. */
    private fun finishAndConfirm(scenario: ActivityScenario<ConsultationResumeActivity>, server: String = TestServer.server.url()) {
        compose.onNodeWithText(finish).performClick()
        val accept = context.getString(R.string.new_report_finish_button_title)
        compose.waitUntil(15_000) { Snapshot.sendApplyNotifications(); compose.onAllNodes(hasText(accept)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(accept).performClick()

        compose.waitUntil(15_000) { Snapshot.sendApplyNotifications(); runCatching { scenario.result }.isSuccess }
        assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        compose.waitUntil(15_000) { call("GET", "professionals/v1/rooms/2", server).contains("\"current_chat_consultation\":null") }
        scenario.close()
    }

    @Test
    fun finishesTheEpisodeWithTheChosenDerivation() {
        call("PUT", "consultations/v1/chat/cons-0001/start")
        val scenario = open(requiredDerivation = true, needReport = false)

        // The organization requires a derivation: finishing without one is refused.
        compose.onNodeWithText(finish).performClick()
        compose.waitUntil(15_000) { Snapshot.sendApplyNotifications(); ShadowToast.getTextOfLatestToast() != null }
        assertEquals(context.getString(R.string.episodes_warning_toast_derivations), ShadowToast.getTextOfLatestToast())

        // The organization's derivations come from the server.
        // The view model stores what it loaded from a background thread.
        compose.waitUntil(15_000) {
            Snapshot.sendApplyNotifications()
            compose.onAllNodes(hasText("Seleccionar derivación")).fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNodeWithText("Seleccionar derivación").performClick()
        compose.onNodeWithText("Urgencias").performClick()
        compose.onNodeWithText("Urgencias").assertExists()
        finishAndConfirm(scenario)
    }

    @Test
    fun finishesTheEpisodeWithoutADerivation() {
        // A server of its own: the test above finishes the seed's only consultation.
        val server = StubServer.start(0)
        try {
            System.setProperty("norrorex.server", server.url())
            call("PUT", "consultations/v1/chat/cons-0001/start", server.url())
            finishAndConfirm(open(requiredDerivation = false, needReport = false), server.url())
        } finally {
            server.stop()
        }
    }

    @Test
    fun aRequiredReportThatIsMissingIsRefused() {
        val scenario = open(requiredDerivation = false, needReport = true)
        compose.onNodeWithText(finish).performClick()
        compose.waitUntil(15_000) { Snapshot.sendApplyNotifications(); ShadowToast.getTextOfLatestToast() != null }
        assertEquals(context.getString(R.string.episodes_warning_toast_report_title), ShadowToast.getTextOfLatestToast())
        scenario.onActivity { assertFalse(it.isFinishing) }
        scenario.close()
    }
}
