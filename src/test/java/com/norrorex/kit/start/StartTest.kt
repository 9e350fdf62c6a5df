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
import androidx.test.core.app.ApplicationProvider
import com.norrorex.core.datasource.local.CredentialsLocalDatasource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StartTest {
    init { TestServer.server }

    @get:Rule
    val compose = createAndroidComposeRule<LauncherActivity>()

    @Test
    fun signsInWithTheServersCodeAndOpensTheHome() {
        assertTrue(ApplicationProvider.getApplicationContext<android.app.Application>() is NorrorexProfessionalApp)
        compose.onNodeWithText("Prefix *").performClick()
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("+34"))
        compose.onNodeWithText("+34").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("600000001")
        // Enter stays disabled until both boxes are ticked
        compose.onNodeWithText("Enter").performClick()
        compose.onNodeWithText("Enter").assertExists()
        compose.onAllNodes(isToggleable()).apply { get(0).performClick(); get(1).performClick() }
        compose.onNodeWithText("Enter").performClick()

        waitFor { compose.onAllNodesWithText("Send").fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput("123456")
        compose.onNodeWithText("Send").performClick()

        waitFor { CredentialsLocalDatasource.isLogged && compose.onAllNodesWithText("Send").fetchSemanticsNodes().isEmpty() }
        assertEquals("pro-7f3a", CredentialsLocalDatasource.userHash)
    }

    /** Lets the app's background calls to the server finish between looks at the screen. */
    private fun waitFor(condition: () -> Boolean) {
        repeat(120) {
            compose.waitForIdle()
            if (condition()) return
            Thread.sleep(250)
        }
        throw AssertionError("the screen did not change")
    }
}
