/*
 * Plain, unencrypted key-value storage in the "global" shared preferences file, addressed only
 * through PrefKey values. Every write uses commit, so it is stored synchronously before the call
 * returns. Getters without a default return 0, 0.0 or null for a missing key.
 */
package com.norrorex.chat.data.local

import android.content.Context

class GlobalPreferencesHelper(context: Context) {
    private val sharedPreferences = context.getSharedPreferences("global", Context.MODE_PRIVATE)

    fun clear(prefKey: PrefKey) {
        val editor = sharedPreferences.edit()
        editor.remove(prefKey.value)
        editor.commit()
    }

    fun getBoolean(prefKey: PrefKey, defaultValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(prefKey.value, defaultValue)
    }

    fun getDouble(prefKey: PrefKey): Double {
        return sharedPreferences.getFloat(prefKey.value, 0.0f).toDouble()
    }

    fun getLong(prefKey: PrefKey): Long {
        return sharedPreferences.getLong(prefKey.value, 0L)
    }

    fun getString(prefKey: PrefKey): String? {
        return sharedPreferences.getString(prefKey.value, null)
    }

    fun put(prefKey: PrefKey, value: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(prefKey.value, value)
        editor.commit()
    }

    fun put(prefKey: PrefKey, value: Double) {
        val editor = sharedPreferences.edit()
        // Doubles are stored as Float, so precision is lost; for example, 0.1 reads back as
        // 0.10000000149011612.
        editor.putFloat(prefKey.value, value.toFloat())
        editor.commit()
    }

    fun put(prefKey: PrefKey, value: Long) {
        val editor = sharedPreferences.edit()
        editor.putLong(prefKey.value, value)
        editor.commit()
    }

    fun put(prefKey: PrefKey, value: String) {
        val editor = sharedPreferences.edit()
        editor.putString(prefKey.value, value)
        editor.commit()
    }

    /**
     * Unlike the getLong above, which falls back to 0, this overload lets the caller choose the
     * value returned for a missing key.
     */
    fun getLong(prefKey: PrefKey, defaultValue: Long): Long {
        return sharedPreferences.getLong(prefKey.value, defaultValue)
    }
}
