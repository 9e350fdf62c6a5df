/*
 * Single event: request the report identified by its uuid.
 */
package com.norrorex.chat.presentation.features.report

sealed class ReportEvent {
    data class LoadReport(val uuid: String) : ReportEvent()
}
