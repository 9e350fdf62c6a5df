/*
 * Draws one label and value row of a patient profile, splitting the width evenly between the two
 * texts. When the value is empty, a localized placeholder takes its place and is tinted with the
 * error-container colour. A light and dark preview shows the filled case.
 */
package com.norrorex.kit.features.feature_patient_profile.ui.patient_profile_info

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.sp

import com.norrorex.chat.R
import com.norrorex.kit.ui.theme.Colors

/**
 * The caller supplies the modifier, which is applied to the Row before fillMaxWidth, so outer
 * padding or size limits still hold.
 */
@Composable
fun PatientProfileInfoItem(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
) {
    // The Row must fill the full width so that the two equal weights below split the whole line in
    // half.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f on both texts gives each half of the row, so a long title wraps inside its
        // half and does not push the value aside.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodyMedium.copy(
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 16.sp,
            ),
        )
        // An empty value is shown as an "incomplete" placeholder in the error colour
        Text(
            text = value.ifEmpty { stringResource(R.string.incomplete_field) },
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodyMedium.copy(
                color = if (value.isEmpty()) Colors.onErrorContainer
                else Color.Black,
                fontSize = 12.sp,
                lineHeight = 16.sp,
            ),
        )
    }
}

@PreviewLightDark
@Composable
fun PreviewPatientProfileInfoItem() {
    // The sample value is non-empty, so this preview shows the black text and never the
    // placeholder.
    PatientProfileInfoItem(title = "Edad", value = "28")
}
