/*
 * Inputs for the reports ViewModel: load all reports, or download one.
 */
package com.norrorex.chat.presentation.features.reports

import com.norrorex.chat.domain.entities.Report

sealed class ReportsEvent {

    object LoadReports : ReportsEvent()

    data class DownloadReport(val report: Report) : ReportsEvent()
}
