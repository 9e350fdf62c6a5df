/*
 * Declares calendar access: listing calendars, checking whether an appointment already has an
 * event, and adding an event, with every error reported as a Failure.
 */
package com.norrorex.chat.domain.repository

import com.norrorex.chat.domain.Either
import com.norrorex.chat.domain.Failure
import com.norrorex.chat.domain.entities.CalendarDetail
import com.norrorex.chat.domain.entities.CalendarEventDetail

internal interface CalendarRepository {
    fun getCalendars(): Either<Failure, List<CalendarDetail>>

    fun hasEvent(appointmentId: String): Either<Failure, Boolean>

    fun addEvent(calendarEventDetail: CalendarEventDetail): Either<Failure, Unit>
}
