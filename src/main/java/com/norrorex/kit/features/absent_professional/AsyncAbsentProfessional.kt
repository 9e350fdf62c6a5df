/*
 * Shows the professional status layout once the view model has loaded its data source, handing
 * AsyncView the model's state and a retry callback.
 */
package com.norrorex.kit.features.absent_professional

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norrorex.kit.ui.composable.async.AsyncView

@Composable
internal fun AsyncAbsentProfessional(
    modifier: Modifier = Modifier,
    model: AsyncAbsentProfessionalViewModel = viewModel()
) {
    // Remembered per model, so the retry lambda keeps its identity across recompositions.
    val onRetry = remember(model) { { model.retry() } }

    AsyncView(
        state = model.state,
        onRetry = onRetry
    ) {
        ProfessionalStatusLayout(
            dataSource = it,
            modifier = modifier
        )
    }
}
