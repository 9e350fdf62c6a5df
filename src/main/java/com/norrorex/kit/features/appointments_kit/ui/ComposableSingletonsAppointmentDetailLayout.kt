package com.norrorex.kit.features.appointments_kit.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import medi.quo.core.ScheduleAppointmentDetailDataSource

internal object ComposableSingletonsAppointmentDetailLayoutKt {
    /**
     * Renders the detail layout from whatever getMock() returns, with no caller input.
     */
    internal val lambda_1: @Composable () -> Unit = {
        AppointmentDetailLayout(
            Modifier,
            ScheduleAppointmentDetailDataSource.getMock()
        )
    }
}
