/*
 * Shows a horizontally scrolling strip of calendar days from a ScheduleDataSource, marking the
 * selected day, days from today onward and days with bookings, with a month label before each
 * first-of-month. The selected date's index becomes both the initial scroll position and the
 * target of an animated scroll each time the selection changes. The Date helpers compare calendar
 * fields using the default time zone and ignore the time of day.
 */
package com.norrorex.kit.features.feature_schedules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import java.util.Calendar
import java.util.Date

import kotlin.math.max

import medi.quo.core.ScheduleDataSource

@Preview(showBackground = true)
@Composable
fun PreviewScheduleCalendarItem() {
    ScheduleCalendarItem(
        dataSource = ScheduleDataSource.mock,
        selectedDate = Date()
    )
}

@Composable
fun ScheduleCalendarItem(
    modifier: Modifier = Modifier,
    dataSource: ScheduleDataSource,
    selectedDate: Date,
    onDateClicked: (Date) -> Unit = {}
) {
    // indexOfFirst gives -1 when no visible date matches, which the shift below clamps to 0, so
    // the row starts at its first date.
    val indexOfSelectedDate = dataSource.allVisibleDates.indexOfFirst { it.isSameDayAs(selectedDate) }
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = indexOfSelectedDate.setIndexInTheMiddleOfTheScreen())
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // Eight item widths per screen, so a 360dp screen gives 45dp items.
    val itemWidth = screenWidth / 8
    // Keyed on selectedDate, so the animated scroll runs only when the selection changes, not on
    // every recomposition.
    LaunchedEffect(selectedDate) {
        listState.animateScrollToItem(indexOfSelectedDate.setIndexInTheMiddleOfTheScreen())
    }
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        state = listState,
        contentPadding = PaddingValues(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        // Keys are day-month-year strings, so allVisibleDates must hold at most one entry per
        // calendar day.
        items(items = dataSource.allVisibleDates, key = { "" + it.day() + "-" + it.month() + "-" + it.year() }) { date ->
            if (date.day() == 1) {
                // The month label sits in the same lazy item as the day it precedes.
                ScheduleCalendarMonthItem(
                    modifier = Modifier.width(itemWidth),
                    date = date
                )
            }
            ScheduleCalendarDayItem(
                modifier = Modifier.width(itemWidth),
                date = date,
                isSelected = date.isSameDayAs(selectedDate),
                isActive = date.isSameOrAfterDay(Date()),
                hasVisits = dataSource.bookedDates.any { it.isSameDayAs(date) },
                onDayClick = { onDateClicked(it) }
            )
        }
    }
}

fun Date.day(): Int = Calendar.getInstance().apply { time = this@day }.get(Calendar.DAY_OF_MONTH)
/**
 * Calendar.MONTH is zero-based, so adding 1 makes January 1.
 */
fun Date.month(): Int = Calendar.getInstance().apply { time = this@month }.get(Calendar.MONTH) + 1
fun Date.year(): Int = Calendar.getInstance().apply { time = this@year }.get(Calendar.YEAR)
fun Date.isSameDayAs(date: Date): Boolean = Calendar.getInstance().apply { time = this@isSameDayAs }.run {
    val otherCalendar = Calendar.getInstance().apply { time = date }
    this.get(Calendar.YEAR) == otherCalendar.get(Calendar.YEAR) &&
            this.get(Calendar.MONTH) == otherCalendar.get(Calendar.MONTH) &&
            this.get(Calendar.DAY_OF_MONTH) == otherCalendar.get(Calendar.DAY_OF_MONTH)
}

/**
 * Fields are compared from year down to day, so a later hour on the same day still counts as
 * same-or-after.
 */
fun Date.isSameOrAfterDay(other: Date): Boolean {
    val thisCalendar = Calendar.getInstance().apply { time = this@isSameOrAfterDay }
    val otherCalendar = Calendar.getInstance().apply { time = other }

    return if (thisCalendar.get(Calendar.YEAR) > otherCalendar.get(Calendar.YEAR)) true
    else if (thisCalendar.get(Calendar.YEAR) < otherCalendar.get(Calendar.YEAR)) false
    else if (thisCalendar.get(Calendar.MONTH) > otherCalendar.get(Calendar.MONTH)) true
    else if (thisCalendar.get(Calendar.MONTH) < otherCalendar.get(Calendar.MONTH)) false
    else thisCalendar.get(Calendar.DAY_OF_MONTH) >= otherCalendar.get(Calendar.DAY_OF_MONTH)
}

/**
 * With seven items, index 10 becomes 7, leaving the selected item fourth from the left, and index
 * 2 becomes 0.
 */
fun Int.setIndexInTheMiddleOfTheScreen(): Int {
    val numberOfItemsToConsider = 7
    val middleIndex = numberOfItemsToConsider / 2
    return max(0, this - middleIndex)
}
