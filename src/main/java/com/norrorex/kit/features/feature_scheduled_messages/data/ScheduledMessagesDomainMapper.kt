/*
 * Converts a scheduled message from the remote API's snake_case shape into the domain model,
 * copying each field one to one.
 */
package com.norrorex.kit.features.feature_scheduled_messages.data

import com.norrorex.core.datasource.remote.api.models.ScheduledMessageRemoteModel
import com.norrorex.kit.features.feature_scheduled_messages.domain.ScheduledMessageModel

fun ScheduledMessageRemoteModel.toDomain() = ScheduledMessageModel(
    id = id,
    roomId = room_id,
    message = message,
    createdAt = created_at,
    toSendAt = to_send_at
)
