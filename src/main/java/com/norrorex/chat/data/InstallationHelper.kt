/*
 * Builds the installation payload that `AuthHelper.putInstallation` sends. The payload holds the
 * installation GUID, language and country codes, platform "android", app version name, device
 * model, ANDROID_ID and SDK level. The GUID is generated on first use and then persisted in global
 * preferences, so later calls reuse it.
 */
package com.norrorex.chat.data

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings

import com.norrorex.chat.data.entities.InstallationBody
import com.norrorex.chat.data.local.GlobalPreferencesHelper
import com.norrorex.chat.data.local.PrefKey
import com.norrorex.chat.helpers.SystemHelper

import java.util.UUID

class InstallationHelper(
    private val context: Context,
    private val globalPreferencesHelper: GlobalPreferencesHelper
) {

    /**
     * Reads ANDROID_ID, which the HardwareIds lint check flags; the result can be null.
     */
    @SuppressLint("HardwareIds")
    private fun getDeviceId(): String? {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    fun buildInstallationBody(): InstallationBody {
        return InstallationBody(
            getInstallationGuid(),
            SystemHelper.getLanguageIso(),
            SystemHelper.getCountryIso(context),
            "android",
            context.packageManager.getPackageInfo(context.packageName, 0).versionName,
            Build.MODEL,
            getDeviceId(),
            Build.VERSION.SDK_INT.toString()
        )
    }

    fun getInstallationGuid(): String {
        val storedGuid = globalPreferencesHelper.getString(PrefKey.INSTALLATION_GUID)
        if (storedGuid != null) {
            return storedGuid
        } else {
            // A null device id or API key is concatenated as the text "null", and `Math.random()`
            // makes the seed differ on every generation. Persisting the result is therefore what
            // keeps the GUID stable.
            val bytes = (getDeviceId() +
                    Build.VERSION.RELEASE +
                    Build.MODEL +
                    globalPreferencesHelper.getString(PrefKey.API_KEY) +
                    Math.random()).toByteArray()
            // `nameUUIDFromBytes` produces a type 3 (MD5-based) UUID from the seed bytes.
            val newGuid = UUID.nameUUIDFromBytes(bytes).toString()
            globalPreferencesHelper.put(PrefKey.INSTALLATION_GUID, newGuid)
            return newGuid
        }
    }
}
