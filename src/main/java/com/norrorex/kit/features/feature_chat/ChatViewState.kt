/*
 * States the chat screen renders: a request to reopen the room, a loaded room with its
 * professional and connection flag, or an error with an optional string resource.
 */
package com.norrorex.kit.features.feature_chat

import androidx.annotation.StringRes
import com.norrorex.kit.features.feature_professional.domain.ProfessionalModel
import com.norrorex.kit.features.feature_rooms.RoomModel

sealed class ChatViewState {
    data object ReopenRoom : ChatViewState()
    data class RoomLoaded(
        val room: RoomModel?,
        val isConnected: Boolean? = false,
        val professional: ProfessionalModel?,
    ) : ChatViewState()

    data class Error(@StringRes val message: Int? = null) :
        ChatViewState()
}
