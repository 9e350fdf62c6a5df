/*
 * Serves calendar content URIs from an in-memory SQLite database, mapping each URI to the table
 * named by its first path segment. onCreate builds the calendars, events and reminders tables and
 * seeds one calendar before any query can run. Query, insert, update and delete then pass
 * selection, arguments and values straight to SQLite.
 */
package com.norrorex.kit.features.appointments_kit

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.CalendarContract

/**
 * Test stand-in for the device's calendar provider (content://com.android.calendar): calendars, events and
 * reminders in an in-memory SQLite database, with one calendar whose name is its account name.
 */
class FakeCalendarProvider : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        // A null path gives an in-memory database, so every provider instance starts with only the
        // seeded calendar.
        db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY, name TEXT, account_name TEXT)")
        db.execSQL(
            "CREATE TABLE events (_id INTEGER PRIMARY KEY, calendar_id INTEGER, title TEXT, description TEXT, " +
                "dtstart INTEGER, dtend INTEGER, eventTimezone TEXT)"
        )
        db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY, event_id INTEGER, method INTEGER, minutes INTEGER)")
        // The first row of an empty table gets _id 1, so this calendar's id is 1.
        db.execSQL("INSERT INTO calendars (name, account_name) VALUES ('pro@clinic.example', 'pro@clinic.example')")
        return true
    }

    private fun table(uri: Uri) = uri.pathSegments.first()

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
        db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder)

    /**
     * Appends the new row id to the URI; SQLiteDatabase.insert returns -1 on failure, which would
     * then be the appended id.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, db.insert(table(uri), null, values))

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = db.delete(table(uri), selection, selectionArgs)

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int =
        db.update(table(uri), values, selection, selectionArgs)

    override fun getType(uri: Uri): String? = null

    companion object {
        const val AUTHORITY = CalendarContract.AUTHORITY
    }
}
