package com.norrorex.kit.features.feature_professional_profile_pro

import androidx.compose.runtime.Composable
import medi.quo.core.UserAccountDataSource

object ComposableSingletonsAccountConfirmationSettingsLayoutKt {
    /**
     * Both previews render the same layout with mock data; they differ only in completed, true
     * here and false below.
     */
    val lambda1: @Composable () -> Unit = {
        AccountConfirmationSettingsLayout(
            completed = true,
            userAccountDataSource = UserAccountDataSource.mock
        )
    }

    val lambda2: @Composable () -> Unit = {
        AccountConfirmationSettingsLayout(
            completed = false,
            userAccountDataSource = UserAccountDataSource.mock
        )
    }
}
