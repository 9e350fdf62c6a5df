package com.norrorex.kit.features.feature_chat.ui

/**
 * Block reasons for a professional's room, each paired with the string passed to the sheet's
 * callback.
 */
public enum class ProReason(val value: String) {
    UNKNOWN_PRO("unknown_professional"),
    FINISHED_CONSULTATION("finished_professional_consultation"),
    DISRESPECT("disrespect_or_spam")
}
