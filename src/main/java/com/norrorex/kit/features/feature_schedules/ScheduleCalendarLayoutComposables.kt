package com.norrorex.kit.features.feature_schedules

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource

import com.norrorex.chat.R

/**
 * **ScheduleCalendarLayoutComposables Class**
 *
 * This object contains the composable functions for the schedule calendar layout.
 */
internal object ScheduleCalendarLayoutComposables {

    /**
     * **calendarIcon: @Composable () -> Unit**
     *
     * This Composable function represents a calendar icon in the schedule calendar layout.
     */
    internal val calendarIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_toolbar_calendar),
            contentDescription = "calendar",
            tint = colorResource(id = R.color.blue_gray_300)
        )
    }
}
