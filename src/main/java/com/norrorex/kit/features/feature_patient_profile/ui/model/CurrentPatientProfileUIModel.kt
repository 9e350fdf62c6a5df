/*
 * Groups a patient's profile data for the UI: an optional ImcUiModel, nullable text for diseases,
 * allergies and medications, and a nullable unknown flag for each of those three.
 */
package com.norrorex.kit.features.feature_patient_profile.ui.model

import com.norrorex.kit.features.feature_patient_data.ui.model.ImcUiModel

/**
 * The three counters are strings that default to "0" and isBlocked defaults to false, so callers
 * must pass only the first seven fields.
 */
data class CurrentPatientProfileUIModel(
    var imc: ImcUiModel?,
    var diseases: String?,
    var allergies: String?,
    var medications: String?,
    var isUnknownDiseases: Boolean?,
    var isUnknownAllergies: Boolean?,
    var isUnknownMedications: Boolean?,
    var reportsCounter: String = "0",
    var notesCounter: String = "0",
    var imagesCounter: String = "0",
    var isBlocked: Boolean = false
)
