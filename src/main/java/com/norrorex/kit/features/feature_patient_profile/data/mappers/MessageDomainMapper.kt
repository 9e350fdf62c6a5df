/*
 * Copies each field of a remote message into the MessageModel field of the same name, unchanged.
 */
package com.norrorex.kit.features.feature_patient_profile.data.mappers

import com.norrorex.core.datasource.remote.api.models.MessageRemoteModel
import com.norrorex.kit.features.feature_patient_room.domain.MessageModel

fun MessageRemoteModel.toDomain() = MessageModel(
    id = id,
    roomId = roomId,
    string = string,
    messageId = messageId,
    fromUserHash = fromUserHash,
    type = type,
    status = status,
    createdAt = createdAt
)
