/*
 * Name and hash of a note's professional; either may be null.
 */
package com.norrorex.kit.features.feature_patient_notes.ui.model

data class ProfessionalUIModel(
    val name: String?,
    val hash: String?
)
