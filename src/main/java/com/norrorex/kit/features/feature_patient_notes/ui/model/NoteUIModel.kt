/*
 * Display data for one note; every field but id may be null.
 */
package com.norrorex.kit.features.feature_patient_notes.ui.model

data class NoteUIModel(
    val id: String,
    val date: String?,
    val description: String?,
    val professional: ProfessionalUIModel?
)
