/*
 * Links appointments to the device calendar: events are written through CalendarProviderHelper,
 * and the returned event id is stored per appointment in CalendarPreferencesHelper so later checks
 * can find it.
 */
package com.norrorex.chat.data.repository

import com.norrorex.chat.data.entities.CalendarEventData
import com.norrorex.chat.data.local.CalendarPreferencesHelper
import com.norrorex.chat.data.local.CalendarProviderHelper
import com.norrorex.chat.domain.Either
import com.norrorex.chat.domain.Failure
import com.norrorex.chat.domain.map
import com.norrorex.chat.domain.entities.CalendarDetail
import com.norrorex.chat.domain.entities.CalendarEventDetail
import com.norrorex.chat.domain.repository.CalendarRepository

internal class CalendarRepositoryImp(
    private val calendarProviderHelper: CalendarProviderHelper,
    private val calendarPreferencesHelper: CalendarPreferencesHelper
): CalendarRepository {
    /**
     * Always succeeds; a device with no calendars gives an empty list rather than a Failure.
     */
    override fun getCalendars(): Either<Failure, List<CalendarDetail>> {
        return Either.right(calendarProviderHelper.getCalendars())
    }

    override fun addEvent(calendarEventDetail: CalendarEventDetail): Either<Failure, Unit> {
        calendarProviderHelper.getCalendars().let{ calendar ->
            if(calendar.isEmpty()) return Either.left(Failure(Failure.Type.UNKNOWN, "There is not any Calendar"))
            // The event always goes into the first calendar the provider lists; a null event id
            // means the insert failed, and no mapping is saved.
            calendarProviderHelper.addEvent(calendar.first().calendarId, calendarEventDetail)?.let{eventId ->
                calendarPreferencesHelper.save(
                    CalendarEventData(
                        appointmentId = calendarEventDetail.appointmentId,
                        eventId = eventId
                    )
                )
                return Either.right(Unit)
            }
            return Either.left(Failure(Failure.Type.UNKNOWN, "Error added event to Calendar"))
        }
    }

    override fun hasEvent(appointmentId: String): Either<Failure, Boolean> {
        // With no saved mapping the answer is false without asking the provider. If the provider
        // reports the event gone, the stale mapping is removed so later calls return false at
        // once; a provider failure is returned as is and keeps the mapping.
        return calendarPreferencesHelper.find(appointmentId)?.let{ calendarEventData ->
            calendarProviderHelper.hasEvent(calendarEventData.eventId).map {
                if (!it) {
                    calendarPreferencesHelper.remove(calendarEventData)
                }
                it
            }
        } ?: run { Either.right(false) }
    }
}
