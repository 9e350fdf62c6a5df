/*
 * States ChatViewModel posts: a loaded professional, a loaded room, or a failed professional load.
 */
package com.norrorex.chat.presentation.features.chat

import com.norrorex.chat.domain.entities.Professional
import com.norrorex.chat.domain.entities.Room

sealed class ChatViewState {
    data class OnLoad(val professional: Professional) : ChatViewState()
    data class OnLoadRoom(val room: Room) : ChatViewState()
    data object OnError : ChatViewState()
}
