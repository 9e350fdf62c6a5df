/*
 * Applies NorrorexTheme around MedicalHistorySection and passes the section type, the host
 * activity and both ids through unchanged.
 */
package com.norrorex.kit.features.feature_patient_profile.ui.patient_profile_info.medical_history

import androidx.compose.runtime.Composable

import com.norrorex.kit.ui.theme.NorrorexTheme

/**
 * Wraps the section content in NorrorexTheme.
 */
@Suppress("CognitiveComplexMethod", "LongMethod", "CyclomaticComplexMethod")
@Composable
internal fun MedicalHistoryContent(
    type: String?,
    activity: MedicalHistoryActivity,
    patientId: String?,
    contactId: String?,
) {
        NorrorexTheme {
            MedicalHistorySection(type, activity, patientId, contactId)
        }
}
