/*
 * Stores the single current User as JSON under "userData" in PreferencesEncrypt, wrapped in
 * UserDataContainer. The NORROREX_ID_APP flag goes in the plain global preferences instead.
 * putUserData(null) stores a container with no user, so getUserData then returns null, just as it
 * does after removeAll.
 */
package com.norrorex.chat.data.local

import com.google.gson.Gson
import com.norrorex.chat.domain.entities.User

class UserPreferencesHelper(
    private val preferencesEncrypt: PreferencesEncrypt,
    private val globalPreferencesHelper: GlobalPreferencesHelper
) {
    companion object {
        private const val PREF_KEY = "userData"
    }

    fun getUserData(): User? {
        val container = Gson().fromJson(preferencesEncrypt.get(PREF_KEY), UserDataContainer::class.java)
        return container?.userData
    }

    fun putUserData(userData: User?) {
        val container = UserDataContainer()
        container.userData = userData
        val data = Gson().toJson(container)
        preferencesEncrypt.put(PREF_KEY, data)
    }

    fun getIsNorrorexID(): Boolean {
        // This reads false when the flag was never set.
        return globalPreferencesHelper.getBoolean(PrefKey.NORROREX_ID_APP, false)
    }

    fun setIsNorrorexID(isNorrorex: Boolean) {
        globalPreferencesHelper.put(PrefKey.NORROREX_ID_APP, isNorrorex)
    }

    fun removeAll() {
        preferencesEncrypt.clear(PREF_KEY)
    }

    class UserDataContainer {
        var userData: User? = null
    }
}
