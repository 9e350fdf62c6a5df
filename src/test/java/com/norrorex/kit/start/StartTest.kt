/*
 * Drives the launcher's Compose screens against a StubServer of this test's own. It signs in with
 * a phone number and the code the server sent, opens a room from the home into the chat screen,
 * logs out from the own profile, and shows an incoming call from a push on a cold start. A
 * RuleChain sets the server property and clears tokens before the launcher rule starts its
 * activity, and stops the server after. signIn and waitFor are shared steps. waitFor keeps idling
 * Compose and sleeping, because the server calls finish on background threads.
 */
package com.norrorex.kit.start

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.norrorex.core.NorrorexCore
import com.norrorex.core.datasource.local.CredentialsLocalDatasource
import com.norrorex.kit.features.feature_chat.ChatActivity
import com.norrorex.kit.features.feature_chat.domain.ChatDataModel
import com.norrorex.kit.features.videocall_kit.ui.VideoCallActivity
import com.norrorex.ophiuchus.videocall.VideoCallFirebaseMessagingService
import com.norrorex.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StartTest {
    /** A server of its own: signing in gives the professional new tokens, which other tests don't expect. */
    private val server = StubServer.start(0)

    /**
     * Not a rule on its own: the RuleChain below wraps it, so the launcher starts only after the
     * server property is set.
     */
    val compose = createAndroidComposeRule<LauncherActivity>()

    /** Signed out, against this test's server, before the launcher starts: other tests in this JVM may have signed in. */
    @get:Rule
    val signedOutThenLauncher: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            // Set before the launcher is created, so the app sends its requests to this test's
            // server.
            System.setProperty("norrorex.server", server.url())
            NorrorexCore.setUpTokens(null, null)
        }

        // Runs after the launcher rule has finished, because the chain's outer rule closes last.
        override fun after() = server.stop()
    }).around(compose)

    @Test
    fun signsInWithTheServersCodeAndOpensTheHome() {
        // The Robolectric application must be the app's own class for the launcher flow to run as
        // on a device.
        assertTrue(ApplicationProvider.getApplicationContext<android.app.Application>() is NorrorexProfessionalApp)
        signIn()
        // The user hash stored after sign-in is the one that this server gives the professional.
        assertEquals("pro-7f3a", CredentialsLocalDatasource.userHash)
    }

    @Test
    fun homeOpensARoomInTheChatScreenAndTheOwnProfileLogsOut() {
        signIn()
        compose.onNodeWithText("Rooms").performClick()
        // "Rooms" opens an AlertDialog list rather than a screen, so the test waits for the dialog
        // to show.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val rooms = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        val first = rooms.adapter.getItem(0) as String
        // Clicking row 0 starts the chat with that row's contact, which the extra's contactName
        // must equal.
        rooms.performItemClick(rooms, 0, 0)
        val chat = shadowOf(compose.activity).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component?.className)
        assertEquals(first, chat.getParcelableExtra<ChatDataModel>("chat_data_model")?.contactName)

        compose.onNodeWithText("My profile").performClick()
        waitFor { compose.onAllNodesWithText("Laura", substring = true).fetchSemanticsNodes().isNotEmpty() }
        // Scrolls the profile until the Log out entry is composed, so onNodeWithText can find it.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Log out"))
        compose.onNodeWithText("Log out").performClick()
        // The upper-case button confirms the log-out dialog.
        compose.onNodeWithText("LOG OUT").performClick()
        waitFor { compose.onAllNodesWithText("Enter").fetchSemanticsNodes().isNotEmpty() }
        // the next start is at the login too: the app is signed out
        compose.activityRule.scenario.recreate()
        waitFor { compose.onAllNodesWithText("Enter").fetchSemanticsNodes().isNotEmpty() }
        // After recreation the home's "Rooms" entry must be absent, so the sign-out outlived the
        // activity.
        compose.onNodeWithText("Rooms").assertDoesNotExist()
    }

    @Test
    fun aCallPushOnAColdStartShowsTheIncomingCall() {
        // There is no sign-in in this test: the push arrives while the app is signed out, and it
        // must still open the call screen.
        val call = """{"type":"call_requested","module":"consultations","call":{"room_id":1,"type":"video","uuid":"call-1"},
            "professional":{"hash":"pt-a1","name":"Marta López"},"permissions":{"audio":true,"video":true}}"""
        VideoCallFirebaseMessagingService.onMessageReceived(RemoteMessage.Builder("device").addData("data", call).build())
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        waitFor { generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == VideoCallActivity::class.java.name } }
    }

    private fun signIn() {
        // Picks the +34 prefix from the prefix list, which must be scrolled to find it.
        compose.onNodeWithText("Prefix *").performClick()
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("+34"))
        compose.onNodeWithText("+34").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("600000001")
        // Enter stays disabled until both boxes are ticked
        compose.onNodeWithText("Enter").performClick()
        // Enter is still on screen after the click, which shows the click did not move on while
        // the boxes were unticked.
        compose.onNodeWithText("Enter").assertExists()
        // Ticks the first two toggleable nodes, which are the two boxes Enter waits for.
        compose.onAllNodes(isToggleable()).apply { get(0).performClick(); get(1).performClick() }
        compose.onNodeWithText("Enter").performClick()

        waitFor { compose.onAllNodesWithText("Send").fetchSemanticsNodes().isNotEmpty() }
        // The code is read from the server for this number rather than being fixed in the test.
        compose.onNode(hasSetTextAction()).performTextInput(server.sentCode("+34600000001"))
        compose.onNodeWithText("Send").performClick()

        // Requires both the stored login and the code screen gone, so sign-in has finished on both
        // the data side and the UI side.
        waitFor { CredentialsLocalDatasource.isLogged && compose.onAllNodesWithText("Send").fetchSemanticsNodes().isEmpty() }
    }

    /** Lets the app's background calls to the server finish between looks at the screen. */
    private fun waitFor(condition: () -> Boolean) {
        // 120 rounds with 250 ms of sleep give about 30 s before the error is thrown.
        repeat(120) {
            compose.waitForIdle()
            if (condition()) return
            Thread.sleep(250)
        }
        throw AssertionError("the screen did not change")
    }
}
