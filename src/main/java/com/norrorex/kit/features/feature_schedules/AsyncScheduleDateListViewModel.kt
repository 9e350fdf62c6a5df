/*
 * Loads one day's appointments, reading that day from SavedStateHandle as epoch milliseconds in a
 * string and handing a Date to the data source factory.
 */
package com.norrorex.kit.features.feature_schedules

import androidx.lifecycle.SavedStateHandle
import com.norrorex.kit.base.World
import com.norrorex.kit.ui.composable.async.AsyncViewModel
import medi.quo.core.ScheduleAppointmentDataSource
import java.util.Date

class AsyncScheduleDateListViewModel (
    savedStateHandle: SavedStateHandle
) : AsyncViewModel<ScheduleAppointmentDataSource>() {
    override suspend fun loadData(): ScheduleAppointmentDataSource {
        // An empty "selected_date" uses the current time; otherwise toLong parses it, so "0" means
        // the epoch start.
        return ScheduleAppointmentDataSource.create(
            World.apiClient,
            if (selectedDateState.isEmpty()) Date(System.currentTimeMillis()) else Date(
                selectedDateState.toLong()
            )
        )
    }

    private val selectedDateState: String = savedStateHandle["selected_date"] ?: ""

    val dataSource: ScheduleAppointmentDataSource get() = unsafeData
}
