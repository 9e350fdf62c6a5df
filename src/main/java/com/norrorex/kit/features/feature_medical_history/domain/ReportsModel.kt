/*
 * Holds one report with its customer, professional, free-text objective, subjective, analysis and
 * plan sections, and visibility and download flags.
 */
package com.norrorex.kit.features.feature_medical_history.domain

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps the snake_case JSON keys to these properties, and createdAt stays an
 * unparsed string.
 */
data class ReportsModel(
    val uuid: String,
    val customer: CustomerReport,
    val professional: ProfessionalReport,
    @SerializedName("objective_data")
    val objectiveData: String,
    @SerializedName("subjective_data")
    val subjectiveData: String,
    val analysis: String,
    val plan: String,
    @SerializedName("is_public")
    val isPublic: Boolean,
    @SerializedName("download_available")
    val downloadAvailable: Boolean,
    @SerializedName("created_at")
    val createdAt: String
)
