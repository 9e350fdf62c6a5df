/*
 * Renders the detail screen for one appointment, driven by the status of the appointment held in a
 * ScheduleAppointmentDetailDataSource. The layout reads that status twice: first to pick an
 * optional colored banner at the top, then to pick which action rows appear below the divider.
 * Every user action leaves through a callback parameter that defaults to a no-op, so the layout
 * holds no state of its own and only reads from the data source. BannerWithBackGround draws the
 * top strip, and the preview renders the whole layout with the data source's mock.
 */
package com.norrorex.kit.features.appointments_kit.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norrorex.chat.R
import com.norrorex.core.utils.empty
import com.norrorex.kit.features.feature_schedules.hour
import com.norrorex.kit.ui.composable.SecondaryButton
import com.norrorex.kit.ui.theme.Colors
import com.norrorex.kit.ui.theme.NorrorexTheme

import medi.quo.core.AppointmentViewModel.Status
import medi.quo.core.ScheduleAppointmentDetailDataSource

/**
 * Only onEdit and onShareLink receive data: the appointment id and the string form of the short
 * consultation URL. Every other callback takes no argument, so callers wire only the actions they
 * handle.
 */
@Composable
fun AppointmentDetailLayout(
    modifier: Modifier = Modifier,
    dataSource: ScheduleAppointmentDetailDataSource,
    onChatClick: () -> Unit = {},
    onEndConsultationClick: () -> Unit = {},
    onEdit: (String) -> Unit = {},
    onDocumentationClick: () -> Unit = {},
    onAddToCalendarClick: () -> Unit = {},
    onNoShowClick: () -> Unit = {},
    onShareLink: (String) -> Unit = {},
) {
    // Children stack in this order: status banner, patient header, chat button row, divider, then
    // the status-specific action list.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(Color.White)
    ) {
        // Declined and expired render identical banners, with the same title resource and the same
        // cancelled colors. Pending gets its own title and colors. Every other status, including
        // accepted, reporting and done, renders no banner, and the header then starts at the top
        // of the screen.
        when (dataSource.appointment.status) {
            Status.declined -> {
                BannerWithBackGround(
                    title = stringResource(id = R.string.appointment_detail_top_banner_expired_title),
                    textColor = Colors.appointmentCancelledState,
                    backgroundColor = Colors.appointmentCancelledBackgroundState,
                )
            }

            Status.pending -> {
                BannerWithBackGround(
                    title = stringResource(id = R.string.appointment_detail_top_banner_pending_title),
                    textColor = Colors.appointmentPendingState,
                    backgroundColor = Colors.appointmentPendingBackgroundState,
                )
            }

            Status.expired -> {
                BannerWithBackGround(
                    title = stringResource(id = R.string.appointment_detail_top_banner_expired_title),
                    textColor = Colors.appointmentCancelledState,
                    backgroundColor = Colors.appointmentCancelledBackgroundState,
                )
            }

            else -> {}
        }
        // The two paddings add up: 24dp above the header and 16dp on each side.
        Column(
            modifier = Modifier
                .padding(top = 24.dp)
                .padding(horizontal = 16.dp)
        ) {
            // The name is formatted into a string resource. When either patient or its name is
            // null, an empty string is substituted, so the template still renders with a blank
            // slot.
            Text(
                text = stringResource(
                    id = R.string.appointment_detail_title_patient_name,
                    dataSource.appointment.patient?.name ?: ""
                ),
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 24.sp,
                ),
                modifier = Modifier.padding(bottom = 16.dp)
            )
            // The start date is formatted by the shared hour() extension from the schedules
            // feature, so this line shows whatever format that helper produces.
            Text(
                text = dataSource.appointment.startDate.hour(),
                style = MaterialTheme.typography.bodySmall,
                modifier = Modifier.padding(bottom = 2.dp)
            )

            // The organization line is composed only when organizationName is non-null. An empty
            // but non-null name still renders the template.
            dataSource.appointment.organizationName?.let {
                Text(
                    text = stringResource(
                        id = R.string.appointment_detail_title_organization_name,
                        it
                    ),
                    style = MaterialTheme.typography.bodySmall,
                    modifier = Modifier.padding(vertical = 2.dp)
                )
            }

        }
        // The row holds a single button. Because of weight(1f), that button takes the whole row
        // width minus its 4dp start padding.
        Row(modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp)) {
            // The label is empty, so the chat icon is the button's only visible content.
            SecondaryButton(
                modifier = Modifier
                    .padding(start = 4.dp)
                    .weight(1f),
                content = String.empty(),
                iconId = R.drawable.ic_schedule_detail_chat,
                enabled = true,
                onClick = {
                    onChatClick()
                }
            )
        }
        // A 1dp divider in a fixed light color separates the header and chat row from the action
        // list.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = Dp(1f), color = Color(0xFFECEEFD)
        )
        Column(modifier = Modifier.fillMaxWidth()) {
            // Rows per status: accepted shows end, no-show, edit, documentation and
            // add-to-calendar, plus share when a short URL exists. Reporting shows end, no-show
            // and documentation. Pending shows edit plus the optional share row. Done shows only
            // documentation. Any other status, such as declined or expired, shows no rows.
            when (dataSource.appointment.status) {

                Status.accepted -> {
                    AppointmentDetailItem(
                        iconId = R.drawable.ic_schedule_detail_end,
                        title = stringResource(id = R.string.appointment_detail_end_consultation_title),
                        listenClick = {
                            onEndConsultationClick()
                        }
                    )
                    AppointmentDetailItem(
                        iconId = R.drawable.ic_no_show,
                        title = stringResource(id = R.string.appointment_detail_no_show),
                        listenClick = {
                            onNoShowClick()
                        }
                    )
                    // The lambda reads dataSource.appointment.id when it is clicked, not when it
                    // is composed.
                    AppointmentDetailItem(
                        iconId = R.drawable.ic_schedule_detail_edit,
                        title = stringResource(id = R.string.appointment_detail_edit_title),
                        listenClick = { onEdit(dataSource.appointment.id) }
                    )
                    AppointmentDetailItem(
                        iconId = R.drawable.ic_schedule_detail_documentation,
                        title = stringResource(id = R.string.appointment_detail_documentation_title),
                        listenClick = {
                            onDocumentationClick()
                        }
                    )

                    AppointmentDetailItem(
                        iconId = R.drawable.ic_schedule_detail_calendar,
                        title = stringResource(id = R.string.appointment_detail_add_to_calendar_title),
                        listenClick = {
                            onAddToCalendarClick()
                        }
                    )

                    // The share row exists only when consultationShortUrl is non-null. The value
                    // is converted with toURL() and then to a string inside the click lambda, so
                    // the conversion runs on each tap, not during composition.
                    dataSource.appointment.consultationShortUrl?.let {
                        AppointmentDetailItem(
                            iconId = R.drawable.ic_share_link,
                            title = stringResource(R.string.appointment_detail_share_link),
                            listenClick = { onShareLink(it.toURL().toString()) }
                        )
                    }
                }

                // Reporting keeps the end and no-show actions from accepted, but drops edit,
                // calendar and share.
                Status.reporting -> {
                    AppointmentDetailItem(
                        iconId = R.drawable.ic_schedule_detail_end,
                        title = stringResource(id = R.string.appointment_detail_end_consultation_title),
                        listenClick = {
                            onEndConsultationClick()
                        }
                    )
                    AppointmentDetailItem(
                        iconId = R.drawable.ic_no_show,
                        title = stringResource(id = R.string.appointment_detail_no_show),
                        listenClick = {
                            onNoShowClick()
                        }
                    )
                    AppointmentDetailItem(
                        iconId = R.drawable.ic_schedule_detail_documentation,
                        title = stringResource(id = R.string.appointment_detail_documentation_title),
                        listenClick = {
                            onDocumentationClick()
                        }
                    )
                }

                // Pending offers editing before acceptance, and no end, no-show or documentation
                // actions.
                Status.pending -> {
                    AppointmentDetailItem(
                        iconId = R.drawable.ic_schedule_detail_edit,
                        title = stringResource(id = R.string.appointment_detail_edit_title),
                        listenClick = { onEdit(dataSource.appointment.id) }
                    )

                    dataSource.appointment.consultationShortUrl?.let {
                        AppointmentDetailItem(
                            iconId = R.drawable.ic_share_link,
                            title = stringResource(R.string.appointment_detail_share_link),
                            listenClick = { onShareLink(it.toURL().toString()) }
                        )
                    }
                }

                // A finished appointment keeps only access to its documentation.
                Status.done -> {
                    AppointmentDetailItem(
                        iconId = R.drawable.ic_schedule_detail_documentation,
                        title = stringResource(id = R.string.appointment_detail_documentation_title),
                        listenClick = {
                            onDocumentationClick()
                        }
                    )
                }

                else -> {}
            }
        }
    }
}

/**
 * Draws a full-width strip with centered text. LayoutDetail uses it for the declined, pending and
 * expired banners.
 */
@Composable
fun BannerWithBackGround(
    modifier: Modifier = Modifier,
    title: String,
    textColor: Color,
    backgroundColor: Color
) {
    // Background is applied before padding, so the color also fills the 12dp horizontal and 8dp
    // vertical padding around the text.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        // The color is set through the copied text style rather than the Text color parameter,
        // with fixed 16sp size and 20sp line height on top of bodyMedium.
        Text(
            text = title,
            style = MaterialTheme.typography.bodyMedium.copy(
                color = textColor,
                fontSize = 16.sp,
                lineHeight = 20.sp,
            )
        )
    }
}

/**
 * The Modifier is passed positionally and every callback is left at its no-op default. The banner
 * and rows shown depend on the status set in the mock.
 */
@Preview
@Composable
fun PreviewScheduleDetailView_Pending() {
    // The theme wrapper supplies the MaterialTheme typography that the layout reads for its text
    // styles.
    NorrorexTheme {
        AppointmentDetailLayout(
            Modifier,
            ScheduleAppointmentDetailDataSource.getMock()
        )
    }
}
