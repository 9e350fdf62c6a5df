/*
 * Shows the schedule calendar inside AsyncView, which receives the view model's state and a retry
 * callback.
 */
package com.norrorex.kit.features.feature_schedules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norrorex.kit.ui.composable.async.AsyncView

@Composable
fun AsyncScheduleCalendarLayout (
    modifier: Modifier = Modifier,
    model: AsyncScheduleCalendarLayoutViewModel = viewModel(),
    onAppointmentClicked: (String) -> Unit = {}
) {
    val state = model.state
    AsyncView(state, { model.retry() }) {
        // The calendar reports an appointment object, but only its id is passed on to the caller.
        ScheduleCalendarLayout(
            modifier = modifier,
            dataSource = model.dataSource,
            onAppointmentClicked = { onAppointmentClicked(it.id) }
        )
    }
}
