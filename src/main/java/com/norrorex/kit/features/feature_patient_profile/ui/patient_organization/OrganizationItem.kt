/*
 * Draws a small bordered chip with an organization icon and a title. The tint of both switches
 * between the primary and hint colors based on the selected flag, and a preview renders one
 * selected chip.
 */
package com.norrorex.kit.features.feature_patient_profile.ui.patient_organization

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norrorex.chat.R
import com.norrorex.kit.ui.theme.Colors

@Composable
fun OrganizationItem(
    modifier: Modifier = Modifier,
    title: String,
    selected: Boolean,
    onClick: () -> Unit = {},
) {
    // Modifier order matters here. The border is drawn around the padded area, and clickable comes
    // after padding, so only the inner content area receives taps, not the 12dp/6dp padding. Taps
    // call onClick only while selected is true and do nothing otherwise.
    Row(
        modifier = modifier
            .border(
                width = 1.dp,
                color = Colors.unFocusedSearchBorder,
                shape = RoundedCornerShape(8.dp),
            )
            .padding(horizontal = 12.dp, vertical = 6.dp)
            .clickable { if (selected) onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The icon and the text below use the same when on selected, so both always share one
        // color.
        Image(
            painter = painterResource(R.drawable.ic_organization_profile),
            contentDescription = "ic_organization",
            modifier = Modifier.size(12.dp),
            colorFilter = ColorFilter.tint(
                when(selected){
                    true -> Colors.norrorexPrimary
                    false -> Colors.searchHintColor
                }
            )
        )
        // The 10sp font size and 16sp line height override the bodyMedium values while keeping its
        // other attributes.
        Text(
            text = title,
            modifier = Modifier.padding(start = 4.dp),
            style = MaterialTheme.typography.bodyMedium.copy(
                color = when(selected){
                    true -> Colors.norrorexPrimary
                    false -> Colors.searchHintColor
                },
                fontSize = 10.sp,
                lineHeight = 16.sp
            )
        )
    }
}

/**
 * The preview relies on the default no-op onClick, so tapping it has no effect.
 */
@Preview
@Composable
fun PreviewOrganizationItem(){
    OrganizationItem(
        title = "Clinica Demo",
        selected = true
    )
}
