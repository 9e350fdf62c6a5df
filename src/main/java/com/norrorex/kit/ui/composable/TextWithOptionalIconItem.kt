/*
 * Renders one full-width menu row that reacts to taps across its whole width. A resource image
 * comes first only when an id is given, followed by the label.
 */
package com.norrorex.kit.ui.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.norrorex.kit.ui.theme.Colors

/**
 * One tappable row of a menu: an optional leading icon (a drawable resource id) and a text.
 * The modifier goes inside the tappable area, so its padding is tappable too.
 */
@Composable
fun TextWithOptionalIconItem(
    modifier: Modifier = Modifier,
    textValue: String,
    icon: Int? = null,
    onClick: () -> Unit = {},
) {
    // The chain starts from a fresh Modifier, so the row fills its width and carries the ripple
    // across that full area whatever the caller's modifier holds.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .then(modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null icon there is no image and no 12dp gap, so the text starts at the row's
        // edge. painterResource needs a valid drawable resource id.
        icon?.let {
            Image(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 12.dp)
                    .size(24.dp)
            )
        }
        // The label has no line limit, so long labels wrap inside the row.
        Text(
            text = textValue,
            style = MaterialTheme.typography.bodyMedium.copy(color = Colors.selectorTextColor)
        )
    }
}
