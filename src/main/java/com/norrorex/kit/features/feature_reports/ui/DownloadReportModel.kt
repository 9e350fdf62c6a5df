/*
 * Pairs a medical-history report model with an OkHttp response body.
 */
package com.norrorex.kit.features.feature_reports.ui

import com.norrorex.kit.features.feature_medical_history.ui.reports.ReportModel
import okhttp3.ResponseBody

data class DownloadReportModel(
    val report: ReportModel,
    val body: ResponseBody
)
