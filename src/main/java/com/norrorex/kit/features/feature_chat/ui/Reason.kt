package com.norrorex.kit.features.feature_chat.ui

/**
 * Three reasons, each paired with the string value it carries.
 */
public enum class Reason(val value: String) {
    UNKNOWN_PATIENT("unknown_patient"),
    BAD_REASON("bad_reason"),
    FINISHED_ASSISTANCE("finished_assistance")
}
