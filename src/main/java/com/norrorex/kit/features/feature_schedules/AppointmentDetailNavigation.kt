/*
 * Shows one appointment through a small nested navigation graph with three screens: detail, edit
 * and documentation. The detail screen is the start destination. It reaches the edit screen by a
 * string route and the documentation flow by the typed NavigationGraph.Documentation route. Every
 * screen reads the same dataSource.appointment. Results such as chat, finish, cancel, no-show,
 * reschedule, calendar and leaving go straight to the caller's callbacks, so this composable only
 * moves between screens and controls the cancel dialog.
 */
package com.norrorex.kit.features.feature_schedules

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.norrorex.chat.R
import com.norrorex.core.NavigationGraph
import com.norrorex.kit.features.appointments_kit.ui.AppointmentDetailLayout
import com.norrorex.kit.features.appointments_kit.ui.AppointmentEditLayout
import com.norrorex.kit.features.appointments_kit.ui.CancelAlertDialog
import com.norrorex.kit.features.feature_documentation.AppointmentDocumentationNavigation
import com.norrorex.kit.ui.composable.SimpleTopBar

import java.util.Date

import medi.quo.core.ScheduleAppointmentDetailDataSource

/**
 * Every callback defaults to a no-op, so any that the caller leaves out makes its control do
 * nothing. finishActivity is the detail screen's back action because that screen is the start
 * destination and has nothing to navigate up to.
 */
@Composable
fun AppointmentDetailNavigation(
    modifier: Modifier = Modifier,
    dataSource: ScheduleAppointmentDetailDataSource,
    onChatButtonClick: () -> Unit = {},
    onFinishAppointment: () -> Unit = {},
    onCancelAppointment: () -> Unit = {},
    onNoShowButtonClicked: () -> Unit = {},
    rescheduleAppointment: (Date) -> Unit = {},
    onAddToCalendarButtonClicked: () -> Unit = {},
    finishActivity: () -> Unit = {},
) {
    // The controller is remembered across recompositions and belongs only to this nested graph, so
    // navigate, navigateUp and popBackStack here never touch the host's back stack.
    val appointmentDetailController = rememberNavController()
    // The flag lives above the NavHost rather than inside a destination. Only the edit screen's
    // cancel action sets it to true, and both dialog buttons set it back to false.
    var showCancelDialog by remember { mutableStateOf(false) }
    // String routes and a typed route are mixed in one graph. The start destination must match the
    // "appointment" string route declared below, or the host has nothing to show first.
    NavHost(navController = appointmentDetailController, startDestination = "appointment") {
        // Both documentation buttons build the same route from the current appointment, and only
        // finishingAppointment differs: false to view, true to finish. A null room, patient or organization
        // is passed as 0 or an empty string.
        composable("appointment") {
            // The caller's modifier is used here and again on the edit screen, each time with that
            // Scaffold's own padding added.
            Scaffold(
                topBar = {
                    SimpleTopBar(
                        title = stringResource(id = R.string.appointment_detail_title),
                        onNavigationClick = finishActivity
                    )
                }
            ) { paddingValues ->
                AppointmentDetailLayout(
                    modifier = modifier.padding(paddingValues),
                    dataSource = dataSource,
                    onChatClick = { onChatButtonClick() },
                    onDocumentationClick = {
                        appointmentDetailController.navigate(
                            NavigationGraph.Documentation(
                                appointmentId = dataSource.appointment.id,
                                roomId = dataSource.appointment.roomID ?: 0,
                                customerHash = dataSource.appointment.patient?.id ?: "",
                                organizationId = dataSource.appointment.organizationID ?: "",
                                finishingAppointment = false
                            )
                        )
                    },
                    onEdit = { appointmentDetailController.navigate("appointment/edit") },
                    onEndConsultationClick = {
                        appointmentDetailController.navigate(
                            NavigationGraph.Documentation(
                                appointmentId = dataSource.appointment.id,
                                roomId = dataSource.appointment.roomID ?: 0,
                                customerHash = dataSource.appointment.patient?.id ?: "",
                                organizationId = dataSource.appointment.organizationID ?: "",
                                finishingAppointment = true
                            )
                        )
                    },
                    onAddToCalendarClick = onAddToCalendarButtonClicked,
                    onNoShowClick = { onNoShowButtonClicked() },
                )
            }
        }
        // Rescheduling reports the chosen date first, then returns to the detail screen.
        // Cancelling opens the confirm dialog and stays on this screen.
        composable("appointment/edit") {
            // Back on the edit screen calls navigateUp instead of finishActivity, so it returns to
            // the detail screen rather than leaving the graph.
            Scaffold(
                topBar = {
                    SimpleTopBar(
                        title = stringResource(id = R.string.edit_appointment_toolbar_title),
                        onNavigationClick = { appointmentDetailController.navigateUp() },
                    )
                }
            ) { paddingValues ->
                AppointmentEditLayout(
                    modifier = modifier.padding(paddingValues),
                    appointment = dataSource.appointment,
                    cancelAppointment = {
                        showCancelDialog = true
                    },
                    saveNewAppointmentData = { date ->
                        rescheduleAppointment(date)
                        appointmentDetailController.navigateUp()
                    }
                )
                // The dialog is composed inside the edit screen's content, so it can appear only
                // while that destination is shown.
                if (showCancelDialog) {
                    val dialogTitle = stringResource(R.string.cancel_appointment_payed_dialog_title)
                    val dialogSubtitle =
                        stringResource(R.string.cancel_appointment_payed_dialog_subtitle)
                    // uppercase() uses invariant-locale rules, so the button text is uppercased
                    // the same way whatever the device language.
                    val dialogPositiveButton =
                        stringResource(R.string.appointment_edit_cancel_consultation).uppercase()
                    val dialogNegativeButton =
                        stringResource(R.string.action_close).uppercase()
                    // Confirming first reports the cancellation to the caller and then hides the
                    // dialog. Closing only hides it, and no callback fires.
                    CancelAlertDialog(
                        title = dialogTitle,
                        subtitle = dialogSubtitle,
                        cancelButtonTitle = dialogPositiveButton,
                        closeButtonTitle = dialogNegativeButton,
                        cancelAppointment = {
                            onCancelAppointment()
                            showCancelDialog = false
                        },
                        closeAlert = { showCancelDialog = false }
                    )
                }
            }
        }
        // This destination hands no route arguments to AppointmentDocumentationNavigation
        // directly. It passes a plain Modifier, not the caller's modifier.
        composable<NavigationGraph.Documentation> {
            // popBackStack returns to the screen that pushed this route, which is the detail
            // screen. Finishing only forwards to onFinishAppointment and leaves any further
            // navigation to the caller.
            AppointmentDocumentationNavigation(
                Modifier,
                onNavigationBack = { appointmentDetailController.popBackStack() },
                onAppointmentFinished = { onFinishAppointment() }
            )
        }
    }
}
