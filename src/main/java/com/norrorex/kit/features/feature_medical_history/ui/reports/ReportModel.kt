/*
 * One report entry; the list row shows only data and professional.
 */
package com.norrorex.kit.features.feature_medical_history.ui.reports

data class ReportModel(
    val uuid: String,
    val name: String,
    val data: String,
    val professional: String,
)
