/*
 * Maps gender codes to enum values and back.
 */
package com.norrorex.kit.ui.composable

enum class Gender(val code: String) {
    MALE("male"),
    FEMALE("female");

    companion object {
        private val map = values().associateBy(Gender::code)
        /**
         * Unknown or null codes yield null.
         */
        fun fromString(code: String?): Gender? = map[code]
    }
}

const val GENDER_MALE = "male"
const val GENDER_FEMALE = "female"
