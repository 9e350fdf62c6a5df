/*
 * Keeps calendar event records as one JSON array under a single key in PreferencesEncrypt. Because
 * of that, every find, save and remove first reads and deserializes the whole list. save and
 * remove then write the full changed list back. Nothing removes duplicates, so saving the same
 * record twice stores two copies.
 */
package com.norrorex.chat.data.local

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norrorex.chat.data.entities.CalendarEventData

class CalendarPreferencesHelper(private val preferencesEncrypt: PreferencesEncrypt) {
    companion object {
        private const val PREF_KEY = "calendarData"
    }

    private fun getAllCalendarEvents(): List<CalendarEventData> {
        val type = object : TypeToken<ArrayList<CalendarEventData>>() {}.type
        // A null stored value, either missing or hidden by PreferencesEncrypt after a version
        // change, makes Gson return null, so the result is an empty list.
        return Gson().fromJson(preferencesEncrypt.get(PREF_KEY), type) ?: emptyList()
    }

    private fun put(events: List<CalendarEventData>) {
        val data = Gson().toJson(events)
        preferencesEncrypt.put(PREF_KEY, data)
    }

    fun find(appointmentId: String): CalendarEventData? {
        return getAllCalendarEvents().find { it.appointmentId == appointmentId }
    }

    fun remove(calendarEventData: CalendarEventData) {
        val events = getAllCalendarEvents().toMutableList()
        events.remove(calendarEventData)
        put(events)
    }

    fun save(calendarEventData: CalendarEventData) {
        val events = getAllCalendarEvents().toMutableList()
        events.add(calendarEventData)
        put(events)
    }
}
