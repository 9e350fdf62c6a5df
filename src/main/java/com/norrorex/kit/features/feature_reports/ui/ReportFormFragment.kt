/*
 * Shows a multi-step report form built with Compose inside a Fragment. It reads call and
 * consultation identifiers from the fragment arguments and passes each user action to
 * ReportFormViewModel, whose state drives the form layout. When the view model's reportAdded flow
 * emits, the fragment navigates back as finished. Closing from the top bar first asks for
 * confirmation, and leaving that way skips the result flag. navigateBack stores a boolean result
 * on the previous back stack entry and finishes the hosting activity when navigating up fails.
 */
package com.norrorex.kit.features.feature_reports.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.norrorex.chat.R
import com.norrorex.kit.features.appointments_kit.ui.CancelAlertDialog
import com.norrorex.kit.ui.composable.SimpleTopBar
import com.norrorex.kit.ui.theme.NorrorexTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint(Fragment::class)
class ReportFormFragment : Hilt_ReportFormFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so form progress survives configuration
     * changes while the fragment stays on the back stack.
     */
    private val viewModel: ReportFormViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                NorrorexTheme {
                    // Missing callUuid and customer_hash arguments become empty strings.
                    // consultationId and consultationType stay nullable and reach
                    // onFinishedClicked as null.
                    val callUuid = arguments?.getString(/* key = */ "callUuid").orEmpty()

                    val customerHash = arguments
                        ?.getString(/* key = */ "customer_hash")
                        .orEmpty()

                    val consultationId = arguments
                        ?.getString(/* key = */ "consultation_id")

                    val consultationType = arguments
                        ?.getString(/* key = */ "consultation_type")

                    val state = viewModel.state

                    val reportsState = state.reportForm

                    // The dialog flag lives only as long as this composition, so it goes back to
                    // false whenever the view is recreated.
                    val showCancelNewReport = remember { mutableStateOf(value = false) }

                    // Confirming exit calls navigateBack(false), so no result flag is written.
                    // Dismissing the dialog only hides it.
                    if (showCancelNewReport.value) {
                        CancelAlertDialog(
                            title = stringResource(id = R.string.new_report_cencel_dialog_title),
                            subtitle = stringResource(id = R.string.new_report_cencel_dialog_subtitle),
                            cancelButtonTitle = stringResource(id = R.string.new_report_exit_button_title),
                            closeButtonTitle = stringResource(id = R.string.new_report_cancel_button_title),
                            cancelAppointment = { navigateBack(false) },
                            closeAlert = { showCancelNewReport.value = false }
                        )
                    }

                    // With the key Unit, the collector starts once when the content enters
                    // composition and stops when it leaves. Every reportAdded emission navigates
                    // back as finished.
                    LaunchedEffect(key1 = Unit, block = {
                        viewModel.reportAdded.collectLatest { navigateBack(true) }
                    })

                    Scaffold(
                        topBar = {
                            SimpleTopBar(
                                title = stringResource(id = R.string.create_new_report_title),
                                backIconResource = R.drawable.ic_close_search,
                                onBackClicked = { showCancelNewReport.value = true }
                            )
                        },
                        content = { paddingValues ->
                            ReportFormLayout(
                                modifier = Modifier.padding(paddingValues = paddingValues),
                                currentStep = reportsState.currentStep,
                                steps = reportsState.steps,
                                diagnostics = reportsState.diagnostics,
                                onFinish = {
                                    viewModel.onFinishedClicked(
                                        callUuid = callUuid,
                                        consultationId = consultationId,
                                        customerHash = customerHash,
                                        consultationType = consultationType,
                                    )
                                },
                                onPrevious = { viewModel.onPreviousStepClicked() },
                                onNext = { viewModel.onNextStepClicked() },
                                onAnswerChange = {
                                    viewModel.onUpdateCurrentStepAnswer(answer = it)
                                },
                                onQueryChange = {
                                    viewModel.onUpdateSearcherQuery(query = it)
                                },
                                onDiagnosisSelected = {
                                    viewModel.onDiagnosticItemClicked(query = it)
                                }
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * isFinish separates a completed report (true) from a user-cancelled exit (false). Only the
     * completed case reports success to the previous screen or the calling activity.
     */
    private fun navigateBack(isFinish: Boolean) {
        // findNavController throws IllegalStateException when this fragment is not inside a
        // navigation host. The exception becomes null here so the activity fallback below handles
        // the exit.
        val navController = try {
            findNavController()
        } catch (_: IllegalStateException) {
            null
        }

        // The flag is written before navigateUp so the destination being returned to can read
        // CREATE_DOCUMENT_RESULT_KEY from its savedStateHandle as soon as it resumes.
        if (isFinish) {
            navController
                ?.previousBackStackEntry
                ?.savedStateHandle
                ?.set(CREATE_DOCUMENT_RESULT_KEY, true)
        }

        // The block runs when there is no controller (null) or when navigateUp returns false,
        // meaning nothing could be popped.
        if (navController?.navigateUp() != true) {
            if (isFinish) {
                // If the controller or previous entry is missing, the elvis branch runs: the
                // activity sets RESULT_OK and finishes. When the chain succeeds, set returns Unit,
                // which is non-null, so the activity is left open.
                navController
                    ?.previousBackStackEntry
                    ?.savedStateHandle
                    ?.set(CREATE_DOCUMENT_RESULT_KEY, true)
                    ?: kotlin.run {
                        requireActivity().setResult(Activity.RESULT_OK)
                        requireActivity().finish()
                    }
            } else {
                // On a cancelled exit the activity finishes without setting RESULT_OK.
                requireActivity().finish()
            }
        }
    }

    companion object {
        /**
         * Key shared with whichever destination reads the success flag from its saved state.
         */
        const val CREATE_DOCUMENT_RESULT_KEY = "create-document-result-key"
    }
}
