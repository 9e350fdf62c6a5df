/*
 * Flattens an ExternalRoomModel and its nested professional into the flat ExternalRoomUiModel,
 * renaming description to speciality and updatedAt to lastActivity.
 */
package com.norrorex.kit.features.feature_patient_room.ui.model

import com.norrorex.kit.features.feature_patient_room.domain.ExternalRoomModel

fun ExternalRoomModel.toDomain() = ExternalRoomUiModel(
    roomId = roomId,
    professionalName = professional.name,
    professionalHash = professional.hash,
    speciality = professional.description,
    lastActivity = this.updatedAt
)
