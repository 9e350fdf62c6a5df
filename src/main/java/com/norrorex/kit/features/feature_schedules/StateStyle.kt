/*
 * Maps each appointment state to a label string resource and a tint color for display. Several
 * states share a tint: cancelled and expired use the cancelled color, declined and finished use
 * the finished color, and accepted and reporting use the accepted color. Only pending has a tint
 * of its own.
 */
package com.norrorex.kit.features.feature_schedules

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import com.norrorex.chat.R
import com.norrorex.kit.ui.theme.Colors

sealed class StateStyle(@StringRes val title: Int, val tint: Color) {

    data object PendingState: StateStyle(R.string.appointment_pending_to_accept, tint = Colors.appointmentPendingState)
    data object CancelledState: StateStyle(R.string.shared_cancelled, tint = Colors.appointmentCancelledState)
    data object ExpiredState: StateStyle(R.string.shared_expired, tint = Colors.appointmentCancelledState)
    data object DeclinedState: StateStyle(R.string.shared_declined, tint = Colors.appointmentFinishedState)
    data object FinishedState: StateStyle(R.string.finished_label, tint = Colors.appointmentFinishedState)
    data object AcceptedState: StateStyle(R.string.shared_accepted, tint = Colors.appointmentAcceptedState)
    data object ReportingState: StateStyle(R.string.shared_documentation_incourse, tint = Colors.appointmentAcceptedState)
}
