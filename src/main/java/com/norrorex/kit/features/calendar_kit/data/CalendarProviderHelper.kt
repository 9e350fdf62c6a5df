package com.norrorex.kit.features.calendar_kit.data

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import android.text.format.DateUtils
import com.norrorex.core.datasource.Either
import com.norrorex.kit.features.calendar_kit.domain.CalendarDetailModel
import com.norrorex.kit.features.calendar_kit.domain.CalendarEventDetailModel
import java.util.GregorianCalendar
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/**
 * Helper class used to execute several operations on calendar.
 */
@SuppressLint("Range")
@Singleton
class CalendarProviderHelper @Inject constructor(
    @Named("coreContext") val context: Context
) {

    /**
     * Inserts a new event to calendar provider and creates the associated reminder
     */
    @SuppressLint("MissingPermission")
    fun addEvent(calendarId: Long, calendarEventDetail: CalendarEventDetailModel): Long? {
        // Converts the model Date to epoch millis for DTSTART.
        val startDate = GregorianCalendar()
        startDate.time = calendarEventDetail.date

        val values = ContentValues().apply {
            put(CalendarContract.Events.DTSTART, startDate.timeInMillis)
            // For example, a start of 10:00 gives an end of 10:30, which is 1,800,000 ms later.
            put(
                CalendarContract.Events.DTEND,
                startDate.timeInMillis + 30 * DateUtils.MINUTE_IN_MILLIS
            ) // 30 minutes add to each appointment
            put(CalendarContract.Events.TITLE, calendarEventDetail.title)
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            // The calendar provider requires EVENT_TIMEZONE when inserting an event.
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            put(CalendarContract.Events.DESCRIPTION, calendarEventDetail.description)
        }
        // The new row id is the last path segment of the returned URI. It is null if the insert
        // returned null.
        var eventId = context.contentResolver
            .insert(CalendarContract.Events.CONTENT_URI, values)?.lastPathSegment?.toLong()

        // Check result and create associated reminder
        eventId?.let {
            // Reuses the same ContentValues. clear() drops the event columns before the reminder
            // columns are added.
            values.apply {
                clear()
                put(CalendarContract.Reminders.EVENT_ID, it)
                put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
                put(CalendarContract.Reminders.MINUTES, 15) // events will be notified when only 15 minutes remain
            }
            // The result of the reminder insert is not checked. The event id is returned either
            // way.
            context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, values)
        }
        return eventId
    }

    /**
     * Retrieve a list with foundable calendars in mobile device.
     */
    @SuppressLint("MissingPermission")
    fun getCalendars(): MutableList<CalendarDetailModel> {
        // The index comments give the cursor column positions read below.
        val colProjection =  arrayOf(
            CalendarContract.Calendars._ID,                           // 0
            CalendarContract.Calendars.NAME,                          // 1
            CalendarContract.Calendars.ACCOUNT_NAME                   // 2
        )

        // Query provider for calendars
        val availableCalendars = mutableListOf<CalendarDetailModel>()
        // The selection keeps only calendars whose NAME equals ACCOUNT_NAME.
        context.contentResolver.query(CalendarContract.Calendars.CONTENT_URI,
            colProjection,
            "${CalendarContract.Calendars.NAME} = ${CalendarContract.Calendars.ACCOUNT_NAME}",
            null,
            null)?.use { cursor ->
                // Iterate through the cursor and get all the calendars we have synced to the device
                if (cursor.moveToFirst()) {
                    do {
                    val id = cursor.getLong(0)
                    val displayName = cursor.getString(1)
                    val accountName = cursor.getString(2)
                    // The account name is used as the label for each calendar.
                    availableCalendars.add(CalendarDetailModel(id, accountName))
                  } while (cursor.moveToNext())
                }
            }
        return availableCalendars
    }

    /**
     * Search an event by a given id, it uses Either to handle a SecurityException.
     */
    fun hasEvent(eventId: Long) : Either<Exception, Boolean> {
        // A SecurityException, thrown when calendar permission is missing, is returned as Left.
        return try  {
            val cursor = context.contentResolver
                .query(
                    CalendarContract.Events.CONTENT_URI,
                    null,
                    "${CalendarContract.Events._ID} = $eventId",
                    null,
                    null
                ) ?: return Either.right(false)

            // use() closes the cursor after the rows are counted.
            cursor.use { Either.right(it.count > 0) }
        } catch (e: SecurityException) {
            Either.left(Exception(e.message))
        }
    }

    /**
     * Delete an event from Android Calendar Provider by a given event id.
     */
    @SuppressLint("MissingPermission")
    fun removeEvent(eventId: Long): Boolean {
        val deletedRows = context.contentResolver
            .delete(CalendarContract.Events.CONTENT_URI, "${CalendarContract.Events._ID} = $eventId", null)

        // Returns true only when exactly one row was deleted. Zero rows means no event has that
        // id.
        val result = deletedRows == 1
        return result
    }
}
