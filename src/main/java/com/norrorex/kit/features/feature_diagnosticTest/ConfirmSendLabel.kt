/*
 * Renders the localized confirm-send string in upper case as small, centered, medium-weight white
 * text at 12sp with a 16sp line height, built on the theme's bodySmall style.
 */
package com.norrorex.kit.features.feature_diagnosticTest

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.norrorex.chat.R

@Suppress("ktlint")
@Composable
internal fun ConfirmSendLabel() {
    // Kotlin's uppercase() is locale-invariant, so the case mapping does not follow the device
    // language.
    Text(text = stringResource(R.string.diagnostic_confirm_send).uppercase(), style = MaterialTheme.typography.bodySmall.copy(color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center, lineHeight = 16.sp))
}
