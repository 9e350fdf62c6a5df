/*
 * Shows the diagnostic test main screen behind an async loading wrapper. AsyncView draws from the
 * view model's state and wires retry to model.retry(). Only inside its content does it read
 * model.dataSource and pass it to DiagnosticTestMainLayout. Prescription downloads are forwarded
 * to model.downloadPrescription with the current Android context.
 */
package com.norrorex.kit.features.feature_diagnosticTest

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norrorex.kit.ui.composable.async.AsyncView
import medi.quo.core.ProfessionalDiagnosticsDataSource

@Composable
fun AsyncDiagnosticTestMainLayout(
    modifier: Modifier = Modifier,
    model: AsyncDiagnosticsViewModel = viewModel(),
    newDiagnosticTest: () -> Unit = {}
) {
    val context = LocalContext.current
    val state = model.state
    AsyncView(state, { model.retry() }) {
        val dataSource = model.dataSource
        // Keying remember on model and context keeps the same lambda across recompositions, and
        // builds a new one only when either changes.
        val onDownload = remember(model, context) {
            { prescription: ProfessionalDiagnosticsDataSource.Prescription ->
                model.downloadPrescription(context, prescription)
            }
        }
        DiagnosticTestMainLayout(
            modifier,
            dataSource,
            newDiagnosticTest,
            onDownload
        )
    }
}
