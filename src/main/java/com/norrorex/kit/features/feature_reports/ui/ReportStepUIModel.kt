/*
 * Holds the texts for one report step, including the current answer.
 */
package com.norrorex.kit.features.feature_reports.ui

data class ReportStepUIModel(
    val title: String,
    val subtitle: String,
    val hint: String,
    val answer: String,
)
