/*
 * Describes the outcome of accepting a call: either CallAccepted, which carries a CallInfoModel,
 * or the Error object. CallAccepted.create merges a CallModel with an optional RoomModel. It takes
 * the id, session id and token from the call, and the name, avatar and user hash from the room.
 */
package com.norrorex.kit.features.feature_chat

import com.norrorex.kit.features.feature_rooms.RoomModel
import com.norrorex.kit.features.feature_rooms.RoomTypeModel
import com.norrorex.kit.features.videocall_kit.domain.CallInfoModel
import com.norrorex.kit.features.videocall_kit.domain.CallModel

sealed class CallState {
    data class CallAccepted(
        val callInfo: CallInfoModel
    ) : CallState() {
        companion object {
            /**
             * Fields from roomModel stay null when no room is given, and isProfessionalRoom is then
             * false because null never equals PROFESSIONAL.
             */
            fun create(
                call: CallModel,
                roomModel: RoomModel?,
                callType: String
            ): CallAccepted {
               // callType is passed through unchanged into the info model.
               return CallAccepted(
                   callInfo = CallInfoModel(
                       name = roomModel?.title,
                       avatar = roomModel?.avatar,
                       id = call.uuid,
                       sessionId = call.sessionId,
                       tokenId = call.token,
                       userHash = roomModel?.meta?.hash,
                       isProfessionalRoom = roomModel?.type == RoomTypeModel.PROFESSIONAL,
                       callType = callType
                   )
               )
            }
        }
    }

    data object Error : CallState()
}
