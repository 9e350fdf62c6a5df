package com.norrorex.kit.features.calendar_kit.data

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/**
 * Helper class to retrieve and modify persisted calendar data.
 */

@SuppressLint("CommitPrefEdits")
@Singleton
class CalendarPreferencesHelper @Inject constructor(
    @Named("coreContext") private val context: Context
) {
    /**
     * PREF_FILE is a plain preferences file holding the cache version. PREF_SECRET_FILE is the
     * encrypted file holding the JSON under PREF_KEY.
     */
    companion object {
        private const val PREF_FILE = "_calendarData"
        private const val PREF_SECRET_FILE = "_secret_shared_prefs"
        private const val PREF_KEY = "calendarData"
    }

    /**
     * Calendar data is stored encrypted using the Android Jetpack security API.
     */
    private var masterKey: MasterKey = MasterKey.Builder(context)
        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        .build()

    /**
     * Created when the helper is constructed. Key names are encrypted with AES256_SIV and values
     * with AES256_GCM.
     */
    private val encryptedSharedPreferences: SharedPreferences =
        EncryptedSharedPreferences.create(
            context,
            PREF_SECRET_FILE,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

    // Returns the stored calendar JSON only while the cache version is 0
    private fun get(): String? = if (
        context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)
            .getInt("cacheVersion", 0) == 0) {
        // Null when nothing has been stored yet.
        encryptedSharedPreferences.getString(PREF_KEY, null)
    } else null


    // Stores the calendar JSON and marks the cache version as 0
    private fun put(data: String) {
        // The version marker is written to the plain file, so get() can read it without decrypting
        // anything.
        context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)
            .edit().putInt("cacheVersion", 0).apply()
        encryptedSharedPreferences.edit().putString(PREF_KEY, data).apply()
    }

    /**
     * Returns an empty list when nothing is stored, because Gson returns null for null input.
     */
    private fun getAllCalendarEvents(): List<CalendarEventData> {
        val type = object : TypeToken<ArrayList<CalendarEventData>>() {}.type
        return Gson().fromJson(get(), type) ?: listOf()
    }

    /**
     * Every change rewrites the whole list as one JSON string.
     */
    private fun put(events: List<CalendarEventData>) {
        val json = Gson().toJson(events)
        put(json)
    }

    /**
     * Gets a CalendarEventData using its appointment id, or null.
     */
    fun find(appointmentId: String) =
        getAllCalendarEvents().find { it.appointmentId == appointmentId }

    /**
     * Remove a CalendarEventData from preferences
     */
    fun remove(calendarEventData: CalendarEventData) {
        // Data class equality applies here, so only the first entry matching both appointmentId
        // and eventId is removed.
        val list = getAllCalendarEvents().toMutableList()
        list.remove(calendarEventData)
        put(list)
    }

    /**
     * Inserts a CalendarEventData in preferences
     */
    fun save(calendarEventData: CalendarEventData) {
        // Appends without checking for the same appointmentId. If duplicates exist, find() returns
        // the earliest one.
        val list = getAllCalendarEvents().toMutableList()
        list.add(calendarEventData)
        put(list)
    }
}
