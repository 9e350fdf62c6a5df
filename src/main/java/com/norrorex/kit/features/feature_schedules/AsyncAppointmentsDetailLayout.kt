/*
 * Shows the appointment detail screen from the view model's async state and wires each screen
 * action to the loaded data source. Cancel and no-show close the activity after their suspend call
 * returns, but reschedule leaves it open.
 */
package com.norrorex.kit.features.feature_schedules

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norrorex.kit.ui.composable.async.AsyncView
import kotlinx.coroutines.launch

@Composable
fun AsyncAppointmentsDetailLayout(
    modifier: Modifier = Modifier,
    model: AsyncAppointmentsDetailViewModel = viewModel(),
    onChatButtonClick: (roomId: Int) -> Unit = {},
    onAddToCalendarButtonClicked: () -> Unit = { },
    finishActivity: () -> Unit = {},
) {

    // This scope is tied to this composition, so any work launched from it is cancelled if the
    // composable leaves the composition.
    val scope = rememberCoroutineScope()

    return AsyncView(
        state = model.state,
        onRetry = { model.retry() },
    ) { dataSource ->

        AppointmentDetailNavigation(
            modifier = modifier,
            dataSource = dataSource,
            onChatButtonClick = { onChatButtonClick(dataSource.appointment.roomID) },
            onCancelAppointment = {
                scope.launch {
                    // finishActivity runs only after this call returns normally; if it throws, the
                    // activity stays open.
                    dataSource.cancelAppointment()
                    finishActivity()
                }
            },
            onNoShowButtonClicked = {
                scope.launch {
                    dataSource.scheduleNoShow()
                    finishActivity()
                }
            },
            rescheduleAppointment = { date ->
                scope.launch { dataSource.rescheduleAppointment(date) }
            },
            onAddToCalendarButtonClicked = onAddToCalendarButtonClicked,
            finishActivity = finishActivity,
        )
    }
}
