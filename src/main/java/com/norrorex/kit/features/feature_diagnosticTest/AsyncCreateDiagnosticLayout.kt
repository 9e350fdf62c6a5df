/*
 * Shows create-diagnostic navigation inside AsyncView, driven by the view model's state and retry;
 * the child reuses that same view model, which first receives the items to commit.
 */
package com.norrorex.kit.features.feature_diagnosticTest

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel

import com.norrorex.kit.ui.composable.async.AsyncView

import medi.quo.core.DiagnosticItem

@Composable
fun AsyncCreateDiagnosticLayout(
    modifier: Modifier = Modifier,
    viewModel: AsyncCreateDiagnosticViewModel = viewModel(),
    toCommitItems: List<DiagnosticItem>,
    navigateBack: () -> Unit = {},
    navigateToResume: (List<DiagnosticItem>) -> Unit = {}
) {
    // This runs on every recomposition, so the view model gets the current toCommitItems before
    // AsyncView is built.
    viewModel.setToCommitItems(toCommitItems)

    AsyncView(
        asyncView = viewModel.state,
        onRetryClicked = viewModel::retry,
        onAsyncChild = {
            CreateDiagnosticNavigation(
                modifier = modifier,
                viewModel = viewModel,
                navigateBack = navigateBack,
                navigateToResume = navigateToResume
            )
        }
    )
}
