/*
 * Converts remote room and professional payloads into domain models, copying each field and
 * renaming snake_case names to camelCase; the room mapper hands its nested professional to the
 * professional mapper.
 */
package com.norrorex.kit.features.feature_patient_profile.data.mappers

import com.norrorex.core.datasource.remote.api.models.ExternalRoomDataRemoteModel
import com.norrorex.core.datasource.remote.api.models.ProfessionalRemoteModel
import com.norrorex.kit.features.feature_patient_room.domain.ExternalRoomModel
import com.norrorex.kit.features.feature_patient_room.domain.ProfessionalSimpleModel

fun ExternalRoomDataRemoteModel.toDomain() = ExternalRoomModel(
    roomId = room_id,
    professional = professional.toDomain(),
    updatedAt = updated_at
)

fun ProfessionalRemoteModel.toDomain() = ProfessionalSimpleModel(
    name = name,
    hash = hash,
    avatar = avatar,
    description = description
)
