/*
 * Names eight patient data fields as enum constants, from name through phone number.
 */
package com.norrorex.kit.features.feature_patient_profile.ui.patient_profile_info

enum class PatientDataErrors {
    NAME,
    LAST_NAME,
    TAX_ID,
    BIRTH_DATE,
    GENDER,
    EMAIL,
    PHONE_PREFIX,
    PHONE,
}
