/*
 * Lists schedule gaps, each giving days of week and from and to times as strings.
 */
package com.norrorex.core.datasource.remote.api.models

data class SchedulesResponseModel(
    val gaps: List<ScheduleGapResponse>
) {
    data class ScheduleGapResponse(
        val days_of_week: String,
        val from_time: String,
        val to_time: String
    )
}
