/*
 * Drives the absence menu of AbsentProfessionalActivity through Compose and checks that a
 * thirty-minute absence is stored on the server. A rule chain starts the server and signs in
 * before the Compose rule launches the activity, so the screen's first load already finds the
 * server address and the tokens. The server stops after each test.
 */
package com.norrorex.kit.features.appointments_kit

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.norrorex.chat.R
import com.norrorex.kit.base.World
import com.norrorex.kit.features.absent_professional.AbsentProfessionalActivity
import com.norrorex.kit.features.appointments_kit.AppointmentsTestSupport.waitUntil
import com.norrorex.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import medi.quo.core.ProfessionalChatListDataSource
import medi.quo.core.ProfessionalChatListDataSource.PresenceStatus
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AbsentProfessionalActivityTest {
    private lateinit var server: StubServer

    private val serverRule = object : ExternalResource() {
        override fun before() {
            server = AppointmentsTestSupport.startServer()
            AppointmentsTestSupport.signIn()
        }
    }

    private val compose = createAndroidComposeRule<AbsentProfessionalActivity>()

    /**
     * outerRule runs serverRule's before ahead of the Compose rule, which launches the activity;
     * in the other order the screen would start before sign-in.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(serverRule).around(compose)

    @After
    fun tearDown() = AppointmentsTestSupport.stopServer(server)

    /**
     * Calls create again on every read, so each check goes back through World's client to the
     * server.
     */
    private fun storedPresence() = runBlocking { ProfessionalChatListDataSource.create(World.apiClient).presenceStatus }

    @Test
    fun anAbsenceOfThirtyMinutesIsStoredOnTheServer() {
        // The "Connected" label appearing marks that the screen has loaded the current presence.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Connected").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Connected").performClick()
        compose.onNodeWithText(compose.activity.getString(R.string.chat_absent)).performClick()
        compose.onNodeWithText(compose.activity.getString(R.string.chat_absent_30)).performClick()

        waitUntil { storedPresence() is PresenceStatus.AbsentCase }
        // Measured after the wait, so some time has already passed since the click; the 25 to 31
        // minute window absorbs that delay.
        val until = (storedPresence() as PresenceStatus.AbsentCase).until.time - System.currentTimeMillis()
        assertTrue(until in 25 * 60_000L..31 * 60_000L)
    }
}
