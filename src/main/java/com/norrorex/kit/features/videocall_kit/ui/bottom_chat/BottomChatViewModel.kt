/*
 * Holds the send bar's mode as Compose state, which starts in ChatAndFile. recordVoiceNote
 * switches it to VoiceNote(recording = true). Both deleteVoiceNote and sendMessage return it to
 * ChatAndFile.
 */
package com.norrorex.kit.features.videocall_kit.ui.bottom_chat

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

internal class BottomChatViewModel : ViewModel() {
    private val _state = mutableStateOf<BottomChatState>(BottomChatState.ChatAndFile)
    /**
     * Read-only view of _state, so that only this class changes the mode while composables read it
     * and recompose.
     */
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
