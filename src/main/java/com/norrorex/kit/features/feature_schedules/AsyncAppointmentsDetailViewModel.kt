/*
 * Builds the detail data source for a single appointment from the shared API client and the
 * appointment id stored in SavedStateHandle.
 */
package com.norrorex.kit.features.feature_schedules

import androidx.lifecycle.SavedStateHandle
import com.norrorex.kit.base.World
import com.norrorex.kit.ui.composable.async.AsyncViewModel
import medi.quo.core.ScheduleAppointmentDetailDataSource

class AsyncAppointmentsDetailViewModel(
    savedStateHandle: SavedStateHandle
) : AsyncViewModel<ScheduleAppointmentDetailDataSource>() {
    override suspend fun loadData(): ScheduleAppointmentDetailDataSource {
        return ScheduleAppointmentDetailDataSource.create(
            World.apiClient,
            appointmentId
        )
    }

    /**
     * A missing "appointment_id" entry becomes an empty string, which create still receives.
     */
    private val appointmentId: String = savedStateHandle["appointment_id"] ?: ""

    val dataSource: ScheduleAppointmentDetailDataSource get() = unsafeData
}
