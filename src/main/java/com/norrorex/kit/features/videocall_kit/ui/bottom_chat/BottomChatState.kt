/*
 * Two modes for the bottom send bar: text-and-file input, or a voice note with a recording flag.
 */
package com.norrorex.kit.features.videocall_kit.ui.bottom_chat

internal sealed class BottomChatState {
    object ChatAndFile : BottomChatState()

    data class VoiceNote(
        val recording: Boolean,
    ) : BottomChatState()
}
