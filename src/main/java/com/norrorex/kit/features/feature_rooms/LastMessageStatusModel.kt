/*
 * Codes delivery states from 0 to 3; fromInt returns null for a null or unknown code, such as 4.
 */
package com.norrorex.kit.features.feature_rooms

enum class LastMessageStatusModel(val status: Int) {
    PENDING(0),
    SENT(1),
    RECEIVED(2),
    READ(3);

    companion object {
        fun fromInt(value: Int?) = entries.firstOrNull { it.status == value }
    }
}
