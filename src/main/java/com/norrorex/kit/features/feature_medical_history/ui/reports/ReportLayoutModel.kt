/*
 * Holds report-list screen state; empty() starts loading with no reports.
 */
package com.norrorex.kit.features.feature_medical_history.ui.reports

data class ReportLayoutModel(
    val loading: Boolean,
    val reports: List<ReportModel>,
) {
    companion object {
        fun empty() = ReportLayoutModel(loading = true, reports = listOf())
    }
}
