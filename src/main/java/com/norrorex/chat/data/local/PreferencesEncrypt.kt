/*
 * Stores string values encrypted under an AndroidX security MasterKey. Each name is tagged with
 * the app version code, kept in its own plain preferences file. get hides any value written under
 * a different version code, so after an app update callers see null until they put again. put and
 * clear change both the encrypted file and the per-name file.
 */
package com.norrorex.chat.data.local

import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.norrorex.chat.helpers.SystemHelper

class PreferencesEncrypt(private val context: Context) {
    companion object {
        /**
         * Values live in this encrypted file; the app version code for each name is kept in a
         * separate plain file, "norroRexSDKProd_<name>".
         */
        private const val PREF_SECRET_FILE = "norroRexSDKProd_secret_shared_prefs"
    }

    private val masterKey =
        MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

    private val encryptedSharedPreferences =
        EncryptedSharedPreferences.create(
            context,
            PREF_SECRET_FILE,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

    fun clear(name: String) {
        val editor = context.getSharedPreferences("norroRexSDKProd_$name", Context.MODE_PRIVATE).edit()
        editor.remove(name)
        editor.commit()
        encryptedSharedPreferences.edit().remove(name).apply()
    }

    fun get(name: String): String? {
        val versionSaved: Int =
            context.getSharedPreferences("norroRexSDKProd_$name", Context.MODE_PRIVATE)
                .getInt("cacheVersion", 0)

        // Cached data is only valid for the app version that stored it
        return if (SystemHelper.getVersionCode(context) != versionSaved) {
            null
        } else {
            encryptedSharedPreferences.getString(name, null)
        }
    }

    fun put(name: String, data: String) {
        val editor = context.getSharedPreferences("norroRexSDKProd_$name", Context.MODE_PRIVATE).edit()
        // The version code is narrowed to Int to match the getInt comparison in get.
        editor.putInt("cacheVersion", SystemHelper.getVersionCode(context).toInt())
        encryptedSharedPreferences.edit().putString(name, data).apply()
        editor.commit()
    }
}
