/*
 * Lays out a secondary button's inner content as one centered row: an optional icon followed by
 * the title in upper case, using bodySmall with 12sp size, medium weight and 16sp line height.
 */
package com.norrorex.kit.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun RowScope.SecondaryButtonContent(
    icon: Int?,
    title: String,
) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Null skips the icon; otherwise the value is loaded as a drawable resource id and drawn
        // through Icon, which applies its default tint.
        icon?.let {
            Icon(
                painter = painterResource(icon),
                contentDescription = "icon"
            )
        }
        // Kotlin's uppercase() ignores the device locale, so "Next" shows as "NEXT"; the 8dp start
        // inset stays even without an icon.
        Text(
            text = title.uppercase(),
            modifier = Modifier.padding(start = 8.dp),
            style = MaterialTheme.typography.bodySmall.copy(
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 16.sp
            )
        )
    }
}
