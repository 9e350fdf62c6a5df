/*
 * Renders ScheduleDateList inside AsyncView, which gets the view model's state and retry callback;
 * the list reads the loaded data source.
 */
package com.norrorex.kit.features.feature_schedules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norrorex.kit.ui.composable.async.AsyncView
import medi.quo.core.AppointmentViewModel

@Composable
fun AsyncScheduleDateListLayout (
    modifier: Modifier = Modifier,
    model: AsyncScheduleDateListViewModel = viewModel(),
    onAppointmentIsClicked: (AppointmentViewModel) -> Unit = {}
) {
    val state = model.state
    AsyncView(state, { model.retry() }) {
        // Unlike the calendar layout, this forwards the whole appointment object, not just its id.
        ScheduleDateList(
            modifier = modifier,
            dataSource = model.dataSource,
            onAppointmentIsClicked = {
                onAppointmentIsClicked(it)
            }
        )
    }
}
