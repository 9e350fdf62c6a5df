/*
 * Holds the bottom bar's mode as Compose state: ChatAndFile at start, VoiceNote(recording = true)
 * after recordVoiceNote, and ChatAndFile again after delete or send.
 */
package com.norrorex.chat.presentation.features.chat.bottom_chat

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

internal class BottomChatViewModel : ViewModel() {
    /**
     * Only this class writes it; the fragment's composition recomposes on each change.
     */
    private val _state: MutableState<BottomChatState> = mutableStateOf<BottomChatState>(BottomChatState.ChatAndFile)

    val state: State<BottomChatState> = _state

    private fun resetBottomSendMessageBar() {
        _state.value = BottomChatState.ChatAndFile
    }

    fun deleteVoiceNote() {
        resetBottomSendMessageBar()
    }

    fun recordVoiceNote() {
        _state.value = BottomChatState.VoiceNote(recording = true)
    }

    fun sendMessage() {
        resetBottomSendMessageBar()
    }
}
