/*
 * Turns domain notes into UI notes, renaming message to description and reducing the optional
 * professional to its name and hash only.
 */
package com.norrorex.kit.features.feature_patient_notes.ui.model

import com.norrorex.kit.features.feature_patient_notes.domain.NoteModel
import com.norrorex.kit.features.feature_patient_room.domain.ProfessionalSimpleModel

fun NoteModel.toDomain() = NoteUIModel(
    id = id,
    date = date,
    description = message,
    professional = professional?.toDomain()
)

fun ProfessionalSimpleModel.toDomain() = ProfessionalUIModel(
    name = name,
    hash = hash
)
