/*
 * Turns a schedules response into one entry per weekday. Each response gap names either a group of
 * days or a single day, and its time range is copied into every day it covers.
 */
package com.norrorex.kit.features.feature_professional_profile

import com.norrorex.core.datasource.remote.api.models.SchedulesResponseModel

import java.time.DayOfWeek
import java.util.Locale

data class SchedulesModel(
    val schedules: List<SchedulePerDay>
) {
    data class SchedulePerDay(
        val dayWeek: String,
        val gaps: List<Gap>
    )

    data class Gap(
        val fromTime: String,
        val toTime: String
    )
}

/**
 * Keys are seeded in enum order and mutableMapOf keeps insertion order, so the result always lists
 * all seven days, Monday first, even days that have no gaps.
 */
fun SchedulesResponseModel.toSchedulesModel(): SchedulesModel {
    // Map para agrupar gaps por DayOfWeek (manteniendo el orden de inserción)
    val groupedMap = mutableMapOf<DayOfWeek, MutableList<SchedulesModel.Gap>>()

    // Inicializar el mapa en orden de la semana
    DayOfWeek.entries.forEach { day ->
        groupedMap[day] = mutableListOf()
    }

    for (gap in this.gaps) {
        val fromTime = gap.from_time
        val toTime = gap.to_time
        val daysName = gap.days_of_week

        // Expandir días
        val daysToAdd: List<DayOfWeek> = when (daysName.lowercase(Locale.ROOT)) {
            SchedulesTypes.WORKING_WEEK.name.lowercase(Locale.ROOT) ->
                DayOfWeek.entries.filter { it in (DayOfWeek.MONDAY..DayOfWeek.FRIDAY) }

            // Names are compared ignoring case, so a gap for "weekend" from 09:00 to 13:00 is
            // added to both SATURDAY and SUNDAY.
            SchedulesTypes.WEEKEND.name.lowercase(Locale.ROOT) ->
                DayOfWeek.entries.filter { it in (DayOfWeek.SATURDAY..DayOfWeek.SUNDAY) }

            SchedulesTypes.ALL_WEEK.name.lowercase(Locale.ROOT) ->
                DayOfWeek.entries

            else ->
                DayOfWeek.entries.firstOrNull { it.name.equals(daysName, ignoreCase = true) }
                    ?.let { listOf(it) } ?: emptyList()
        }

        // A name that matches no group or day leaves daysToAdd empty, so that gap is dropped;
        // within a day, gaps keep their response order.
        daysToAdd.forEach { day ->
            groupedMap[day]?.add(
                SchedulesModel.Gap(
                    fromTime = fromTime,
                    toTime = toTime
                )
            )
        }
    }

    // Ahora convertimos groupedMap a List<SchedulePerDay>
    val finalList = groupedMap.map { (day, gaps) ->
        SchedulesModel.SchedulePerDay(
            dayWeek = day.name,
            gaps = gaps
        )
    }

    return SchedulesModel(schedules = finalList)
}
