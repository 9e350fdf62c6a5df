package com.norrorex.kit.features.videocall_kit.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The call pushed to this device (FCM data or user socket), stored by VideoCallLocalDatasource and
 * handed to the call screens. Same fields as ophiuchus IncomingCall.
 */
@Serializable
@Parcelize
data class IncomingCallModel(
    val type: String?,
    val module: String?,
    val call: Call?,
    val professional: Professional?,
    val isCaller: Boolean = false,
    val isProfessionalRoom: Boolean = false,
    val permissions: Permissions?,
    val consultationId: String?,
) : Parcelable {

    @Serializable
    @Parcelize
    data class Call(
        val room_id: Int?,
        val type: String?,
        val uuid: String?,
        val session_id: String?,
        val token: String?,
    ) : Parcelable

    @Serializable
    @Parcelize
    data class Professional(
        val avatar: String?,
        val hash: String?,
        val name: String?,
    ) : Parcelable

    @Serializable
    @Parcelize
    data class Permissions(
        val audio: Boolean?,
        val video: Boolean?,
    ) : Parcelable

    companion object {
        // The caller's own call: requested in consultations, both permissions off.
        fun from(callInfo: CallInfoModel) = IncomingCallModel(
            "call_requested",
            "consultations",
            Call(callInfo.roomId, callInfo.callType, callInfo.id, callInfo.sessionId, callInfo.tokenId),
            Professional(callInfo.avatar, callInfo.userHash, callInfo.name),
            true,
            isProfessionalRoom = callInfo.isProfessionalRoom,
            permissions = Permissions(false, false),
            consultationId = callInfo.consultationId
        )
    }
}
