package com.norrorex.kit.features.feature_patient_profile.ui.patient_profile_info.medical_history

import androidx.compose.runtime.Composable

import com.norrorex.kit.ui.theme.NorrorexTheme

/**
 * Wraps the section content in NorrorexTheme; an instance can stand wherever a composable lambda is
 * expected.
 */
@Suppress("CognitiveComplexMethod", "LongMethod", "CyclomaticComplexMethod")
internal class MedicalHistoryActivityOnCreate1(
    private val type: String?,
    private val activity: MedicalHistoryActivity,
    private val patientId: String?,
    private val contactId: String?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NorrorexTheme {
            MedicalHistoryActivityOnCreate1_1(type, activity, patientId, contactId).invoke()
        }
    }
}
