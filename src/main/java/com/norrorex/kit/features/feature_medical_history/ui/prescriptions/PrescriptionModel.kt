/*
 * Carries one prescription's uuid, data, title and professional for display.
 */
package com.norrorex.kit.features.feature_medical_history.ui.prescriptions

data class PrescriptionModel(
    val uuid: String,
    val data: String,
    val title: String,
    val professional: String
)
