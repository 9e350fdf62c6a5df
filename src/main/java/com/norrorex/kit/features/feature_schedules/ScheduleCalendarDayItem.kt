/*
 * Renders the day and month cells of a horizontal schedule calendar strip with Jetpack Compose.
 * Three Date extensions format a date in the device's default locale. ScheduleCalendarDayItem
 * combines them into an uppercase weekday, a day number and an optional visit dot, and picks
 * colors and weights from isSelected, isActive and hasVisits. ScheduleCalendarMonthItem shows an
 * uppercase short month name as a small rounded label. Tapping a day cell hands its Date back to
 * the caller through onDayClick, and the previews lay out sample cells in rows.
 */
package com.norrorex.kit.features.feature_schedules

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norrorex.chat.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A new SimpleDateFormat is built on each call, so no formatter is shared between threads. "EEE"
 * gives the abbreviated weekday in the default locale, for example "Thu" in English for 2 March
 * 2023.
 */
fun Date.dayOfWeekShort(): String {
    val dateFormat = SimpleDateFormat("EEE", Locale.getDefault())
    return dateFormat.format(this)
}

/**
 * "d" gives the day of the month without a leading zero, so 2 March renders as "2", not "02".
 */
fun Date.dayOfMonthShort(): String {
    val dateFormat = SimpleDateFormat("d", Locale.getDefault())
    return dateFormat.format(this)
}

/**
 * "MMM" gives the abbreviated month name in the default locale, such as "Mar" in English.
 */
fun Date.monthName(): String {
    val dateFormat = SimpleDateFormat("MMM", Locale.getDefault())
    return dateFormat.format(this)
}

@Preview(showBackground = true, name = "Schedule Calendar Day Item States Without Appointments")
@Composable
fun PreviewScheduleCalendarDayItemStatesWithoutAppointments() {
    // Calendar months are zero-based, so set(2023, 2, 2) is 2 March 2023. Only year, month and day
    // are set, so the time of day stays at the current clock time.
    val date1 = Calendar.getInstance().apply { set(2023, 2, 2) }.time
    val date2 = Calendar.getInstance().apply { set(2023, 2, 3) }.time
    val date3 = Calendar.getInstance().apply { set(2023, 2, 4) }.time
    val date4 = Calendar.getInstance().apply { set(2023, 2, 5) }.time

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Cells one and two are unselected and inactive, cell three is selected only, and cell
        // four is active only, so every cell shows muted or plain styling with no dot.
        ScheduleCalendarDayItem(
            modifier = Modifier.padding(horizontal = 8.dp),
            date = date1,
            isSelected = false,
            isActive = false,
            hasVisits = false
        )
        ScheduleCalendarDayItem(
            modifier = Modifier.padding(end = 16.dp),
            date = date2,
            isSelected = false,
            isActive = false,
            hasVisits = false,
        )
        ScheduleCalendarDayItem(
            modifier = Modifier.padding(end = 8.dp),
            date = date3,
            isSelected = true,
            isActive = false,
            hasVisits = false
        )
        ScheduleCalendarDayItem(
            modifier = Modifier.padding(end = 8.dp),
            date = date4,
            isSelected = false,
            isActive = true,
            hasVisits = false
        )
    }
}

@Preview(showBackground = true, name = "Schedule Calendar Day Item States With Appointments")
@Composable
fun PreviewScheduleCalendarDayItemStatesWithAppointments() {
    val date1 = Calendar.getInstance().apply { set(2023, 2, 2) }.time
    val date2 = Calendar.getInstance().apply { set(2023, 2, 3) }.time
    val date3 = Calendar.getInstance().apply { set(2023, 2, 4) }.time
    val date4 = Calendar.getInstance().apply { set(2023, 2, 5) }.time

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Every cell here has visits. Only the first is neither active nor selected, so it alone
        // gets the past-style dot icon.
        ScheduleCalendarDayItem(
            modifier = Modifier.padding(horizontal = 8.dp),
            date = date1,
            isSelected = false,
            isActive = false,
            hasVisits = true
        )
        ScheduleCalendarDayItem(
            modifier = Modifier.padding(end = 16.dp),
            date = date2,
            isSelected = false,
            isActive = true,
            hasVisits = true
        )
        ScheduleCalendarDayItem(
            modifier = Modifier.padding(end = 8.dp),
            date = date3,
            isSelected = true,
            isActive = true,
            hasVisits = true
        )
        ScheduleCalendarDayItem(
            modifier = Modifier.padding(end = 8.dp),
            date = date4,
            isSelected = false,
            isActive = true,
            hasVisits = true
        )
    }
}

@Preview(showBackground = true, name = "Schedule Calendar Month Item")
@Composable
fun PreviewScheduleCalendarMonthItem() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Both cells use the current date, so they show the same month label.
        ScheduleCalendarMonthItem(
            modifier = Modifier.padding(horizontal = 8.dp),
            date = Date()
        )
        ScheduleCalendarMonthItem(
            modifier = Modifier.padding(end = 8.dp),
            date = Date()
        )
    }
}

/**
 * onDayClick defaults to a no-op, so a cell without a handler still consumes taps but reports
 * nothing.
 */
@Composable
fun ScheduleCalendarDayItem(
    modifier: Modifier = Modifier,
    date: Date,
    isSelected: Boolean,
    isActive: Boolean,
    hasVisits: Boolean,
    onDayClick: (Date)-> Unit = {}
) {

    // Selected and active gives indigo_50, selected alone gives blue_gray_50, and anything else is
    // transparent. isActive on its own changes only the text colors and the dot.
    val backgroundColor = if (isSelected && isActive) {
        colorResource(R.color.indigo_50)
    } else if (isSelected) {
        colorResource(R.color.blue_gray_50)
    } else {
        Color.Transparent
    }

    // The interaction source is remembered so the same instance survives recompositions. Passing
    // it with indication null keeps the click but removes any visual press feedback.
    val interactionSource = remember { MutableInteractionSource() }

    val horizontalAlignment = Alignment.CenterHorizontally
    val verticalArrangement: Arrangement.Vertical = Arrangement.Top

    // The caller's modifier comes first, so its padding lies outside the rounded background. The
    // vertical padding comes before the fixed size, so the background spans 44 dp wide by 62 dp
    // tall (8 + 50 + 4). The clickable follows the size, so its tap area is the inner 44 by 50 dp
    // box.
    Column(
        modifier = modifier.background(backgroundColor, RoundedCornerShape(8.dp))
            .padding(top = 8.dp, bottom = 4.dp).width(44.dp)
            .height(50.dp).clickable (
                interactionSource = interactionSource,
                indication = null,           // remove ripple effect
                onClick = {
                    onDayClick.invoke(date)
                }),
        horizontalAlignment = horizontalAlignment,
        verticalArrangement = verticalArrangement
    ) {

        // Kotlin's uppercase() uses locale-independent rules, so "Thu" becomes "THU" whatever the
        // device language.
        val dayOfWeek = date.dayOfWeekShort().uppercase()
        // Active days draw the weekday in the call-background color; other days use blue_gray_300.
        // Selection only switches the font weight to bold.
        val dayOfWeekColor = if (isActive) colorResource(R.color.mediquovc_call_background) else
            colorResource(id = R.color.blue_gray_300)

        val typography = MaterialTheme.typography
        Text(text = dayOfWeek, color = dayOfWeekColor,
            style = typography.bodySmall.copy(
                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
            )
        )

        val dayOfMonth = date.dayOfMonthShort()
        // Active days get the brand blue for the number. Inactive days use the same muted gray as
        // their weekday label.
        val dayOfMonthColor = if (isActive) colorResource(R.color.norrorex_brand_blue) else
            colorResource(id = R.color.blue_gray_300)
        Text(text = dayOfMonth, color = dayOfMonthColor, modifier = Modifier.padding(bottom = 2.dp),
            style = typography.bodyMedium.copy(
                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
            )
        )

        // The 6 dp dot uses the regular icon when the day is active or selected, so a selected
        // past day still gets it. Only days that are neither use the _past variant.
        if (hasVisits) {
            Image(
                painter = painterResource(id = if (isActive || isSelected) R.drawable.ic_schedule_has_visits else R.drawable.ic_schedule_has_visits_past),
                contentDescription = "circleAccent",
                modifier = Modifier.size(6.dp)
            )
        }

    }


}

/**
 * Unlike the day cell, this has no fixed width and no click handling. The width follows the label,
 * and Center arrangement centers the label vertically in the 50 dp height.
 */
@Composable
fun ScheduleCalendarMonthItem(
    modifier: Modifier = Modifier,
    date: Date
) {

    // The background is transparent, so the rounded background on the column paints nothing
    // visible.
    val backgroundColor = Color.Transparent

    val horizontalAlignment = Alignment.CenterHorizontally
    val verticalArrangement: Arrangement.Vertical = Arrangement.Center

    Column(
        modifier = modifier.background(backgroundColor, RoundedCornerShape(8.dp))
            .padding(top = 8.dp, bottom = 4.dp).height(50.dp),
        horizontalAlignment = horizontalAlignment,
        verticalArrangement = verticalArrangement
    ) {

        val monthNameString = date.monthName().uppercase()

        // The label draws its own blue_gray_50 rounded background behind 4 dp horizontal and 2 dp
        // vertical padding, which forms a small pill. FontWeight(350) sits between Light (300) and
        // Normal (400).
        Text(text = monthNameString,
            modifier = Modifier.background(colorResource(
                id = R.color.blue_gray_50), RoundedCornerShape(4.dp))
                .padding(horizontal = 4.dp, vertical = 2.dp),
            fontFamily = FontFamily(Font(R.font.gothamrnd_medium)),
            fontWeight = FontWeight(350),
            color = colorResource(id = R.color.blue_gray_600),
            textAlign = TextAlign.Center,
            fontSize = 10.sp,
            lineHeight = 12.sp
        )

    }
}
