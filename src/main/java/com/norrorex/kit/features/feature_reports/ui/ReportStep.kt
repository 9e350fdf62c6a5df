/*
 * Names the four report form steps used as keys of the steps map.
 */
package com.norrorex.kit.features.feature_reports.ui

enum class ReportStep {
    SUBJECTIVE,
    OBJECTIVE,
    ANALYSIS,
    PLAN,
}
