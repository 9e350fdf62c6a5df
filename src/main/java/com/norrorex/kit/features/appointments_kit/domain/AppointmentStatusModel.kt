/*
 * Lists the appointment statuses and maps a status name given as text back to its entry, ignoring
 * case.
 */
package com.norrorex.kit.features.appointments_kit.domain

import java.util.Locale

enum class AppointmentStatusModel {
    PENDING,
    EXPIRED,

    ACCEPTED,
    DECLINED,
    CANCELLED,
    FINISHED,
    UNPAID,
    FREE_OF_CHARGE,
    REPORTING,
    OWED,

    ;

    companion object {
        /**
         * Upper-cases both sides in the root locale before comparing, so "accepted" gives
         * ACCEPTED; a null or unrecognised name yields null.
         */
        fun fromName(name: String?): AppointmentStatusModel? =
            entries.find { it.name.uppercase(Locale.ROOT) == name?.uppercase(Locale.ROOT) }
    }

}
