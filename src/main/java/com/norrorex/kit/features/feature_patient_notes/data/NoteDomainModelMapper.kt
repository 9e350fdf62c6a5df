/*
 * Turns remote note payloads into domain NoteModel objects, and maps the nested professional only
 * when it is present.
 */
package com.norrorex.kit.features.feature_patient_notes.data

import com.norrorex.core.datasource.remote.api.models.NoteRemoteModel
import com.norrorex.kit.features.feature_patient_notes.domain.NoteModel
import com.norrorex.kit.features.feature_patient_room.domain.ProfessionalSimpleModel

fun NoteRemoteModel.toDomain(): NoteModel =
    NoteModel(
        id = id,
        date = created_at,
        message = message,
        professional = professional?.mapFromData()
    )

/**
 * Copies name, hash and avatar; the fourth constructor argument is always null here.
 */
private fun NoteRemoteModel.Professional.mapFromData(): ProfessionalSimpleModel =
    ProfessionalSimpleModel(
        name = name,
        hash = hash,
        avatar = avatar,
        null
    )
