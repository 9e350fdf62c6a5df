package com.norrorex.kit.features.feature_patient_profile.domain

/**
 * The professional's own status: visible (connected) to patients, disconnected automatically, and
 * the e-prescription validation status ("validated", "pending", "failed", "deprecated").
 */
data class ProfileStatusModel(
    val hash: String? = null,
    val isVisible: Boolean,
    val imDisconnected: Boolean?,
    val prescriptionValidationStatus: String? = null,
) {
    val connected: Boolean get() = isVisible
}
