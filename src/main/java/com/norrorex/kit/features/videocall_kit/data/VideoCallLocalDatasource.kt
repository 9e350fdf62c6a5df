/*
 * Persists video call state in the private SharedPreferences file videoCall. It stores the API
 * key, access token and token type, a session-connected flag, and the incoming call as JSON. The
 * three credential properties return the in-memory value when it is set and fall back to
 * preferences otherwise. sessionConnected and incomingCall read preferences on every access, and
 * lastCallId derives from the decoded incoming call.
 */
package com.norrorex.kit.features.videocall_kit.data

import android.content.Context
import android.content.SharedPreferences
import com.norrorex.kit.features.videocall_kit.domain.IncomingCallModel
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json

@Singleton
class VideoCallLocalDatasource @Inject constructor(val context: Context) {

    /**
     * Decoding ignores keys the model lacks. Encoding leaves out null properties but writes
     * defaulted ones, and a missing nullable field decodes back to null.
     */
    @OptIn(ExperimentalSerializationApi::class)
    private val json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
        encodeDefaults = true
    }

    private val preferences: SharedPreferences =
        context.getSharedPreferences("videoCall", Context.MODE_PRIVATE)

    var apyKey: String? = null
        get() {
            // The in-memory value takes precedence; otherwise the stored entry is read, giving
            // null when the key was never written.
            if (field != null) return field
            if (preferences.contains("api_key")) {
                return preferences.getString("api_key", null)
            }
            return null
        }
        set(value) {
            // Writes use apply, so the in-memory field is current at once while the disk write
            // happens asynchronously.
            field = value
            preferences.edit()
                .putString("api_key", field)
                .apply()
        }

    var accessToken: String? = null
        get() {
            if (field != null) return field
            if (preferences.contains("access_token")) {
                return preferences.getString("access_token", null)
            }
            return null
        }
        set(value) {
            field = value
            // A null value removes the key, so a later get finds neither a field nor a stored
            // entry and returns null.
            if (value != null) {
                preferences.edit()
                    .putString("access_token", field)
                    .apply()
            } else {
                preferences.edit()
                    .remove("access_token")
                    .apply()
            }
        }

    var tokenType: String? = null
        get() {
            if (field != null) return field
            if (preferences.contains("token_type")) {
                return preferences.getString("token_type", null)
            }
            return null
        }
        set(value) {
            field = value
            if (value != null) {
                preferences.edit()
                    .putString("token_type", field)
                    .apply()
            } else {
                preferences.edit()
                    .remove("token_type")
                    .apply()
            }
        }

    /**
     * Decodes the stored incoming call on each access; it is null when nothing is stored or the
     * call has no uuid.
     */
    val lastCallId: String?
        get() = incomingCall?.call?.uuid

    var sessionConnected: Boolean = false
        get() = preferences.getBoolean(KEY_SESSION_CONNECTED, false)
        set(value) {
            field = value
            preferences.edit()
                .putBoolean(KEY_SESSION_CONNECTED, field)
                .apply()
        }

    var incomingCall: IncomingCallModel? = null
        get() {
            // Every read decodes again, and a stored string that does not fit IncomingCallModel
            // makes decodeFromString throw to the caller.
            val raw = preferences.getString(KEY_INCOMING_CALL, null) ?: return null
            return json.decodeFromString(IncomingCallModel.serializer(), raw)
        }
        set(value) {
            // Setting null removes the stored JSON, which also makes lastCallId return null.
            field = value
            if (value != null) {
                preferences.edit()
                    .putString(KEY_INCOMING_CALL, json.encodeToString(IncomingCallModel.serializer(), value))
                    .apply()
            } else {
                preferences.edit()
                    .remove(KEY_INCOMING_CALL)
                    .apply()
            }
        }

    companion object {
        private const val KEY_INCOMING_CALL = "incomingCall_key"
        private const val KEY_SESSION_CONNECTED = "sessionConnected_key"
    }
}
