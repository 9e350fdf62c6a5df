/*
 * Models a calendar cell whose shared year, month and day apply to every variant, with one day
 * variant adding display state and appointments.
 */
package com.norrorex.kit.features.feature_schedules

import com.norrorex.kit.features.appointments_kit.domain.AppointmentModel

sealed class ScheduleCalendarItemModel(
    open val year: Int,
    open val month: Int,
    open val day: Int,
) {
    /**
     * The inherited day is passed from dayOfMonth, so both always match; haveAppointments is a
     * separate argument, not computed from appointments.
     */
    data class ScheduleCalendarDayItemModel(
        override val year: Int,
        override val month: Int,
        val dayOfWeek: String,
        val dayOfMonth: Int,
        val isActive: Boolean,
        val isSelected: Boolean,
        val appointments: List<AppointmentModel>,
        val haveAppointments: Boolean,
    ) : ScheduleCalendarItemModel(year, month, day = dayOfMonth)
}
