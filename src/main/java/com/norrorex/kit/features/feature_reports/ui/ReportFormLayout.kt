/*
 * Renders one step of a multi-step report form, with a progress bar, the current step's content,
 * and a bottom bar holding Previous and Next or Finish buttons. The key order of the steps map
 * sets the step order, progress and which buttons are shown. Every user action goes to a caller
 * callback, so the caller owns the current step and the answers. The only local state is
 * answerPending, which marks an empty ANALYSIS answer when Next is pressed.
 */
package com.norrorex.kit.features.feature_reports.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.norrorex.chat.R
import com.norrorex.kit.features.feature_diagnostic.domain.DiagnosticModel
import com.norrorex.kit.features.feature_reports.ui.composable.DiagnosisLayout
import com.norrorex.kit.ui.composable.PrimaryButton
import com.norrorex.kit.ui.composable.SecondaryButton
import com.norrorex.kit.ui.theme.NorrorexTheme

@Preview
@Composable
fun PreviewNewReceiptLayout() {
    NorrorexTheme {

    }
}

@Composable
fun ReportFormLayout(
    currentStep: ReportStep,
    steps: Map<ReportStep, ReportStepUIModel>,
    diagnostics: List<DiagnosticModel>,
    modifier: Modifier = Modifier,
    onFinish: () -> Unit = {},
    onPrevious: () -> Unit = {},
    onNext: () -> Unit = {},
    onAnswerChange: (String) -> Unit = {},
    onQueryChange: (String) -> Unit = {},
    onDiagnosisSelected: (String) -> Unit = {},
) {
    // Each step's share of the bar: with 4 steps this is 0.25.
    val progressUnit = 1f / steps.keys.size
    // Remembered across recompositions and passed to DiagnosisLayout as its empty-answer error. It
    // becomes true only when Next is pressed on ANALYSIS with an empty answer. It is cleared by
    // Previous or by a successful Next.
    var answerPending by remember { mutableStateOf(false) }

    Column(
        modifier = modifier.background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Weight 1f makes this column take all height not used by the button bar, which pushes the
        // bar to the bottom.
        Column(
            modifier = Modifier.fillMaxWidth().weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Progress is the 1-based position of the step times the unit, so the third of 4 steps
            // gives 0.75. A step missing from the keys gets index -1, which gives 0.
            LinearProgressIndicator(
                progress = { progressUnit * (steps.keys.indexOf(currentStep) + 1) },
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.primary,
                trackColor = MaterialTheme.colorScheme.tertiary
            )

            // Nothing is drawn in the content area when the current step has no model in the map.
            steps[currentStep]?.let {
                // The layout is chosen by comparing the step's name to the literal "ANALYSIS", not
                // by its type.
                if (currentStep.name == "ANALYSIS") {
                    // Inside onDiagnosisSelected, `it` is the selected item, not the step model.
                    // Its text, code and id are joined as "text code - id" before being passed up.
                    DiagnosisLayout(
                        title = it.title,
                        textBody = it.answer,
                        diagnostics = diagnostics,
                        isEmptyError = answerPending,
                        onQueryChange = onQueryChange,
                        onDiagnosisSelected = {
                            onDiagnosisSelected(it.text + " " + it.code + " - " + it.id)
                        }
                    )
                } else {
                    ReportStepLayout(
                        model = it,
                        onAnswerChange = onAnswerChange
                    )
                }
            }
        }
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.BottomCenter) {
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = MaterialTheme.colorScheme.tertiary
            )
            Row(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The button is disabled on the first step, and the click repeats that check.
                // Going back also clears answerPending, so the error flag is not carried to
                // another step.
                SecondaryButton(
                    modifier = Modifier.weight(1f),
                    onClick = {
                        if (!steps.isFirst(currentStep)) {
                            onPrevious()
                            answerPending = false
                        }
                    },
                    enabled = !steps.isFirst(currentStep),
                    text = stringResource(R.string.new_report_previous_button_title),
                )
                // On the last step Finish replaces Next and calls onFinish without checking any
                // answer.
                if (steps.isLast(currentStep)) {
                    PrimaryButton(
                        modifier = Modifier.padding(start = 16.dp).weight(1f),
                        onClick = { onFinish() },
                        text = stringResource(R.string.new_report_finish_button_title)
                    )
                } else {
                    PrimaryButton(
                        modifier = Modifier.padding(start = 16.dp).weight(1f),
                        onClick = {
                            when (currentStep.name) {
                                "ANALYSIS" -> {
                                    // Only an exactly empty answer blocks Next. A missing step
                                    // model gives null here, which does not equal "", so Next
                                    // still proceeds.
                                    if (steps[currentStep]?.answer != "") {
                                        answerPending = false
                                        onNext()
                                    } else answerPending = true
                                }

                                else -> onNext()
                            }
                        },
                        text = stringResource(R.string.new_report_next_button_title)
                    )
                }
            }
        }
    }
}

/**
 * Order comes from the map's iteration order. For an empty map firstOrNull is null, so this is
 * true only for a null step. isLast works the same way with the last key.
 */
private fun <K, V> Map<K, V>.isFirst(currentStep: K) = currentStep == keys.toList().firstOrNull()

private fun <K, V> Map<K, V>.isLast(currentStep: K) = currentStep == keys.toList().lastOrNull()
