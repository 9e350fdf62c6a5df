/*
 * The two modes of the bottom bar: text/file input or voice note.
 */
package com.norrorex.chat.presentation.features.chat.bottom_chat

sealed class BottomChatState {
    object ChatAndFile : BottomChatState()

    data class VoiceNote(val recording: Boolean) : BottomChatState()
}
