/*
 * Shows a stepped report form for one consultation inside a single-destination NavHost and routes
 * every form callback to ReportFormViewModel. Closing from the top bar raises a confirmation
 * dialog held in local state, and confirming it leaves through onNavigationBack. When the view
 * model's reportAdded flow emits after a finish, the screen calls onFinishedReportClicked and then
 * onNavigationBack.
 */
package com.norrorex.kit.features.feature_documentation

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.norrorex.chat.R
import com.norrorex.kit.features.appointments_kit.ui.CancelAlertDialog
import com.norrorex.kit.features.feature_reports.ui.ReportFormLayout
import com.norrorex.kit.features.feature_reports.ui.ReportFormViewModel
import com.norrorex.kit.ui.composable.SimpleTopBar
import kotlinx.coroutines.flow.collectLatest

/**
 * callUuid may be null and is passed on unchanged, while id is sent to the view model as
 * consultationId.
 */
@Composable
fun AppointmentReportFormNavigation(
    modifier: Modifier = Modifier,
    model: ReportFormViewModel = hiltViewModel(),
    callUuid: String?,
    id: String,
    customerHash: String,
    consultationType: String,
    onNavigationBack: (() -> Unit) = {},
    onFinishedReportClicked: (() -> Unit) = {},
) {

    val navController = rememberNavController()

    // The dialog flag is kept with plain remember, so it survives recomposition but resets on a
    // configuration change.
    val showCancelNewReport = remember { mutableStateOf(false) }

    NavHost(navController, startDestination = "documentation") {

        composable("documentation") {

            when {
                // The dialog is drawn alongside the Scaffold rather than replacing it. Only
                // closeAlert clears the flag, while cancelAppointment exits the screen.
                showCancelNewReport.value -> {
                    CancelAlertDialog(
                        title = stringResource(id = R.string.new_report_cencel_dialog_title),
                        subtitle = stringResource(id = R.string.new_report_cencel_dialog_subtitle),
                        cancelButtonTitle = stringResource(id = R.string.new_report_exit_button_title),
                        closeButtonTitle = stringResource(id = R.string.new_report_cancel_button_title),
                        cancelAppointment = onNavigationBack,
                        closeAlert = { showCancelNewReport.value = false },
                    )
                }
            }

            // The Unit key starts this collector once, when the destination enters composition.
            // Each emission runs the finish callback before back navigation, so the caller is told
            // before the screen is left.
            LaunchedEffect(key1 = Unit) {
                model.reportAdded.collectLatest {
                    onFinishedReportClicked()
                    onNavigationBack()
                }
            }

            // The close icon only sets the dialog flag and does not navigate, so every exit from
            // the top bar goes through the dialog.
            Scaffold(
                topBar = {
                    SimpleTopBar(
                        title = stringResource(R.string.create_new_report_title),
                        navIconImage = R.drawable.ic_close_search,
                        onNavIconClicked = { showCancelNewReport.value = true },
                    )
                }
            ) {
                // The caller's modifier gets the Scaffold's content padding here. Step, answer and
                // search changes go straight to the view model, and the form redraws from the view
                // model's state.
                ReportFormLayout(
                    currentStep = model.state.reportForm.currentStep,
                    steps = model.state.reportForm.steps,
                    diagnostics = model.state.reportForm.diagnostics,
                    modifier = modifier.padding(it),
                    onFinish = {
                        model.onFinishedClicked(
                            callUuid = callUuid,
                            consultationId = id,
                            customerHash = customerHash,
                            consultationType = consultationType,
                        )
                    },
                    onPrevious = { model.onPreviousStepClicked() },
                    onNext = { model.onNextStepClicked() },
                    onAnswerChange = { model.onUpdateCurrentStepAnswer(it) },
                    onQueryChange = {
                        model.onUpdateSearcherQuery(it)
                    },
                    onDiagnosisSelected = { model.onDiagnosticItemClicked(it) },
                )
            }

        }
    }
}
