/*
 * Builds the starting state of a four-step report form: the step being shown, the title, subtitle,
 * hint and typed answer of each step, and the diagnostic suggestions for the search. init fills
 * every step's texts from Android string resources, so it needs a Context, and starts on
 * SUBJECTIVE with blank answers and no diagnostics. The order in which mapOf receives the steps is
 * the order the view model walks through when moving forward and back.
 */
package com.norrorex.kit.features.feature_reports.ui

import android.content.Context
import com.norrorex.chat.R
import com.norrorex.kit.features.feature_diagnostic.domain.DiagnosticModel

/**
 * Immutable; the view model replaces it through copy() on each edit, and the steps map must keep
 * its entry order across those copies.
 */
data class ReportFormState(
    val currentStep: ReportStep,
    val steps: Map<ReportStep, ReportStepUIModel>,
    val diagnostics: List<DiagnosticModel>,
) {
    companion object {
        /**
         * Strings are resolved once here, so texts already held in this state do not follow a
         * later change of locale.
         */
        fun init(context: Context): ReportFormState {
            return ReportFormState(
                currentStep = ReportStep.SUBJECTIVE,
                steps = mapOf(
                    ReportStep.SUBJECTIVE to ReportStepUIModel(
                        title = context.getString(R.string.report_form_subjective_title),
                        subtitle = context.getString(R.string.report_form_subjective_subtitle),
                        hint = context.getString(R.string.report_form_subjective_hint),
                        answer = "",
                    ),
                    ReportStep.OBJECTIVE to ReportStepUIModel(
                        title = context.getString(R.string.report_form_objective_title),
                        subtitle = context.getString(R.string.report_form_objective_subtitle),
                        hint = context.getString(R.string.report_form_objective_hint),
                        answer = "",
                    ),
                    ReportStep.ANALYSIS to ReportStepUIModel(
                        title = context.getString(R.string.report_form_analysis_title),
                        subtitle = "",
                        hint = context.getString(R.string.report_form_analysis_hint),
                        answer = "",
                    ),
                    ReportStep.PLAN to ReportStepUIModel(
                        title = context.getString(R.string.report_form_plan_title),
                        subtitle = context.getString(R.string.report_form_plan_subtitle),
                        hint = context.getString(R.string.report_form_plan_hint),
                        answer = "",
                    ),
                ),
                diagnostics = emptyList(),
            )
        }
    }
}
