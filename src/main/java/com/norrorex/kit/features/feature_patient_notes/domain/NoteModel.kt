/*
 * Holds one patient note: a required id plus an optional date, message text and the professional
 * who wrote it.
 */
package com.norrorex.kit.features.feature_patient_notes.domain

import com.norrorex.kit.features.feature_patient_room.domain.ProfessionalSimpleModel

data class NoteModel(
    val id: String,
    val date: String?,
    val message: String?,
    val professional: ProfessionalSimpleModel?,
)
