/*
 * Loads the full schedule data source from the shared API client with no other arguments;
 * dataSource exposes the loaded value for AsyncScheduleCalendarLayout to render.
 */
package com.norrorex.kit.features.feature_schedules

import com.norrorex.kit.base.World
import com.norrorex.kit.ui.composable.async.AsyncViewModel
import medi.quo.core.ScheduleDataSource

class AsyncScheduleCalendarLayoutViewModel : AsyncViewModel<ScheduleDataSource>() {
    override suspend fun loadData(): ScheduleDataSource {
        return ScheduleDataSource.create(
            World.apiClient
        )
    }

    val dataSource: ScheduleDataSource get() = unsafeData
}
