@file:JvmName("IncomingCallKt")

package com.norrorex.ophiuchus.videocall.models

import com.norrorex.kit.features.videocall_kit.domain.IncomingCallModel

/**
 * Copies field for field into the domain model. A null nested object stays null rather than
 * becoming an empty one.
 */
fun IncomingCall.toDomain() = IncomingCallModel(
    type = type,
    module = module,
    call = call?.toDomain(),
    professional = professional?.toDomain(),
    isCaller = isCaller,
    isProfessionalRoom = isProfessionalRoom,
    permissions = permissions?.toDomain(),
    consultationId = consultationId
)


fun IncomingCall.Call.toDomain() = IncomingCallModel.Call(
    room_id = room_id,
    type = type,
    uuid = uuid,
    session_id = session_id,
    token = token
)

fun IncomingCall.Professional.toDomain() = IncomingCallModel.Professional(
    avatar = avatar,
    hash = hash,
    name = name,
)

fun IncomingCall.Permissions.toDomain() = IncomingCallModel.Permissions(
    audio = audio,
    video = video
)
