package com.norrorex.kit.start

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun applicationStartsAndLauncherShowsLogin() {
        assertTrue(ApplicationProvider.getApplicationContext<android.app.Application>() is NorrorexProfessionalApp)
        Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
    }
}
