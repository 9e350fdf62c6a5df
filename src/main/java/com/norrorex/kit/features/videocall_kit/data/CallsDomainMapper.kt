/*
 * Maps a TokBox call response to a CallModel using its nested call's fields; a missing data or
 * call level makes all four fields null.
 */
package com.norrorex.kit.features.videocall_kit.data

import com.norrorex.core.datasource.remote.api.models.TokBoxCallRemoteModel
import com.norrorex.kit.features.videocall_kit.domain.CallModel

fun TokBoxCallRemoteModel.toDomain(): CallModel =
    CallModel(
        uuid = data?.call?.uuid,
        roomId = data?.call?.room_id,
        token = data?.call?.token,
        sessionId = data?.call?.session_id,
    )
