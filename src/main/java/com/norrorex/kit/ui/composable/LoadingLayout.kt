/*
 * Shows a full-screen loading state: a box that fills its parent and is painted in the theme's
 * onPrimary color, with a progress spinner centred in it.
 */
package com.norrorex.kit.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norrorex.kit.ui.theme.Colors

@Composable
fun LoadingLayout(
    modifier: Modifier = Modifier,
) {
    // Padding is applied after the background, so the 16 dp inset stays colored and only shrinks
    // the area the spinner is centred in.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Colors.onPrimary)
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            color = Colors.norrorexPrimary,
            strokeWidth = 4.dp
        )
    }
}

@ChatDevicePreviews
@Composable
fun PreviewLoadingScreen() {
    LoadingLayout()
}
