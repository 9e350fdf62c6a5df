package com.norrorex.kit.features.feature_professional_profile

data class SchedulesModel(
    val schedules: List<SchedulePerDay>
) {
    /**
     * dayWeek holds a DayOfWeek name such as "MONDAY"; the times stay unparsed strings.
     */
    data class SchedulePerDay(
        val dayWeek: String,
        val gaps: List<Gap>
    )

    data class Gap(
        val fromTime: String,
        val toTime: String
    )
}
