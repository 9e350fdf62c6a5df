/*
 * Holds one prescription record read from JSON, with its snake_case keys mapped to camelCase
 * properties through Gson annotations.
 */
package com.norrorex.kit.features.feature_medical_history.domain

import com.google.gson.annotations.SerializedName

/**
 * prescribedAt is kept as a raw string and is not parsed here.
 */
data class PrescriptionsModel(
    val uuid: String,
    @SerializedName("contact_id")
    val contactId: String,
    val professional: ProfessionalPrescription,
    @SerializedName("active_substances")
    val activeSubstances: List<String>,
    @SerializedName("prescribed_at")
    val prescribedAt: String
)
