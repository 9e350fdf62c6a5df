/*
 * Holds a patient's billing details, and any of its fields may be null.
 */
package com.norrorex.kit.features.feature_patient_profile.ui.patient_profile_info.domain

data class BillingInfo(
    val taxId: String?,
    val countryCode: String?,
    val address: String?,
    val region: String?,
    val postalCode: String?
)
