/*
 * Copies its arguments into ConsultationResumeViewModel, requests the episode's documents and
 * draws the resume screen in Compose from viewModel.state. Clicks go to the view model, which
 * answers in two ways. One-off events read through EventProcessor raise toasts or the confirmation
 * dialog, while changes of consultationState.state reach handleState through a LaunchedEffect,
 * which saves downloads, opens prescription screens or finishes the activity. The chosen
 * derivation lives only in Compose state and reaches the view model when finishing is requested or
 * confirmed.
 */
package com.norrorex.kit.features.feature_consultation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.norrorex.chat.R
import com.norrorex.core.utils.writeResponseBodyToPDF
import com.norrorex.kit.base.di_kit.event.EventProcessor
import com.norrorex.kit.features.feature_consultation.composable.ConsultationResumeLayout
import com.norrorex.kit.features.feature_consultation.composable.DerivationListLayout
import com.norrorex.kit.features.feature_consultation.composable.DerivationModel
import com.norrorex.kit.features.feature_documentation.domain.DownloadDocumentModel
import com.norrorex.kit.features.feature_prescriptions.CreatePrescriptionActivity
import com.norrorex.kit.features.feature_prescriptions.PrescriptionsActivationActivity
import com.norrorex.kit.features.feature_reports.ui.ReportFormActivity
import com.norrorex.kit.ui.composable.ConfirmationDialog
import com.norrorex.kit.ui.composable.SimpleTopBar
import com.norrorex.kit.ui.theme.NorrorexTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Finishes the current episode: lists its documents (download, new report, new prescription), lets
 * the professional pick a derivation and finishes it. Its arguments are the ones that
 * ConsultationResumeActivity copies from its intent.
 */
@AndroidEntryPoint(Fragment::class)
class ConsultationResumeFragment : Hilt_ConsultationResumeFragment() {

    /**
     * Scoped to this fragment by viewModels(), so it outlives configuration changes while onCreate
     * copies the arguments again each time.
     */
    private val viewModel: ConsultationResumeViewModel by viewModels()

    // A report or a prescription made from here reloads the documents when it comes back with
    // RESULT_OK.
    private val documentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) viewModel.fetchConsultationDocuments()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing strings become empty and missing booleans false; with no arguments at all
        // nothing is copied, but the fetch below still runs.
        arguments?.let { args ->
            viewModel.consultationId = args.getString("consultation_id").orEmpty()
            viewModel.roomId = args.getString("room_id").orEmpty()
            viewModel.customerName = args.getString("customer_name").orEmpty()
            viewModel.customerHash = args.getString("customer_hash").orEmpty()
            viewModel.organizationId = args.getString("organization_id").orEmpty()
            // Example: without required_derivation the flag is false, so the primary button never
            // stops for a missing derivation.
            viewModel.requiredDerivation = args.getBoolean("required_derivation")
            viewModel.requiredReport = args.getBoolean("has_required_report")
            viewModel.isFromWaitingRoom = args.getBoolean("is_from_waiting_room")
        }
        // Runs after the copy, on every onCreate including recreation.
        viewModel.fetchConsultationDocuments()
    }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                NorrorexTheme {
                    // Read during composition, so each recomposition draws from the current
                    // consultationState.
                    val consultationState = viewModel.state.consultationState
                    // Kept with remember rather than rememberSaveable, so the selection and the
                    // open sheet or dialog are lost when the view is recreated.
                    var selectedDerivation: DerivationModel? by remember { mutableStateOf(null) }
                    var showSheet by remember { mutableStateOf(false) }
                    var showDialog by remember { mutableStateOf(false) }

                    // Only ShowConfirmationConsultation changes screen state; the two warnings are
                    // toasts.
                    EventProcessor(viewModel = viewModel) { event ->
                        when (event) {
                            ConsultationResumeEvents.ShowRequiredDerivation -> Toast.makeText(
                                context,
                                context.getString(R.string.episodes_warning_toast_derivations),
                                Toast.LENGTH_LONG
                            ).show()

                            ConsultationResumeEvents.ShowRequiredReport -> Toast.makeText(
                                context,
                                context.getString(R.string.episodes_warning_toast_report_title),
                                Toast.LENGTH_LONG
                            ).show()

                            ConsultationResumeEvents.ShowConfirmationConsultation -> showDialog = true
                        }
                    }

                    // Restarts only when the state value changes, so an equal state arriving again
                    // does not rerun handleState.
                    LaunchedEffect(consultationState.state) {
                        handleState(consultationState.state)
                    }

                    if (showDialog) {
                        ConfirmationDialog(
                            body = stringResource(R.string.episodes_confirmation_banner_title),
                            cancel = stringResource(R.string.new_report_cancel_button_title),
                            accept = stringResource(R.string.new_report_finish_button_title),
                            onDismissRequest = { showDialog = false }
                        ) {
                            // The dialog closes before the confirmed finish is requested with
                            // whatever derivation is selected, null included.
                            showDialog = false
                            viewModel.confirmFinishCurrentConsultation(selectedDerivation)
                        }
                    }

                    if (showSheet) {
                        ModalBottomSheet(onDismissRequest = { showSheet = false }) {
                            // A null derivation list shows an empty sheet; picking one stores it
                            // locally and closes the sheet.
                            DerivationListLayout(
                                derivations = consultationState.derivations.orEmpty()
                            ) {
                                selectedDerivation = it
                                showSheet = false
                            }
                        }
                    }

                    // The top bar's close icon finishes the activity without calling setResult,
                    // unlike the Finish state in handleState.
                    Scaffold(
                        topBar = {
                            SimpleTopBar(
                                icon = R.drawable.ic_close_search,
                                onNavigationClick = { requireActivity().finish() }
                            )
                        }
                    ) { paddings ->
                        ConsultationResumeLayout(
                            modifier = Modifier.fillMaxSize().padding(paddings),
                            customerName = consultationState.name,
                            documents = consultationState.documents,
                            derivations = consultationState.derivations,
                            derivation = selectedDerivation,
                            onNewReport = {
                                documentLauncher.launch(
                                    ReportFormActivity.newIntent(
                                        requireActivity(),
                                        "",
                                        viewModel.customerHash,
                                        viewModel.consultationId,
                                        if (viewModel.isFromWaitingRoom) "appointment" else "chat"
                                    )
                                )
                            },
                            onNewPrescription = { viewModel.goToNewPrescription() },
                            onDocumentSelected = { viewModel.onDownloadDocumentButtonClicked(it) },
                            onPrimaryClick = {
                                if (viewModel.requiredDerivation && selectedDerivation == null) {
                                    // Example: requiredDerivation is true and nothing was chosen
                                    // from the sheet, so the warning is shown instead of the
                                    // finish request.
                                    viewModel.showDerivationWarning()
                                } else {
                                    // selectedDerivation may still be null here when no derivation
                                    // is required.
                                    viewModel.finishCurrentConsultation(selectedDerivation)
                                }
                            },
                            onDerivationClick = { showSheet = true }
                        )
                    }
                }
            }
        }
    }

    /**
     * Maps each new state to one side effect; both prescription states share newPrescription, and
     * unlisted states do nothing.
     */
    private fun handleState(state: ConsultationResumeState) {
        when (state) {
            is ConsultationResumeState.DocumentDownload -> {
                saveDocument(state.downloadDocument)
                // Resets the state after saving, as newPrescription does before navigating.
                viewModel.resetStateNavigateAction()
            }

            is ConsultationResumeState.NavigateToSpanishPrescriptions ->
                newPrescription(state.status)

            is ConsultationResumeState.NavigateToForeignPrescriptions ->
                newPrescription(state.status)

            ConsultationResumeState.Finish -> {
                // RESULT_OK is set before finishing, so the activity's caller sees the episode as
                // finished.
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }

            else -> Unit
        }
    }

    /**
     * "validated" opens the new prescription, any other status the activation of prescriptions.
     */
    private fun newPrescription(status: String) {
        viewModel.resetStateNavigateAction()
        // Only the exact string validated opens the form; any other status, the empty one
        // included, opens the activation screen.
        if (status == "validated") {
            // Started through documentLauncher, so a RESULT_OK return reloads the documents.
            documentLauncher.launch(
                CreatePrescriptionActivity.newIntent(
                    requireActivity(),
                    viewModel.roomId,
                    viewModel.consultationId,
                    if (viewModel.isFromWaitingRoom) "appointment" else "chat"
                )
            )
        } else {
            // Started without the launcher, so returning from activation reloads nothing.
            startActivity(Intent(requireContext(), PrescriptionsActivationActivity::class.java))
        }
    }

    /**
     * Writes the downloaded report or prescription into the app's external Downloads directory.
     */
    private fun saveDocument(document: DownloadDocumentModel) {
        // Without a response body, nothing is written.
        val body = document.responseBody ?: return
        // A report takes precedence over a prescription. Example: a prescription whose
        // professional is P and uuid is U is saved as REC_P_U.
        val name = document.report?.let { "${getString(R.string.report_file_name)}_${it.customerName}_${it.uuid}" }
            ?: "REC_${document.prescription?.professional}_${document.prescription?.uuid}"
        // getExternalFilesDir returns null when external storage is unavailable, and then the save
        // is skipped without notice.
        requireActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.let {
            writeResponseBodyToPDF(requireContext(), it, body, name)
        }
    }
}
