/*
 * Renders a scrolling daily appointment list from a ScheduleAppointmentDataSource, with scheduled
 * appointments first, then a header giving the finished count with a divider, then the finished
 * appointments. Each appointment's status picks a StateStyle for ScheduleDateItem, and every
 * item's click goes to the one callback the caller passes in. When both lists are empty, a single
 * EmptyAppointmentList item is shown instead.
 */
package com.norrorex.kit.features.feature_schedules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norrorex.chat.R
import com.norrorex.kit.ui.theme.Colors
import medi.quo.core.AppointmentViewModel
import medi.quo.core.ScheduleAppointmentDataSource

@Composable
@Preview
internal fun PreviewScheduleDateList() {
    ScheduleDateList(dataSource = ScheduleAppointmentDataSource.mock)
}

/*
  Parameters:
  `modifier` - Modifier applied to the list
  `dataSource` - The data source for the daily list, takes the list of active and ended appointments
  `onAppointmentIsClicked` - Callback to be executed when an appointment item is clicked

  Behavior description:
  Represents the component that displays the entire daily list view based on a DataSource.
   */
@Composable
internal fun ScheduleDateList(
    modifier: Modifier = Modifier,
    dataSource: ScheduleAppointmentDataSource,
    onAppointmentIsClicked: (AppointmentViewModel) -> Unit = {},
) {
    // No key is given to items, so lazy rows are tracked by position; reordering the source lists
    // reuses row state by index rather than by appointment.
    LazyColumn(
        modifier = modifier,
        content = remember<LazyListScope.() -> Unit>(dataSource, onAppointmentIsClicked) {
            {
                // The empty state needs both lists empty. With 2 scheduled and 0 finished, the
                // else branch runs and the header still appears with a count of 0.
                if (dataSource.scheduledAppointments.isEmpty() && dataSource.finishedAppointments.isEmpty()) {
                    item {
                        EmptyAppointmentList()
                    }
                } else {
                    // Only accepted, pending and reporting get a row here. Any other status falls
                    // to the empty else branch, which still takes a lazy item slot but draws
                    // nothing.
                    items(dataSource.scheduledAppointments) { model ->
                        when (model.status) {
                            AppointmentViewModel.Status.accepted -> ScheduleDateItem(
                                appointment = model,
                                state = StateStyle.AcceptedState,
                                onClick = { onAppointmentIsClicked(it) }
                            )
                            AppointmentViewModel.Status.pending -> ScheduleDateItem(
                                appointment = model,
                                state = StateStyle.PendingState,
                                onClick = { onAppointmentIsClicked(it) }
                            )
                            AppointmentViewModel.Status.reporting -> ScheduleDateItem(
                                appointment = model,
                                state = StateStyle.ReportingState,
                                onClick = { onAppointmentIsClicked(it) }
                            )
                            else -> {}
                        }
                    }

                    // The header is one item placed between the two sections, so it is shown
                    // whenever either list has entries.
                    item {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = 0.dp,
                                    top = 12.dp,
                                    end = 0.dp,
                                    bottom = 0.dp
                                ),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // The finished count is passed as the format argument of the string
                            // resource, so 3 finished appointments fill in 3 whatever statuses
                            // they hold, even statuses that draw no row below.
                            Text(
                                text = stringResource(
                                    R.string.schedule_dates_ended_appointments_title,
                                    dataSource.finishedAppointments.count()
                                ),
                                style = MaterialTheme.typography.bodySmall.copy(
                                    color = Colors.searchHintColor,
                                    fontSize = 12.sp,
                                    lineHeight = 16.sp,
                                ),
                            )

                            // The 10 dp vertical padding spaces the divider from the header text
                            // above and the first finished row below.
                            HorizontalDivider(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 10.dp),
                                thickness = 1.dp,
                                color = Colors.horizontalDividerProfile
                            )
                        }
                    }

                    // Expired, declined, cancelled and done each map to their own style, with done
                    // shown as FinishedState. Other statuses draw nothing but are still counted in
                    // the header above.
                    items(dataSource.finishedAppointments) { model ->
                        when (model.status) {
                            AppointmentViewModel.Status.expired -> ScheduleDateItem(
                                appointment = model,
                                state = StateStyle.ExpiredState,
                                onClick = { onAppointmentIsClicked(it) }
                            )
                            AppointmentViewModel.Status.declined -> ScheduleDateItem(
                                appointment = model,
                                state = StateStyle.DeclinedState,
                                onClick = { onAppointmentIsClicked(it) }
                            )
                            AppointmentViewModel.Status.cancelled -> ScheduleDateItem(
                                appointment = model,
                                state = StateStyle.CancelledState,
                                onClick = { onAppointmentIsClicked(it) }
                            )
                            AppointmentViewModel.Status.done -> ScheduleDateItem(
                                appointment = model,
                                state = StateStyle.FinishedState,
                                onClick = { onAppointmentIsClicked(it) }
                            )
                            else -> {}
                        }
                    }
                }
            }
        }
    )
}
