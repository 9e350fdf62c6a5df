package com.norrorex.kit.features.feature_professional_profile_pro

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norrorex.chat.R
import com.norrorex.kit.ui.theme.Colors

/**
 * Contiene lambdas @Composable usadas por ProfessionalShareProfileLayout.
 */
internal object ComposableSingletonsProfessionalShareProfileLayoutKt {
    /**
     * Centering vertically lines the icon up with the 22sp-tall text line.
     */
    val lambda1: @Composable (() -> Unit) = {
        Row(
            modifier = Modifier
                .padding(
                    horizontal = 6.dp, vertical = 4.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The content description is a literal, so screen readers announce it untranslated.
            // The tint comes from the theme's onPrimary color.
            Icon(
                painterResource(id = R.drawable.ic_white_share),
                contentDescription = "share",
                tint = Colors.onPrimary
            );

            // The 14dp on each side sits between icon and label. After the label it adds to the
            // Row's 6dp, giving 20dp to the edge.
            androidx.compose.material3.Text(
                modifier = Modifier.padding(horizontal = 14.dp),
                text = stringResource(id = R.string.share),
                style = MaterialTheme.typography.bodySmall.copy(
                    fontSize = 16.sp,
                    lineHeight = 22.sp,
                    fontWeight = FontWeight.SemiBold,
                    letterSpacing = 1.sp
                )
            )
        }
    }
}
