/*
 * Draws a translucent overlay that fills its parent, with a centered spinner and an optional title
 * above it, all inside NorrorexTheme. The title and the spinner both take contentColor.
 */
package com.norrorex.kit.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.norrorex.kit.ui.theme.NorrorexTheme

/**
 * The default containerColor is read before NorrorexTheme applies, so primary comes from the
 * caller's theme, while the title style below comes from NorrorexTheme.
 */
@Composable
public fun UiLoadingFullScreen(
    title: String? = null,
    containerColor: Color = MaterialTheme.colorScheme.primary,
    contentColor: Color = Color.White,
) {
    NorrorexTheme {
        // Alpha 0.7 on containerColor leaves whatever lies beneath faintly visible through the
        // overlay.
        Box(
            modifier = Modifier.fillMaxSize().background(containerColor.copy(alpha = 0.7f)),
            contentAlignment = Alignment.Center,
        ) {
            // fillMaxWidth with CenterHorizontally centers each child across the width, while the
            // Box centers the whole column vertically.
            Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                // A null title skips both the text and the 24.dp gap, so only the spinner is
                // shown, centered.
                title?.let {
                    Text(
                        text = title,
                        color = contentColor,
                        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold),
                    )
                    SpacerSize(24.dp)
                }
                // The spinner's size and stroke are fixed at 40.dp and 4.dp. Only its color comes
                // from the caller.
                CircularProgressIndicator(
                    modifier = Modifier.size(40.dp),
                    color = contentColor,
                    strokeWidth = 4.dp,
                )
            }
        }
    }
}
