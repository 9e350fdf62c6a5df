/*
 * Shows the account confirmation settings through AsyncView, which is driven by the view model's
 * state. The loaded data source is handed to AccountConfirmationSettingsLayout, and the onboarding
 * callback becomes the layout's async-button handler.
 */
package com.norrorex.kit.features.feature_professional_profile_pro

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel

import com.norrorex.kit.ui.composable.async.AsyncView

@Composable
fun AsyncAccountConfirmationSettings(
    modifier: Modifier = Modifier,
    model: AsyncAccountConfirmationSettingsViewModel = viewModel(),
    isLogOut: Boolean = false,
    navigateToOnBoarding: () -> Unit = {},
) {
    val state = model.state
    AsyncView(
        state = state,
        onRetry = remember(model) { { model.retry() } }
    ) { dataSource ->
        AccountConfirmationSettingsLayout(
            modifier = modifier,
            isLogOut = isLogOut,
            dataSource = dataSource,
            onAsyncButtonClicked = navigateToOnBoarding
        )
    }
}
