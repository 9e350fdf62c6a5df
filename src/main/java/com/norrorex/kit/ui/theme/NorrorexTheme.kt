/*
 * Wraps content in MaterialTheme with the light brand scheme, built from the current composition's
 * Context, and the Gotham Rounded typography.
 */
package com.norrorex.kit.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun NorrorexTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = norrorexDynamicLightColorScheme(LocalContext.current),
        typography = NorrorexTypography,
        content = content
    )
}
