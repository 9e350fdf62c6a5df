/*
 * Only state: the report data downloaded for one uuid.
 */
package com.norrorex.chat.presentation.features.report

import com.norrorex.chat.data.entities.ReportData

internal sealed class ReportViewState {
    data class OnLoad(val reportData: ReportData) : ReportViewState()
}
