/*
 * Builds the appointment documentation screen as a nested navigation graph with two routes: the
 * documentation list and a report form. It reads `DocumentationViewModel` state on each
 * recomposition. When that state holds a downloaded report or prescription with a response body,
 * it writes the body as a PDF, then calls `resetStateNavigateAction` so the file is not written
 * again. One-off events from the model open the finish confirmation, show warning toasts or call
 * `onAppointmentFinished`. A derivation picked in a bottom sheet is kept locally and passed to
 * both finishing calls on the model.
 */
package com.norrorex.kit.features.feature_documentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.norrorex.chat.R
import com.norrorex.core.utils.findActivity
import com.norrorex.core.utils.isNotNull
import com.norrorex.core.utils.toDate
import com.norrorex.core.utils.writeResponseBodyToPDF
import com.norrorex.kit.base.di_kit.event.EventProcessor
import com.norrorex.kit.features.feature_consultation.composable.DerivationListLayout
import com.norrorex.kit.features.feature_consultation.composable.DerivationModel
import com.norrorex.kit.features.feature_consultation.composable.DocumentationLayout
import com.norrorex.kit.features.feature_prescriptions.CreatePrescriptionActivity
import com.norrorex.kit.features.feature_prescriptions.PrescriptionsActivationActivity
import com.norrorex.kit.ui.composable.ButtonNavigation
import com.norrorex.kit.ui.composable.ConfirmationDialog
import com.norrorex.kit.ui.composable.PrimaryButton
import com.norrorex.kit.ui.composable.SimpleTopBar
import com.norrorex.kit.ui.theme.Colors
import com.norrorex.kit.ui.theme.NorrorexTheme
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

/**
 * `ModalBottomSheet` and `rememberModalBottomSheetState` are experimental Material3 APIs, so this
 * opt-in is needed to compile the sheet used for picking a derivation.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppointmentDocumentationNavigation(
    modifier: Modifier = Modifier,
    model: DocumentationViewModel = hiltViewModel(),
    onNavigationBack: () -> Unit = {},
    onAppointmentFinished: () -> Unit = {}
) {
    // This controller belongs only to the inner `NavHost` below. `navigateUp` on it moves between
    // the two routes here and does not touch any outer navigation.
    val documentationNavController = rememberNavController()
    val state = model.state
    val context = LocalContext.current
    // This may be null. The derivation selector button, which is the only thing that sets
    // `showSheet` to true, is drawn only when this list is non-null.
    val derivationList = model.state.documentsModel.derivationList

    // The chosen derivation lives in `remember`, not in the ViewModel, so it is dropped whenever
    // this composable leaves composition. Until one is chosen it stays null.
    var selectedDerivation: DerivationModel? by remember { mutableStateOf(null) }
    val coroutineScope = rememberCoroutineScope()

    var showSheet by remember {
        mutableStateOf(false)
    }
    val sheetState = rememberModalBottomSheetState()

    var showDialog by remember {
        mutableStateOf(false)
    }
    // This handles the result of `CreatePrescriptionActivity`. Only `RESULT_OK` triggers
    // `onNewReport`, the same call the report form makes when it finishes; a cancelled activity
    // changes nothing.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            model.onNewReport()
        }
    }
    // Download document
    if (state.downloadDocument.report.isNotNull()) {
        // This runs during composition. If the response body is null no file is written, but the
        // reset below still runs and clears the pending report.
        state.downloadDocument.responseBody?.let { response ->
            val report = state.downloadDocument.report
            // The date part is day, month and four-digit year joined by underscores, formatted in
            // the device locale. When the report has no creation date or it cannot be converted,
            // the current time is used.
            val dateFormatter = SimpleDateFormat("dd_MM_yyyy", Locale.getDefault())
            val date = report?.createdAt?.toDate() ?: Calendar.getInstance().time
            val convertedDate = dateFormatter.format(date)
            val customerName = report?.customerName ?: "Customer"
            // The final name is the localized prefix, the customer name and the date, joined by
            // underscores, for example prefix_Customer_ followed by the formatted date when the
            // customer name is null.
            val fileName = context.getString(R.string.report_file_name)
            createAndDownloadPDF(
                context,
                "${fileName}_${customerName}_${convertedDate}",
                response
            )
        }
        // Clearing the download state here keeps the next recomposition from writing the same PDF
        // again.
        model.resetStateNavigateAction()
    }

    if (state.downloadDocument.prescription.isNotNull()) {
        state.downloadDocument.responseBody?.let { response ->
            val prescription = state.downloadDocument.prescription
            // A null or empty `data` gives the current date, and a failed conversion that returns
            // null falls back to the current date as well. Any exception leaves an empty string,
            // so the name ends in `REC_<professional>_`. This format uses `Locale.ROOT`, unlike
            // the report branch.
            val date = try {
                if (prescription?.data.isNullOrEmpty()) {
                    Calendar.getInstance().time
                } else {
                    prescription?.data?.toDate() ?: Calendar.getInstance().time
                }?.let { date -> SimpleDateFormat("dd_MM_yyyy", Locale.ROOT).format(date) }
            } catch (e: Exception) {
                ""
            }
            // If `professional` is null, Kotlin string templating inserts the text "null" into the
            // file name.
            createAndDownloadPDF(
                context,
                "REC_${prescription?.professional}_$date",
                response
            )
        }
        model.resetStateNavigateAction()
    }

    // The list route comes first. The report form is pushed on top of it and popped with
    // `navigateUp`, so the remembered state of this function survives the trip.
    NavHost(
        navController = documentationNavController,
        startDestination = "documentation",
    ) {
        composable("documentation") {
            NorrorexTheme {
                // The model itself serves as the event channel. Each event kind maps to exactly
                // one UI reaction here, and `AppointmentFinished` hands control back to the
                // caller.
                EventProcessor(eventChannel = model) { event ->
                    when (event) {
                        FinishDocumentationEvents.ShowConfirmationConsultation -> {
                            showDialog = true
                        }

                        FinishDocumentationEvents.ShowRequiredReport -> {
                            Toast.makeText(
                                context,
                                stringResource(R.string.episodes_warning_toast_report_title),
                                Toast.LENGTH_LONG,
                            ).show()
                        }

                        FinishDocumentationEvents.ShowRequiredDerivation -> {
                            Toast.makeText(
                                context,
                                context.getString(R.string.episodes_warning_toast_derivations),
                                Toast.LENGTH_LONG,
                            ).show()
                        }

                        FinishDocumentationEvents.AppointmentFinished -> {
                            onAppointmentFinished.invoke()
                        }
                    }
                }


                // Dialogs
                if (showDialog) {
                    // Accepting sends the id of the chosen derivation, or an empty string when
                    // none was picked. Only `onDismissRequest` sets `showDialog` back to false.
                    ConfirmationDialog(
                        body = stringResource(R.string.episodes_confirmation_banner_title),
                        cancel = stringResource(R.string.new_report_cancel_button_title),
                        accept = stringResource(R.string.new_report_finish_button_title),
                        onDismissRequest = {
                            showDialog = false
                        }
                    ) {
                        val uuid = selectedDerivation?.id ?: ""
                        model.finishAppointment(uuid)
                    }
                }

                if (showSheet) {
                    // Dismissing the sheet or picking an item both set `showSheet` to false, and a
                    // pick also stores the derivation used by the selector label and both finish
                    // calls.
                    ModalBottomSheet(
                        onDismissRequest = {
                            showSheet = false
                        },
                        sheetState = sheetState
                    ) {
                        DerivationListLayout(
                            derivations = derivationList!!
                        ) {
                            selectedDerivation = it
                            showSheet = false
                        }
                    }
                }

                Scaffold(
                    topBar = {
                        val title = if (model.data.finishingAppointment) {
                            stringResource(R.string.appointment_list_options_finish)
                        } else {
                            stringResource(R.string.documentation_toolbar_title)
                        }
                        SimpleTopBar(title = title, onBackClick = onNavigationBack)
                    }
                ) { paddings ->
                    Column(
                        modifier = modifier
                            .fillMaxSize()
                            .padding(paddings)
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 24.dp)
                            .background(Colors.onPrimary),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        // The Spanish placeholder is shown until a derivation is picked; after
                        // that, the picked item's description replaces it.
                        if (model.data.finishingAppointment && derivationList != null) {
                            val text =
                                selectedDerivation?.description ?: "Seleccionar derivación"
                            // `sheetState.show()` is a suspend function, so it is launched in the
                            // composition's coroutine scope after the sheet is added to
                            // composition.
                            ButtonNavigation(
                                onGoToClick = {
                                    coroutineScope.launch { showSheet = true; sheetState.show() }
                                },
                                title = text,
                                backgroundColor = Colors.secondary,
                                contentColor = Colors.norrorexPrimary
                            )
                        }

                        // `weight(1f)` lets the documents list take the height left over in the
                        // column, so the finish button stays below it.
                        DocumentationLayout(
                            modifier = Modifier.weight(1f),
                            model.state.documentsModel.document,
                            onGoToNewReportButtonClicked = {
                                documentationNavController.navigate("documentation/report_form")
                            },
                            onGoToNewPrescriptionButtonClicked = {
                                model.onGoToNewPrescriptionButtonClicked(
                                    callbackSpanish = {
                                        if (model.state.prescriptionValidationStatus == "validated") {
                                            context.findActivity()?.let { activity ->
                                                val intent = CreatePrescriptionActivity.newIntent(
                                                    activity,
                                                    roomId = model.data.roomId.toString(),
                                                    consultationId = model.data.appointmentId,
                                                    consultationType = "appointment"
                                                )
                                                launcher.launch(intent)
                                            }
                                        } else {
                                            // This is started without the launcher, so returning
                                            // from it does not call `onNewReport`.
                                            context.startActivity(
                                                Intent(context, PrescriptionsActivationActivity::class.java)
                                            )
                                        }
                                    },
                                    callbackForeign = {
                                        if (model.state.prescriptionValidationStatus == "validated") {
                                            context.findActivity()?.let { activity ->
                                                val intent = CreatePrescriptionActivity.newIntent(
                                                    activity,
                                                    roomId = model.data.roomId.toString(),
                                                    consultationId = model.data.appointmentId,
                                                    consultationType = "appointment"
                                                )
                                                launcher.launch(intent)
                                            }
                                        } else {
                                            context.startActivity(
                                                Intent(context, PrescriptionsActivationActivity::class.java)
                                            )
                                        }
                                    }
                                )
                            },
                            onDownloadDocumentButtonClicked = { doc -> model.onDownloadDocumentButtonClicked(doc) },
                        )

                        if (model.data.finishingAppointment) {
                            // `selectedDerivation` may still be null when this is pressed; the
                            // value is passed on as is.
                            PrimaryButton(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .align(Alignment.CenterHorizontally)
                                    .padding(top = 16.dp),
                                onClick = {
                                    model.finishCurrentConsultation(selectedDerivation)
                                },
                                title = stringResource(id = R.string.episodes_inprogress_title_button).uppercase()
                            )
                        }
                    }
                }
            }
        }

        composable("documentation/report_form") {
            // `callUuid` is null because this route is reached from an appointment, which is
            // identified by `appointmentId` and `customerHash`. Finishing the form calls
            // `onNewReport` before popping back. Plain back only pops.
            AppointmentReportFormNavigation(
                callUuid = null,
                id = model.data.appointmentId,
                customerHash = model.data.customerHash,
                consultationType = "appointment",
                onNavigationBack = {
                    documentationNavController.navigateUp()
                },
                onFinishedReportClicked = {
                    model.onNewReport()
                    documentationNavController.navigateUp()
                }
            )
        }
    }
}

/**
 * The file goes to the app-specific external Downloads directory. If no Activity is found or
 * `getExternalFilesDir` returns null, for example when shared storage is unavailable, nothing is
 * written and no error is reported.
 */
private fun createAndDownloadPDF(context: Context, filename: String, response: ResponseBody) {
    val root = context.findActivity()?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
    root?.let {
        writeResponseBodyToPDF(context, it, response, filename)
    }
}
