package com.norrorex.chat.compose.voice_note

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norrorex.chat.presentation.features.chat.bottom_chat.BottomChatState
import com.norrorex.kit.features.videocall_kit.ui.bottom_chat.ButtonChatTextAndFile

/**
 * Every callback defaults to a no-op, so the preview functions below can pass only a state.
 */
@Composable
fun ButtonSendMessages(
    modifier: Modifier = Modifier,
    state: BottomChatState,
    onChatTextChange: (String) -> Unit = {},
    onRecordingTextChange: (String) -> Unit = {},
    onRecordVoiceNote: () -> Unit = {},
    onAttachFile: () -> Unit = {},
    onStopRecording: () -> Unit = {},
    onSendFile: () -> Unit = {},
    onPauseVoiceNote: () -> Unit = {},
    onSendVoiceNote: () -> Unit = {},
) {

    // Each branch forwards only the callbacks its own button takes. In ChatAndFile the voice-note
    // callbacks are never handed on, and in VoiceNote onAttachFile, onSendFile and
    // onChatTextChange are never handed on, so a caller's handler for the other state is never
    // invoked.
    when (state) {
        is BottomChatState.ChatAndFile -> ButtonChatTextAndFile(
            modifier = modifier,
            onAttachFile = onAttachFile,
            onSendFile = onSendFile,
            onChatTextChange = onChatTextChange,
        )

        is BottomChatState.VoiceNote -> ButtonChatVoiceNote(
            modifier = modifier,
            recording = state.recording,
            onRecordVoiceNote = onRecordVoiceNote,
            onRecordingTextChange = onRecordingTextChange,
            onStopRecording = onStopRecording,
            onPauseVoiceNote = onPauseVoiceNote,
            onSendVoiceNote = onSendVoiceNote
        )
    }

}

@Composable
fun PreviewButtonSendShowingMessageChatAndFile() =
    ButtonSendMessages(state = BottomChatState.ChatAndFile)

@Composable
fun PreviewButtonSendShowingMessageChatAndFileWithMessage() =
    ButtonSendMessages(state = BottomChatState.ChatAndFile)

@Composable
fun PreviewButtonSendShowingPlayingVoiceNote() =
    ButtonSendMessages(state= BottomChatState.VoiceNote(false))

@Composable
fun PreviewButtonSendShowingRecordingVoiceNote() =
    ButtonSendMessages(state= BottomChatState.VoiceNote(true))
