@file:JvmName("ReportModelKt")

package com.norrorex.kit.features.feature_reports.domain

import com.norrorex.kit.features.feature_prescriptions.data.toCorrectFormatDate

/**
 * Null fields become empty strings. A null createdAt is passed to toCorrectFormatDate as an empty
 * string.
 */
fun ReportModel.toSimpleReportModel(): com.norrorex.kit.features.feature_medical_history.ui.reports.ReportModel =
    com.norrorex.kit.features.feature_medical_history.ui.reports.ReportModel(
        uuid ?: "",
        customerName ?: "",
        toCorrectFormatDate(createdAt ?: ""),
        professionalName ?: ""
    )
