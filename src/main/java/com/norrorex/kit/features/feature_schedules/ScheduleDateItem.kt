/*
 * Draws one appointment as a tappable schedule row: a coloured bar, the start time, a channel icon
 * with the patient name and an arrow, then the status label. The StateStyle passed in sets both
 * the status text and the single tint shared by the bar and that label. The four preview functions
 * feed mock appointments through the same composable, and the Date extension at the end formats
 * the time shown.
 */
package com.norrorex.kit.features.feature_schedules

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norrorex.chat.R
import com.norrorex.kit.ui.theme.Colors
import medi.quo.core.AppointmentViewModel
import skip.foundation.capitalized
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Renders the row with a mock appointment and a matching style so each status look can be checked
 * alone.
 */
@Composable
fun PreviewScheduleDateItem_Accepted() {
    ScheduleDateItem(
        appointment = AppointmentViewModel.mockAcceptedAppointment,
        state = StateStyle.AcceptedState
    )
}

@Composable
fun PreviewScheduleDateItem_Expired() {
    ScheduleDateItem(
        appointment = AppointmentViewModel.mockExpiredAppointment,
        state = StateStyle.ExpiredState
    )
}

@Composable
fun PreviewScheduleDateItem_Finished() {
    ScheduleDateItem(
        appointment = AppointmentViewModel.mockDeclinedAppointment,
        state = StateStyle.FinishedState
    )
}

@Composable
fun PreviewScheduleDateItem_Pending() {
    ScheduleDateItem(
        appointment = AppointmentViewModel.mockPendingAppointment,
        state = StateStyle.PendingState
    )
}

/**
 * The caller picks the StateStyle; nothing here derives it from the appointment. The default
 * onClick does nothing, so a row with no handler still takes taps but has no effect.
 */
@Composable
fun ScheduleDateItem(
    modifier: Modifier = Modifier,
    appointment: AppointmentViewModel,
    state: StateStyle,
    onClick: (AppointmentViewModel) -> Unit = {}
) {

    // One colour drives both the divider and the status text, so they always match.
    val valueColor = state.tint
    // The first channel type is the video call; every other one shows the phone icon
    val icon = when (appointment.channelType.ordinal) {
        0 -> painterResource(id = R.drawable.ic_video_call)
        else -> painterResource(id = R.drawable.ic_phone_call)
    }

    // Putting clickable on the outer column makes the whole row, the arrow included, one tap
    // target that returns this appointment.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick(appointment) },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Fixed at 60dp tall rather than sized to the text beside it.
            VerticalDivider(
                modifier = Modifier.height(60.dp),
                thickness = 2.dp,
                color = valueColor
            )

            // weight(1f) gives this column all the width left after the divider.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Shows an empty line when startDate is null, because hour() returns "" then.
                Text(
                    text = appointment.startDate.hour(),
                    style = MaterialTheme.typography.bodySmall.copy(
                        fontSize = 14.sp,
                        lineHeight = 16.sp,
                        fontWeight = FontWeight.SemiBold
                    ),
                )

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth()
                ) {

                    Image(
                        painter = icon,
                        contentDescription = "channel",
                        modifier = Modifier
                            .size(12.dp)
                    )

                    // A missing patient or name gives an empty string. weight(1f) lets the name
                    // fill the middle and pushes the arrow circle to the right edge.
                    Text(
                        text = appointment.patient?.name.orEmpty(),
                        style = MaterialTheme.typography.bodySmall.copy(
                            fontSize = 14.sp,
                            lineHeight = 16.sp,
                        ),
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 8.dp)
                    )

                    // A 32dp circle in the secondary colour around a 10dp arrow icon.
                    Box(
                        modifier = Modifier
                            .size(32.dp)
                            .background(Colors.secondary, shape = CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_next_appointments),
                            contentDescription = "next",
                            modifier = Modifier
                                .size(10.dp)
                        )
                    }
                }

                // state.title is a string resource id. capitalized runs on the looked-up text, so
                // every translation gets the same treatment.
                Text(
                    text = stringResource(state.title).capitalized,
                    style = MaterialTheme.typography.bodySmall.copy(
                        fontSize = 14.sp,
                        lineHeight = 16.sp,
                        color = valueColor
                    )
                )
            }
        }
    }
}

/**
 * Returns "" for a null date. Otherwise it formats in the default locale and the JVM default time
 * zone. For example, 14:05 local time becomes "14:05 h".
 */
fun Date?.hour(): String {

    if (this == null) return ""

    // HH is the 24-hour hour (00 to 23), and the quoted h is a literal suffix.
    val pattern = "HH:mm 'h'"
    // A new formatter is built on each call, so no formatter state is shared between rows.
    val format = SimpleDateFormat(pattern, Locale.getDefault()).format(this)

    return format
}
