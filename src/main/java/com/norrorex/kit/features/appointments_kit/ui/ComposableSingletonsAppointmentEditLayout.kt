package com.norrorex.kit.features.appointments_kit.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.norrorex.chat.R
import medi.quo.core.AppointmentViewModel

internal object ComposableSingletonsAppointmentEditLayoutKt {
    /**
     * Fed by getMockPendingAppointment(), so the layout renders in its pending state.
     */
    internal val lambda_2: @Composable () -> Unit = {
        AppointmentEditLayout(Modifier, AppointmentViewModel.getMockPendingAppointment())
    }
    /**
     * The RowScope receiver means this label only composes inside a Row.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.appointment_edit_cancel_consultation).uppercase(),
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Medium)
        )
    }
}
