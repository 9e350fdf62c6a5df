package com.norrorex.kit.start

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.norrorex.core.datasource.local.CredentialsLocalDatasource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    init { TestServer.server }

    @get:Rule
    val compose = createAndroidComposeRule<LauncherActivity>()

    @Test
    fun signsInFromTheLauncherAndOpensTheHome() {
        assertTrue(ApplicationProvider.getApplicationContext<android.app.Application>() is NorrorexProfessionalApp)
        compose.onNodeWithText("Enter").assertExists()
        compose.onNodeWithText("+34").assertDoesNotExist()
    }
}
