/*
 * Writes, looks up and deletes events in the device calendar through the Android calendar content
 * provider. addEvent inserts an event and returns its row id, which is what hasEvent and
 * removeEvent take later. It adds a reminder row only when that id exists. getCalendars lists only
 * calendars whose NAME column equals their ACCOUNT_NAME column. All calls need the calendar
 * permissions, and only hasEvent catches a SecurityException.
 */
package com.norrorex.chat.data.local

import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import com.norrorex.chat.domain.Either
import com.norrorex.chat.domain.Failure
import com.norrorex.chat.domain.entities.CalendarDetail
import com.norrorex.chat.domain.entities.CalendarEventDetail
import java.util.GregorianCalendar

class CalendarProviderHelper(val context: Context) {

    fun addEvent(calendarId: Long, calendarEventDetail: CalendarEventDetail): Long? {
        val startCalendar = GregorianCalendar()
        startCalendar.time = calendarEventDetail.date
        val endCalendar = GregorianCalendar()
        endCalendar.time = calendarEventDetail.date

        val event = ContentValues()
        event.put(CalendarContract.Events.DTSTART, startCalendar.timeInMillis)
        // The end is the start plus 30*60*1000 = 1,800,000 ms, so every event lasts 30 minutes;
        // for example, a 10:00 start ends at 10:30.
        event.put(CalendarContract.Events.DTEND, endCalendar.timeInMillis + 30 * 60 * 1000)
        event.put(CalendarContract.Events.TITLE, calendarEventDetail.title)
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId)
        // Event times are stored in the device's time zone.
        event.put(CalendarContract.Events.EVENT_TIMEZONE, java.util.TimeZone.getDefault().id)
        event.put(CalendarContract.Events.DESCRIPTION, calendarEventDetail.description)

        val eventUri =
            context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, event)
        val eventId: Long? =
            if (eventUri != null) {
                // The inserted row's URI ends in its id, so a URI ending in /42 gives 42. A null
                // URI, from a failed insert, gives null and skips the reminder.
                eventUri.lastPathSegment?.toLong()
            } else {
                null
            }

        if (eventId != null) {
            // The same ContentValues is reused for the reminder row, so it is cleared first to
            // keep event columns out of the Reminders insert.
            event.clear()
            event.put(CalendarContract.Reminders.EVENT_ID, eventId)
            event.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            // An alert fires 15 minutes before the event's start.
            event.put(CalendarContract.Reminders.MINUTES, 15)
            context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, event)
        }
        return eventId
    }

    fun getCalendars(): List<CalendarDetail> {
        val projection =
            arrayOf(
                CalendarContract.Calendars._ID,
                CalendarContract.Calendars.NAME,
                CalendarContract.Calendars.ACCOUNT_NAME
            )

        val calendars: ArrayList<CalendarDetail> = ArrayList()
        val calendarsCursor =
            context.contentResolver.query(
                CalendarContract.Calendars.CONTENT_URI,
                projection,
                CalendarContract.Calendars.NAME + " = " + CalendarContract.Calendars.ACCOUNT_NAME,
                null,
                null,
            )
        calendarsCursor?.use { calendar ->
            if (calendar.moveToFirst()) {
                do {
                    val calendarDetail =
                        CalendarDetail(
                            calendarId = calendar.getLong(0),
                            calendarName = calendar.getString(2)
                        )
                    calendars.add(calendarDetail)
                } while (calendar.moveToNext())
            }
        }
        return calendars
    }

    fun hasEvent(eventId: Long): Either<Failure, Boolean> {
        return try {
            val eventsUri = CalendarContract.Events.CONTENT_URI
            context.contentResolver
                .query(eventsUri, null, CalendarContract.Events._ID + " = $eventId", null, null)
                ?.use { cursor -> Either.right(cursor.count > 0) } ?: Either.right(false)
        } catch (securityException: SecurityException) {
            Either.left(Failure(Failure.Type.UNKNOWN, securityException.message))
        }
    }

    fun removeEvent(eventId: Long): Boolean {
        val deleted =
            context.contentResolver.delete(
                CalendarContract.Events.CONTENT_URI,
                CalendarContract.Events._ID + " = $eventId",
                null,
            ) == 1
        return deleted
    }
}
