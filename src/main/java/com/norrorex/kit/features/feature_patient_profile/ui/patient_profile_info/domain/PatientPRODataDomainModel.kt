/*
 * Holds the patient profile in domain form, along with an all-empty placeholder and helpers for
 * completeness, full name, country name and age. The helpers are extensions declared inside the
 * companion. Callers outside the class reach them by importing them through Companion.
 */
package com.norrorex.kit.features.feature_patient_profile.ui.patient_profile_info.domain

import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter
import java.util.Locale

data class PatientPRODataDomainModel(
    val hash: String,
    val contactId: String?,
    val firstName: String,
    val lastName: String,
    val birthDate: String,
    val gender: String,
    val email: String,
    val phone: String,
    val phonePrefix: String,
    val billing: BillingInfo,
    val subscriptionPlan: String?,
    val coverageName: String?,
    val hasPublicMedicalHistory: Boolean,
    val organizations: List<Organization>
) {
    companion object {
        /**
         * A string of only whitespace counts as filled. A null or empty tax ID makes the profile
         * incomplete, while the other billing fields are not checked.
         */
        fun PatientPRODataDomainModel.allDataIsComplete(): Boolean {
            return this.firstName.isNotEmpty() &&
                    this.lastName.isNotEmpty() &&
                    this.billing.taxId?.isNotEmpty() == true &&
                    this.birthDate.isNotEmpty() &&
                    this.gender.isNotEmpty() &&
                    this.email.isNotEmpty() &&
                    this.phonePrefix.isNotEmpty() &&
                    this.phone.isNotEmpty()
        }

        /**
         * Because every field is empty or null, allDataIsComplete returns false and age throws on
         * the empty birth date.
         */
        fun empty(): PatientPRODataDomainModel {
            return PatientPRODataDomainModel(
                hash = "",
                contactId = "",
                firstName = "",
                lastName = "",
                birthDate = "",
                gender = "",
                email = "",
                phone = "",
                phonePrefix = "",
                billing = BillingInfo(
                    taxId = null,
                    countryCode = null,
                    address = null,
                    region = null,
                    postalCode = null
                ),
                subscriptionPlan = null,
                coverageName = null,
                hasPublicMedicalHistory = false,
                organizations = emptyList(),
            )
        }

        fun PatientPRODataDomainModel.getNameComplete(): String {
            return "${this.firstName} ${this.lastName}"
        }

        /**
         * Reads the countryCode argument, not the receiver's billing. Lowercase codes work because
         * they are uppercased first, and a null code gives an empty string.
         */
        fun PatientPRODataDomainModel.getCountryName(countryCode: String?): String {
            return countryCode?.let { code ->
                val local = Locale("", code.uppercase())
                local.displayCountry
            } ?: ""
        }

        fun PatientPRODataDomainModel.age(): Int {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            // The birth date must be in yyyy-MM-dd form. Anything else, including an empty string,
            // makes LocalDate.parse throw DateTimeParseException.
            val birthLocalDate = LocalDate.parse(this.birthDate, formatter)
            val today = LocalDate.now()
            // Only whole years count, so the day before a birthday still returns the previous age.
            return Period.between(birthLocalDate, today).years
        }

    }
}
