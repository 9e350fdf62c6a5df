/*
 * Bundles a downloaded response body with an optional report or prescription, each of which is
 * nullable.
 */
package com.norrorex.kit.features.feature_documentation.domain

import com.norrorex.kit.features.feature_medical_history.ui.prescriptions.PrescriptionModel
import com.norrorex.kit.features.feature_reports.domain.ReportModel
import okhttp3.ResponseBody

data class DownloadDocumentModel(
    val responseBody: ResponseBody?,
    val report: ReportModel? = null,
    val prescription: PrescriptionModel? = null
) {
    companion object {
        /**
         * Gives the same value as DownloadDocumentModel(null), because report and prescription
         * already default to null.
         */
        fun empty() = DownloadDocumentModel(null, null, null)
    }
}
