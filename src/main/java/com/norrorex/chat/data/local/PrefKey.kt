/*
 * Keys for GlobalPreferencesHelper; each constant's value is the literal key string stored in the
 * preferences file.
 */
package com.norrorex.chat.data.local

enum class PrefKey(val value: String) {
    API_KEY("apiKey"),
    CLIENT_CODE("clientCode"),
    REFERRER("referrer"),
    NORROREX_JWT("norrorex_jwt"),
    TOKEN_TYPE("token_type"),
    COLLEGIATE_NUMBERS_VISIBILITY("collegiateNumbersVisibility"),
    INSTALLATION_GUID("installationGuid"),
    PUSH_TOKEN("pushToken"),
    NORROREX_ID_APP("norrorexApp");
}
