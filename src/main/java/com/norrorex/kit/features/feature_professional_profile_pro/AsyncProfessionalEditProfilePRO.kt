/*
 * Edit-profile screen: AsyncView renders from the view model's state and hands the data source to
 * ProfessionalEditProfileLayout together with the back-navigation callback, while retry goes to
 * the view model.
 */
package com.norrorex.kit.features.feature_professional_profile_pro

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel

import com.norrorex.kit.ui.composable.async.AsyncView

@Composable
fun AsyncProfessionalEditProfilePRO(
    modifier: Modifier = Modifier,
    model: AsyncProfessionalEditProfilePROViewModel = viewModel(),
    navigateBack: () -> Unit = {}
) {

    val state = model.state

    AsyncView(
        state = state,
        onRetry = remember(model) { { model.retry() } }
    ) { dataSource ->
        ProfessionalEditProfileLayout(
            modifier = modifier,
            dataSource = dataSource,
            navigateBack = navigateBack
        )
    }
}
