/*
 * Wraps the list of reports found under a top-level data key.
 */
package com.norrorex.kit.features.feature_medical_history.domain

data class ReportsDataRemoteModel(
    val data: List<ReportsModel>,
)
