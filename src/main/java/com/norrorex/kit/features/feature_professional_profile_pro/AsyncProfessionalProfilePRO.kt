/*
 * Shows the professional profile screen only after the view model's async load finishes, with a
 * retry action for failures. When loaded, it renders ProfessionalProfileNavigation with the view
 * model, the caller's callbacks and a QR download action.
 */
package com.norrorex.kit.features.feature_professional_profile_pro

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norrorex.kit.ui.composable.async.AsyncView

@Composable
fun AsyncProfessionalProfilePRO(
    modifier: Modifier = Modifier,
    versionTitle: String,
    viewModel: AsyncProfessionalProfilePROViewModel = viewModel(),
    navToOnBoarding: () -> Unit = {},
    onClickSupportButton: () -> Unit = {},
) {
    val context = LocalContext.current
    // The retry and download lambdas are remembered, keyed on the view model (and the context for
    // the download), so the same instances are passed across recompositions.
    AsyncView(viewModel.state, remember(viewModel) { { viewModel.retry() } }) { _ ->
        ProfessionalProfileNavigation(
            modifier,
            versionTitle,
            viewModel,
            navToOnBoarding,
            onClickSupportButton,
            remember(viewModel, context) { { viewModel.downloadQR(context) } },
        )
    }
}
