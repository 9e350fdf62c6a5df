/*
 * Lays out a button's inner content as one centered row: an optional drawable image followed by
 * the title, drawn in the theme's primary color with a medium-weight titleSmall style.
 */
package com.norrorex.kit.ui.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
internal fun RowScope.ImageButtonContent(
    icon: Int?,
    title: String,
) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null icon emits nothing here, so the row holds only the text; a non-null value is
        // loaded as a drawable resource id at a fixed 20dp size.
        icon?.let {
            Image(
                painter = painterResource(icon),
                contentDescription = "icon",
                modifier = Modifier.size(20.dp)
            )
        }
        // The 8dp start padding stays even when no icon is drawn, so the title is always inset.
        Text(
            text = title,
            modifier = Modifier.padding(start = 8.dp),
            color = MaterialTheme.colorScheme.primary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleSmall.copy(
                fontWeight = FontWeight.Medium
            )
        )
    }
}
