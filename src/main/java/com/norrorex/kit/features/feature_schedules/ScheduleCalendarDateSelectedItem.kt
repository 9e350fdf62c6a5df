/*
 * Shows a date as one line of styled text, formatted by formatDate in the device's default locale.
 * Callers pass the Date and an optional modifier that is applied to the Text, and the preview
 * renders the current moment.
 */
package com.norrorex.kit.features.feature_schedules

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.norrorex.chat.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Preview
@Composable
fun PreviewScheduleCalendarDateSelectedItem() {
    ScheduleCalendarDateSelectedItem(date = Date())
}

@Composable
fun ScheduleCalendarDateSelectedItem(
    modifier: Modifier = Modifier,
    date: Date
) {
    Text(
        text = formatDate(date),
        modifier = modifier,
        color = colorResource(id = R.color.blue_gray_600),
        fontSize = 14.sp,
        fontWeight = FontWeight(350),
        fontFamily = FontFamily(Font(R.font.gothamrnd_medium)),
        lineHeight = 20.sp
    )
}

fun formatDate(date: Date): String {
    val calendar = Calendar.getInstance()
    calendar.time = date
    // The Calendar step leaves the instant unchanged. The pattern gives full weekday and month
    // names, the day without a leading zero and a four-digit year, shown in the default time zone.
    return SimpleDateFormat("EEEE, d MMMM yyyy", Locale.getDefault()).format(calendar.time)
}
