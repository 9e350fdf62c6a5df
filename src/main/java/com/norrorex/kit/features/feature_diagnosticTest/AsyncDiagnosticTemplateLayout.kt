/*
 * Wraps DiagnosticTemplatesLayout in AsyncView. AsyncView shows the view model's loading state,
 * offers a retry, and draws the layout only after a templates data source has loaded.
 */
package com.norrorex.kit.features.feature_diagnosticTest

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norrorex.kit.ui.composable.async.AsyncView
import medi.quo.core.ProfessionalDiagnosticsTemplatesDataSource

@Composable
fun AsyncDiagnosticTemplateLayout(
    modifier: Modifier = Modifier,
    model: AsyncDiagnosticTemplatesViewModel = viewModel(),
    uploadTemplate: (String) -> Unit = {},
) {
    // The content lambda receives the loaded data source. Template uploads go to the caller's
    // callback, which by default does nothing.
    AsyncView(
        state = model.state,
        retry = { model.retry() },
    ) { dataSource: ProfessionalDiagnosticsTemplatesDataSource ->
        DiagnosticTemplatesLayout(
            modifier = modifier,
            dataSource = dataSource,
            uploadTemplate = { uploadTemplate(it) },
        )
    }
}
