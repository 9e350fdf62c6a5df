/*
 * Tells future appointments from past ones and parses either name from text.
 */
package com.norrorex.kit.features.appointments_kit.domain

import java.util.Locale

enum class AppointmentTypeModel {
    FUTURE,
    PAST,
    ;

    companion object {
        /**
         * Matching ignores case, so "Past" returns PAST, while null or any other text returns
         * null.
         */
        fun fromName(name: String?): AppointmentTypeModel? =
            entries.find { it.name.uppercase(Locale.ROOT) == name?.uppercase(Locale.ROOT) }
    }

}
