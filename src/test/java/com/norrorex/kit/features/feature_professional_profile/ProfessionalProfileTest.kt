package com.norrorex.kit.features.feature_professional_profile

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.norrorex.core.NorrorexCore
import com.norrorex.kit.start.TestServer
import org.junit.Before
import org.junit.Ignore
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfessionalProfileTest {
    init { TestServer.server }

    @get:Rule
    val compose = createEmptyComposeRule()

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
}
