/*
 * Draws a row of star icons numbered from one and colours each by comparing its number with
 * currentNumber. The bar keeps no state of its own.
 */
package com.norrorex.kit.ui.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.norrorex.kit.ui.theme.Colors

/**
 * A row of maxRating stars with the first currentNumber filled in. Tapping star n reports n
 * through updateRating; the caller holds the number and passes it back as currentNumber.
 */
@Composable
fun SeverityRatingBar(
    modifier: Modifier = Modifier,
    currentNumber: Int,
    maxRating: Int = 5,
    updateRating: (Int) -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Example: with currentNumber 3 and maxRating 5, stars 1 to 3 take the brand colour and 4
        // to 5 stay grey. A currentNumber of 0 leaves every star grey, and a maxRating below 1
        // draws none.
        for (number in 1..maxRating) {
            // Star n gets "severity_n" as both its description and its test tag. Because clickable
            // follows the padding, the 4dp gap after each star is not part of its tap target. No
            // tap here can report 0, so the bar offers no way to clear a rating.
            Icon(
                imageVector = Icons.Default.Star,
                contentDescription = "severity_$number",
                tint = if (number <= currentNumber) Colors.norrorexPrimary else Colors.defaultGray,
                modifier = Modifier
                    .size(36.dp)
                    .padding(end = 4.dp)
                    .testTag("severity_$number")
                    .clickable { updateRating(number) }
            )
        }
    }
}
