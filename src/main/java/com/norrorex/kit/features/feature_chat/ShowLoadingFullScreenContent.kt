/*
 * Resolves a string resource id into text and shows it as the title of the full-screen loading
 * view.
 */
package com.norrorex.kit.features.feature_chat

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norrorex.kit.ui.composable.UiLoadingFullScreen

internal class ShowLoadingFullScreenContent(@param:StringRes private val titleId: Int) {

    @Composable
    operator fun invoke() {
        val title = stringResource(id = titleId)
        UiLoadingFullScreen(title = title)
    }
}
