/*
 * Runs the professional-profile screens on Compose under Robolectric against the server. One test
 * opens another professional's public profile directly. The others start from LauncherActivity,
 * navigate by clicking texts, and check the outcome on the server with ownProfile or in the
 * downloads folder. All waiting goes through waitFor, which idles Compose between checks and gives
 * up with an AssertionError.
 */
package com.norrorex.kit.features.feature_professional_profile

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import kotlinx.coroutines.Dispatchers
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import android.os.Environment
import coil.imageLoader
import com.norrorex.core.NorrorexCore
import com.norrorex.chat.R
import com.norrorex.kit.base.World
import com.norrorex.kit.start.LauncherActivity
import com.norrorex.kit.start.TestServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfessionalProfileTest {
    /**
     * Reading the server property starts it before the activities load profiles from it.
     */
    init { TestServer.server }

    @get:Rule
    // the screens' effects on the main thread, as on a device (the AsyncButton's toast needs it)
    @OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
    val compose = createEmptyComposeRule(effectContext = Dispatchers.Main)

    /**
     * Every test runs with the professional's tokens, which ownProfile also sends.
     */
    @Before
    fun signIn() {
        NorrorexCore.setUpTokens("pro-access-token", "pro-7f3a")
    }

    @Test
    fun showsAnotherProfessionalsPublicProfile() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        ActivityScenario.launch<ProfessionalProfileActivity>(ProfessionalProfileActivity.newIntent(app, "pro-b21c"))

        // The profile comes from the server on an IO thread: wait for it, letting the main thread run.
        val deadline = System.currentTimeMillis() + 10_000
        // Loops until the name appears or 10 seconds pass. After a timeout, the assertExists below
        // is what fails.
        while (compose.onAllNodesWithText("Andrés Ruiz").fetchSemanticsNodes().isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            compose.waitForIdle()
        }
        compose.onNodeWithText("Andrés Ruiz").assertExists()
        compose.onNodeWithText("Nº: 280955555").assertExists()
        compose.onNodeWithText("Cardiología").assertExists()
        compose.onNodeWithText("Cardiólogo.").assertExists()
        compose.onNodeWithText("Hospital Central").assertExists()
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun editingTheOwnProfileRefusesAnEmptyLastNameAndStoresAValidEdit() {
        // The authentication manager has to be set before the launcher starts, so that the start
        // screen offers the profile.
        World.setCredentialsAuthenticationManager()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val scenario = ActivityScenario.launch(LauncherActivity::class.java)
        compose.onNodeWithText(app.getString(R.string.start_profile)).performClick()
        waitFor { compose.onAllNodesWithText(app.getString(R.string.edit_profile)).fetchSemanticsNodes().isNotEmpty() }
        // the avatar beside the name is the loaded picture (Coil keeps only loaded pictures in its memory cache)
        waitFor { app.imageLoader.memoryCache!!.keys.any { it.key.endsWith("/avatars/pro-7f3a.png") } }
        compose.onNodeWithText(app.getString(R.string.edit_profile)).performClick()
        waitFor { compose.onAllNodesWithText("Gómez").fetchSemanticsNodes().isNotEmpty() }
        // The save button shows the save_diagnostic string in upper case.
        val save = app.getString(R.string.save_diagnostic).uppercase()

        // Clearing the last name and saving must show the empty-last-name toast and leave the
        // stored name unchanged.
        compose.onNodeWithText("Gómez").performTextClearance()
        compose.onNodeWithText(save).performScrollTo().performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.professional_empty_last_name_error) }
        assertTrue(ownProfile().contains("\"last_name\":\"Gómez\""))

        // Index 1 is taken to be the cleared last-name field, and the server check below confirms
        // that Ortega landed there.
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("Ortega")
        compose.onNodeWithText(save).performScrollTo().performClick()
        // Once the save label is gone, the editor has closed after a successful save.
        waitFor { compose.onAllNodesWithText(save).fetchSemanticsNodes().isEmpty() }
        assertTrue(ownProfile().contains("\"last_name\":\"Ortega\""))
        // back on the profile, which shows the new name
        waitFor { compose.onAllNodesWithText("Laura Ortega").fetchSemanticsNodes().isNotEmpty() }
        scenario.close()
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theQrScreensSaveImageSavesTheProfilesPdf() {
        World.setCredentialsAuthenticationManager()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val scenario = ActivityScenario.launch(LauncherActivity::class.java)
        compose.onNodeWithText(app.getString(R.string.start_profile)).performClick()
        waitFor { compose.onAllNodesWithText(app.getString(R.string.profile_invite_share_qr)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(app.getString(R.string.profile_invite_share_qr)).performScrollTo().performClick()
        compose.onNodeWithText(app.getString(R.string.profile_invite_share_QR_profile_capture_action_button)).performClick()
        val downloads = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
        // The file is reread on every poll until it exists, starts with the PDF header and holds
        // the expected digits.
        waitFor { downloads.listFiles()!!.any { it.name.endsWith("_QR.pdf") && it.readText().startsWith("%PDF") && it.readText().contains("280912345") } }
        scenario.close()
    }

    /**
     * Reads the signed-in professional's profile straight from the server, so what was stored is
     * checked apart from the screen.
     */
    private fun ownProfile(): String = OkHttpClient().newCall(
        Request.Builder().url(TestServer.server.url() + "/core.example/v1/profile")
            .header("Authorization", "Bearer pro-access-token").build()
    ).execute().use { it.body!!.string() }

    /**
     * Up to 120 rounds of idling, checking and sleeping 100 ms, about 12 seconds plus the idle
     * time. The method returns at the first round whose condition holds.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(120) {
            compose.waitForIdle()
            if (condition()) return
            Thread.sleep(100)
        }
        throw AssertionError("the screen did not change")
    }
}
