/*
 * Holds an organization's id and name plus an optional resume.
 */
package com.norrorex.kit.features.feature_patient_profile.ui.patient_profile_info.domain

data class Organization(
    val id: String,
    val name: String,
    val resume: String?
)
