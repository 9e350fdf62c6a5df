/*
 * Shows one full-width row holding a localized empty-appointments title, styled with a fixed
 * color, font, size and line height from app resources. The composable takes no parameters, so the
 * text and its styling can only change through the resources it reads.
 */
package com.norrorex.kit.features.feature_schedules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norrorex.chat.R

/**
 * **Composable Function: EmptyAppointmentList**
 *
 * This composable function renders the empty appointments title row in the schedule date list.
 */
@Composable
internal fun EmptyAppointmentList() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) gives the text all the row width that is left, so a long title wraps inside
        // the row rather than spilling past it; FontWeight(350) lies between Light (300) and
        // Normal (400).
        Text(
            text = stringResource(R.string.schedule_empty_appointments_title),
            modifier = Modifier.weight(1f),
            color = colorResource(id = R.color.blue_gray_300),
            fontSize = 16.sp,
            fontWeight = FontWeight(350),
            fontFamily = FontFamily(Font(R.font.gothamrnd_medium)),
            lineHeight = 20.sp
        )
    }
}
