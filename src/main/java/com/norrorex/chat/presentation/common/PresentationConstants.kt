/*
 * Holds a timestamp pattern with numeric zone offset and four doctor status strings.
 */
package com.norrorex.chat.presentation.common

object PresentationConstants {
    const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZZ"
    const val DOCTOR_STATUS_ONLINE = "online"
    const val DOCTOR_STATUS_BUSY = "busy"
    const val DOCTOR_STATUS_ABSENT = "absent"
    const val DOCTOR_STATUS_OFFLINE = "offline"
}
