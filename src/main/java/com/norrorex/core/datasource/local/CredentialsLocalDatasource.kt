/*
 * Keeps session credentials, account flags and one-time UI markers in SharedPreferences, and most
 * properties also keep an in-memory copy in their backing field. Every property getter except
 * userSocketConnected returns that copy when it is non-null, and otherwise reads the stored key.
 * The getter does not save what it read into the field, so until the property is assigned, each
 * read goes to preferences. Setters update the copy and write through with apply(). The
 * dynamic-link and legal-note functions skip the copy and use preferences directly.
 */
package com.norrorex.core.datasource.local

import android.content.SharedPreferences

object CredentialsLocalDatasource {

    /**
     * Must be assigned before any other member here is read or written; touching a property
     * earlier throws UninitializedPropertyAccessException from this lateinit.
     */
    lateinit var preferences: SharedPreferences

    /**
     * String properties follow this pattern: the in-memory copy wins, a stored "api_key" is the
     * fallback, and null means neither exists.
     */
    var apiKey: String? = null
        get() {
            // A value assigned earlier in this process is returned without touching preferences.
            if (field != null) return field

            return if (preferences.contains("api_key")) {
                preferences.getString("api_key", null)
            } else {
                null
            }
        }
        set(value) {
            // The copy is updated before the write, so later reads see the new value even before
            // the background save finishes.
            field = value
            if (field != null) {
                // apply() changes the in-memory preferences map at once and saves to disk
                // asynchronously, so a read right after this already sees the value.
                preferences.edit().putString("api_key", field).apply()
            } else {
                // Assigning null clears both the copy and the stored key, so the getter returns
                // null afterwards.
                preferences.edit().remove("api_key").apply()
            }
        }

    /**
     * Same copy-then-preferences pattern as apiKey, under the key "support_hash".
     */
    var supportHash: String? = null
        get() {
            if (field != null) return field

            return if (preferences.contains("support_hash")) {
                preferences.getString("support_hash", null)
            } else {
                null
            }
        }
        set(value) {
            field = value
            if (field != null) {
                preferences.edit().putString("support_hash", field).apply()
            } else {
                preferences.edit().remove("support_hash").apply()
            }
        }

    /**
     * Same pattern as apiKey, under "technical_support_hash".
     */
    var technicalSupportHash: String? = null
        get() {
            if (field != null) return field

            return if (preferences.contains("technical_support_hash")) {
                preferences.getString("technical_support_hash", null)
            } else {
                null
            }
        }
        set(value) {
            field = value
            if (field != null) {
                preferences.edit().putString("technical_support_hash", field).apply()
            } else {
                preferences.edit().remove("technical_support_hash").apply()
            }
        }

    /**
     * Same pattern as apiKey, under "user_hash".
     */
    var userHash: String? = null
        get() {
            if (field != null) return field

            return if (preferences.contains("user_hash")) {
                preferences.getString("user_hash", null)
            } else {
                null
            }
        }
        set(value) {
            field = value
            if (field != null) {
                preferences.edit().putString("user_hash", field).apply()
            } else {
                preferences.edit().remove("user_hash").apply()
            }
        }

    /**
     * Same pattern as apiKey, under "access_token"; isLogged below depends on it.
     */
    var accessToken: String? = null
        get() {
            if (field != null) {
                return field
            }
            return if (preferences.contains("access_token")) {
                preferences.getString("access_token", null)
            } else {
                null
            }
        }
        set(value) {
            field = value
            if (field != null) {
                preferences.edit().putString("access_token", field).apply()
            } else {
                preferences.edit().remove("access_token").apply()
            }
        }

    /**
     * True while a token is in memory or stored; assigning accessToken = null removes the stored
     * key too, which turns this false.
     */
    val isLogged: Boolean
        get() = accessToken != null

    /**
     * Same pattern as apiKey, under "chat_access_token".
     */
    var chatAccessToken: String? = null
        get() {
            if (field != null) {
                return field
            }
            return if (preferences.contains("chat_access_token")) {
                preferences.getString("chat_access_token", null)
            } else {
                null
            }
        }
        set(value) {
            field = value
            if (field != null) {
                preferences.edit().putString("chat_access_token", field).apply()
            } else {
                preferences.edit().remove("chat_access_token").apply()
            }
        }

    /**
     * Same pattern as apiKey, under "professional".
     */
    var professional: String? = null
        get() {
            if (field != null) {
                return field
            }
            return if (preferences.contains("professional")) {
                preferences.getString("professional", null)
            } else {
                null
            }
        }
        set(value) {
            field = value
            if (field != null) {
                preferences.edit().putString("professional", field).apply()
            } else {
                preferences.edit().remove("professional").apply()
            }
        }

    /**
     * Same pattern as apiKey, under "type_form".
     */
    var typeForm: String? = null
        get() {
            if (field != null) {
                return field
            }
            return if (preferences.contains("type_form")) {
                preferences.getString("type_form", null)
            } else {
                null
            }
        }
        set(value) {
            field = value
            if (field != null) {
                preferences.edit().putString("type_form", field).apply()
            } else {
                preferences.edit().remove("type_form").apply()
            }
        }

    /**
     * This flag never reads as null: a key that was never written reads as false. Only non-null
     * values may be assigned, because the setter's !! throws NullPointerException on null.
     */
    var isValidatedProfileActivityDismissed: Boolean? = null
        get() {
            if (field != null) {
                return field
            }
            return preferences.getBoolean("should_show_validated_profile", false)
        }
        set(value) {
            field = value
            preferences.edit().putBoolean(
                "should_show_validated_profile",
                field!!
            ).apply()
        }

    /**
     * Same two-state flag as isValidatedProfileActivityDismissed, under
     * "first_connect_onboarding_viewed": false until written, and null must not be assigned.
     */
    var isFirstConnectOnboardingViewed: Boolean? = null
        get() {
            if (field != null) {
                return field
            }
            return preferences.getBoolean("first_connect_onboarding_viewed", false)
        }
        set(value) {
            field = value
            preferences.edit().putBoolean(
                "first_connect_onboarding_viewed",
                field!!
            ).apply()
        }

    /**
     * Same two-state flag, under "first_disconnect_onboarding_viewed".
     */
    var isFirstDisconnectOnboardingViewed: Boolean? = null
        get() {
            if (field != null) {
                return field
            }
            return preferences.getBoolean(
                "first_disconnect_onboarding_viewed",
                false
            )
        }
        set(value) {
            field = value
            preferences.edit().putBoolean(
                "first_disconnect_onboarding_viewed",
                field!!
            ).apply()
        }

    /**
     * Unlike the two-state flags, this returns null when the key was never written, so callers can
     * tell "never set" apart from false. Assigning null removes the key.
     */
    var isScheduleTutorialShown: Boolean? = null
        get() {
            if (field != null) {
                return field
            }
            return if (preferences.contains("isScheduleTutorialShown")) {
                preferences.getBoolean("isScheduleTutorialShown", false)
            } else {
                null
            }
        }
        set(value) {
            field = value
            if (field != null) {
                preferences.edit().putBoolean("isScheduleTutorialShown", field!!).apply()
            } else {
                preferences.edit().remove("isScheduleTutorialShown").apply()
            }
        }

    /**
     * Same pattern as apiKey, under "min_app_version".
     */
    var minAppVersion: String? = null
        get() {
            if (field != null) {
                return field
            }
            return if (preferences.contains("min_app_version")) {
                preferences.getString("min_app_version", null)
            } else {
                null
            }
        }
        set(value) {
            field = value
            if (field != null) {
                preferences.edit().putString("min_app_version", field).apply()
            } else {
                preferences.edit().remove("min_app_version").apply()
            }
        }

    /**
     * Same pattern as apiKey, under "pushToken".
     */
    var pushToken: String? = null
        get() {
            if (field != null) {
                return field
            }
            return if (preferences.contains("pushToken")) {
                preferences.getString("pushToken", null)
            } else {
                null
            }
        }
        set(value) {
            field = value
            if (field != null) {
                preferences.edit().putString("pushToken", field).apply()
            } else {
                preferences.edit().remove("pushToken").apply()
            }
        }

    /**
     * Three-state like isScheduleTutorialShown: null means never written, and assigning null
     * removes "userHasScheduledMessages".
     */
    var userHasScheduledMessages: Boolean? = null
        get() {
            if (field != null) {
                return field
            }
            return if (preferences.contains("userHasScheduledMessages")) {
                preferences.getBoolean("userHasScheduledMessages", false)
            } else {
                null
            }
        }
        set(value) {
            field = value
            if (field != null) {
                preferences.edit().putBoolean("userHasScheduledMessages", field!!).apply()
            } else {
                preferences.edit().remove("userHasScheduledMessages").apply()
            }
        }

    /**
     * Kept only in memory and never written to preferences, so it starts as false each time the
     * process starts.
     */
    var userSocketConnected: Boolean = false

    /**
     * Two-state flag like isValidatedProfileActivityDismissed, under "trial_splash_shown": it
     * reads as false until written.
     */
    var isTrialSplashShown: Boolean? = null
        get() {
            if (field != null) {
                return field
            }
            return preferences.getBoolean("trial_splash_shown", false)
        }
        set(value) {
            field = value
            preferences.edit().putBoolean(
                "trial_splash_shown",
                field!!
            ).apply()
        }

    /**
     * Two-state flag under the stored key "vithas_splash_shown", read and written the same way as
     * isTrialSplashShown.
     */
    var isOrgSplashShown: Boolean? = null
        get() {
            if (field != null) {
                return field
            }
            return preferences.getBoolean("vithas_splash_shown", false)
        }
        set(value) {
            field = value
            preferences.edit().putBoolean(
                "vithas_splash_shown",
                field!!
            ).apply()
        }

    /**
     * Reads as null when the key was never written, but assigning null only clears the in-memory
     * copy and leaves the stored key in place. For example, after videoCall = true and then
     * videoCall = null, the next read falls back to preferences and returns true again.
     */
    var videoCall: Boolean? = null
        get() {
            if (field != null) return field
            return if (preferences.contains("video_call")) {
                preferences.getBoolean("video_call", false)
            } else {
                null
            }
        }
        set(value) {
            field = value
            field?.let {
                preferences.edit().putBoolean("video_call", it).apply()
            }
        }

    /**
     * Same behaviour as videoCall, under "vithas_b2b": assigning null does not remove the stored
     * value.
     */
    var vithasB2B: Boolean? = null
        get() {
            if (field != null) return field
            return if (preferences.contains("vithas_b2b")) {
                preferences.getBoolean("vithas_b2b", false)
            } else {
                null
            }
        }
        set(value) {
            field = value
            field?.let {
                preferences.edit().putBoolean("vithas_b2b", it).apply()
            }
        }

    /**
     * Same pattern as apiKey, under "installation_guid".
     */
    var installationGuid: String? = null
        get() {
            if (field != null) {
                return field
            }
            return if (preferences.contains("installation_guid")) {
                preferences.getString("installation_guid", null)
            } else {
                null
            }
        }
        set(value) {
            field = value
            if (field != null) {
                preferences.edit().putString("installation_guid", field).apply()
            } else {
                preferences.edit().remove("installation_guid").apply()
            }
        }

    /**
     * No in-memory copy is kept here; each call reads "dynamic_link" from preferences and gets
     * null when the link was never set or has been cleared.
     */
    fun getDynamicLink(): String? {
        return preferences.getString("dynamic_link", null)
    }

    /**
     * After this, getDynamicLink returns null until setDynamicLink stores a new link.
     */
    fun clearDynamicLink() {
        preferences.edit().remove("dynamic_link").apply()
    }

    /**
     * Overwrites any link already stored; only one link is held at a time.
     */
    fun setDynamicLink(deepLink: String) {
        preferences.edit().putString("dynamic_link", deepLink).apply()
    }

    /**
     * The flag is stored per user under "ln_" followed by the hash; for example, hash "abc" uses
     * key "ln_abc". A hash with no entry reads as false.
     */
    fun isPatientLegalNoteDismissed(userHash: String) =
        preferences.getBoolean("ln_" + userHash, false)

    /**
     * Writes the same per-user key that isPatientLegalNoteDismissed reads, so flags for different
     * hashes do not overwrite each other.
     */
    fun setPatientLegalNoteDismissed(userHash: String, consumed: Boolean) {
        preferences.edit().putBoolean("ln_" + userHash, consumed).apply()
    }
}

const val ROOM_PENDING_READ = "pending_messages_room"
const val ROOM_PENDING_READ_COUNT = "pending_messages_room_count"
const val GROUP_READ_COUNT = "group_read_count"
