/*
 * States the reports screen observes: the loaded report list, a downloaded report paired with its
 * data, or a load error.
 */
package com.norrorex.chat.presentation.features.reports

import com.norrorex.chat.data.entities.ReportData
import com.norrorex.chat.domain.entities.Report

internal sealed class ReportsViewState {

    data class OnLoadReports(val reports: List<Report>) : ReportsViewState()

    data class OnDownloadReport(val report: Report, val reportData: ReportData) : ReportsViewState()

    object OnError : ReportsViewState()
}
