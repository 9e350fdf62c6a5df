package com.norrorex.kit.features.feature_professional_profile_pro

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.norrorex.chat.R

/**
 * Contiene lambdas @Composable usadas por ProfessionalEditProfileLayout.
 */
internal object ComposableSingletonsProfessionalEditProfileLayoutKt {
    /**
     * The localized string is uppercased when it is drawn, so the resource keeps its own casing.
     * The text is white, so it is only readable on a dark or colored container.
     */
    val lambda1: @Composable (() -> Unit) = {
        Text(
            text = stringResource(R.string.save_diagnostic).uppercase(),
            style = MaterialTheme.typography.bodySmall.copy(
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 16.sp,
                textAlign = TextAlign.Center
            )
        )
    }

    val lambda2: @Composable (() -> Unit) = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The two names are literal strings rather than resources, so they are never
            // translated. They stack top-down from the start edge.
            EditTextFieldItemList(
                name = "Digestive System"
            )
            EditTextFieldItemList(
                name = "Allergology"
            )
        }
    }
}
