package com.norrorex.chat.presentation.features.medical_history

/**
 * Enum defining the position of each medical history type
 */
internal enum class MedicalHistoryType(val position: Int) {
    /**
     * Positions run 0 to 4 without gaps, matching each constant's ordinal.
     */
    ALLERGIES(0), DISEASES(1), MEDICATION(2), REPORTS(3), PRESCRIPTIONS(4)
}
