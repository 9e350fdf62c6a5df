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
 * Contiene lambdas @Composable usadas por ProfessionalShareQRLayout.
 */
internal object ComposableSingletonsProfessionalShareQRLayoutKt {
    /**
     * The 6dp by 4dp padding frames the icon and label, which are centered vertically against each
     * other.
     */
    val lambda1: @Composable (() -> Unit) = {
        Row(
            modifier = Modifier
                .padding(
                    horizontal = 6.dp,
                    vertical = 4.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The "download" description is a fixed literal, not a string resource, so it stays
            // untranslated. The onPrimary tint matches the label's expected container.
            Icon(
                painterResource(id = R.drawable.ic_download),
                contentDescription = "download",
                tint = Colors.onPrimary
            );

            // The label gets 14dp of padding on both sides. At the end this adds to the Row's 6dp
            // for 20dp to the edge, and at the start it sets the icon-to-text gap.
            androidx.compose.material3.Text(
                modifier = Modifier.padding(horizontal = 14.dp),
                text = stringResource(id = R.string.download_template),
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
