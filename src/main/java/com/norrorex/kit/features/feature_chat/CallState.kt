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
             * Fields from roomModel stay null when no room is given, and isProfessional is then
             * false because null never equals PROFESSIONAL.
             */
            fun create(
                call: CallModel,
                roomModel: RoomModel?,
                callType: String
            ): CallAccepted {
               return CallAccepted(
                   callInfo = CallInfoModel(
                       roomName = roomModel?.title,
                       image = roomModel?.avatar,
                       uuid = call.uuid,
                       sessionId = call.sessionId,
                       token = call.token,
                       roomHash = roomModel?.meta?.hash,
                       isProfessional = roomModel?.type == RoomTypeModel.PROFESSIONAL,
                       type = callType
                   )
               )
            }
        }
    }

    /**
     * Carries no detail, so every failure looks the same to observers.
     */
    data object Error : CallState()
}
