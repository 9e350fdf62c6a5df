/*
 * Shows the create-and-complete diagnostic navigation inside AsyncView, which gets the view
 * model's state and retry action; the child receives a dataSource plus the view model's patient
 * id.
 */
package com.norrorex.kit.features.feature_diagnosticTest

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel

import com.norrorex.kit.ui.composable.async.AsyncView

@Composable
fun AsyncCreateAndCompleteDiagnosticLayout(
    modifier: Modifier = Modifier,
    viewModel: AsyncDiagnosticsToCommitViewModel = viewModel(),
    navigateBack: () -> Unit = {}
) {
    // isResume is false for an empty or whitespace-only templateId such as " ", and true for any
    // other value.
    AsyncView(
        asyncView = viewModel.state,
        onRetryClicked = { viewModel.retry() },
        onAsyncChild = { dataSource ->
            CreateAndCompleteDiagnosticNavigation(
                modifier = modifier,
                dataSource = dataSource,
                patientId = viewModel.patientId,
                isResume = !viewModel.templateId.isBlank(),
                navigateBack = navigateBack
            )
        }
    )
}
