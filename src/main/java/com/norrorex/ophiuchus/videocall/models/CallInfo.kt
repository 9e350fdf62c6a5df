/*
 * Holds one video call's participant, session and room details and converts them into the kit's
 * domain model, passing each value across unchanged under the same field name.
 */
package com.norrorex.ophiuchus.videocall.models

import com.norrorex.kit.features.videocall_kit.domain.CallInfoModel

data class CallInfo(

    val name: String?,
    val avatar: String?,
    val id: String?,
    val sessionId: String?,
    val tokenId: String?,
    val userHash: String?,
    val isProfessionalRoom: Boolean,
    val callType: String,
    val consultationId: String? = null,
    val roomId: Int? = null,
    val organizationId: String? = null,
    val requiredDerivation: Boolean = false
) {
    companion object {
        /**
         * Sets the text fields to blank strings rather than null, while consultationId, roomId and
         * organizationId keep their null defaults.
         */
        fun empty(): CallInfo {
            return CallInfo(
                name = "",
                avatar = "",
                id = "",
                sessionId = "",
                tokenId = "",
                userHash = "",
                isProfessionalRoom = false,
                callType = "",
                requiredDerivation = false
            )
        }
    }
}

/**
 * A field added to CallInfo reaches CallInfoModel only if it is also passed here.
 */
fun CallInfo.toDomain(): CallInfoModel =
    CallInfoModel(
        name = name,
        avatar = avatar,
        id = id,
        sessionId = sessionId,
        tokenId = tokenId,
        userHash = userHash,
        isProfessionalRoom = isProfessionalRoom,
        callType = callType,
        consultationId = consultationId,
        roomId = roomId,
        organizationId = organizationId,
        requiredDerivation = requiredDerivation
    )
