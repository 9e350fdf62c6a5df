/*
 * Links appointments to device calendar events. A provider helper reads calendars and inserts or
 * checks events, and a preferences helper stores which event id belongs to which appointment.
 * Results come back as Either, with an exception on the left.
 */
package com.norrorex.kit.features.calendar_kit.data

import com.norrorex.core.datasource.Either
import com.norrorex.core.datasource.map
import com.norrorex.kit.features.calendar_kit.domain.CalendarDetailModel
import com.norrorex.kit.features.calendar_kit.domain.CalendarEventDetailModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CalendarRepository @Inject constructor(
    private val calendarProviderHelper: CalendarProviderHelper,
    private val calendarPreferencesHelper: CalendarPreferencesHelper
) {
    /**
     * Always returns a right value, so an empty list is passed through rather than reported as an
     * error.
     */
    fun getCalendars(): Either<Exception, List<CalendarDetailModel>> {
        return Either.right(calendarProviderHelper.getCalendars())
    }

    fun hasEvent(appointmentId: String): Either<Exception, Boolean> {
        // With no stored record for the appointment, the answer is false and the provider is never
        // asked.
        return calendarPreferencesHelper.find(appointmentId)?.let {
            calendarProviderHelper.hasEvent(it.eventId).map { hasEvent ->
                // Drop the stored reference when the event no longer exists in the calendar
                if (hasEvent.not()) {
                    calendarPreferencesHelper.remove(it)
                }
                hasEvent
            }
        } ?: Either.right(false)

    }

    fun addEvent(calendarEventDetail: CalendarEventDetailModel): Either<Exception, Unit> {
        return calendarProviderHelper.getCalendars().let {
            // The event always goes into the first calendar in the provider's list, and an empty
            // list inserts nothing.
            if (it.isNotEmpty()) {
                calendarProviderHelper.addEvent(
                    it.first().id,
                    calendarEventDetail
                )?.let { eventId ->
                    CalendarEventData(
                        eventId = eventId,
                        appointmentId = calendarEventDetail.appointmentId
                    ).apply {
                        // The record is saved only after the provider returns an id, so a failed
                        // insert leaves no mapping behind.
                        calendarPreferencesHelper.save(this)
                    }
                    Either.right(Unit)
                } ?: Either.left(Exception("Error added event to Calendar"))
            } else {
                Either.left(Exception("There is not any Calendar"))
            }
        }
    }
}
