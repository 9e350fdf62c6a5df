/*
 * Answers CalendarContract queries and inserts in memory. A calendar query returns one row with id
 * 1. An insert appends to the shared events or reminders list. An event query finds an inserted
 * event by the number after "=" in the selection. Ids are list positions counted from 1, so the
 * second event inserted gets id 2.
 */
package com.norrorex.chat

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.CalendarContract

/**
 * Test helper: the device's calendar provider (CalendarContract), which Robolectric lacks: one calendar, and the
 * events and reminders inserted, kept in [events] and [reminders].
 */
class FakeCalendarProvider : ContentProvider() {
    companion object {
        val events = mutableListOf<ContentValues>()
        val reminders = mutableListOf<ContentValues>()
    }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        if (uri.toString().startsWith(CalendarContract.Calendars.CONTENT_URI.toString())) {
            return MatrixCursor(projection ?: arrayOf(CalendarContract.Calendars._ID)).apply {
                // The !! throws when a calendar query passes no projection; every column other
                // than _ID gets the same text value.
                addRow(projection!!.map { if (it == CalendarContract.Calendars._ID) 1L else "patient@mail.example" })
            }
        }
        // For example, the selection "_id = 2" gives id 2; a selection with no number gives null
        // and therefore no rows.
        val id = selection?.substringAfter("=")?.trim()?.toLongOrNull()
        return MatrixCursor(arrayOf(CalendarContract.Events._ID)).apply {
            events.indices.filter { (it + 1).toLong() == id }.forEach { addRow(arrayOf<Any>(it + 1L)) }
        }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val list = if (uri.toString().startsWith(CalendarContract.Reminders.CONTENT_URI.toString())) reminders else events
        list.add(ContentValues(values))
        // Ids come from each list's size, so reminders and events each count from 1 on their own.
        return ContentUris.withAppendedId(uri, list.size.toLong())
    }

    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
