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
    sendTextMessageButtonClicked: (String) -> Unit = {},
    sendVoiceNoteButtonClicked: (String) -> Unit = {},
    deleteVoiceNoteClicked: () -> Unit = {},
    recordVoiceNoteClicked: () -> Unit = {},
    stopRecordingVoiceNoteClicked: () -> Unit = {},
    sendFileButtonClicked: () -> Unit = {},
    playVoiceNote: () -> Unit = {},
    stopPlayingVoiceNote: () -> Unit = {},
) {

    // Each branch forwards only the callbacks its own button takes. In ChatAndFile the voice-note
    // callbacks other than record are never handed on, and in VoiceNote the text and file
    // callbacks are never handed on, so a caller's handler for the other state is never invoked.
    when (state) {
        is BottomChatState.ChatAndFile -> ButtonChatTextAndFile(
            modifier = modifier,
            recordingVoiceNoteButtonClicked = recordVoiceNoteClicked,
            selectFileToSendButtonClicked = sendFileButtonClicked,
            sendTextMessageButtonClicked = sendTextMessageButtonClicked,
        )

        is BottomChatState.VoiceNote -> ButtonChatVoiceNote(
            modifier = modifier,
            recordingVoiceNote = state.recording,
            deleteVoiceNoteButtonClicked = deleteVoiceNoteClicked,
            sendVoiceNoteButtonClicked = sendVoiceNoteButtonClicked,
            stopRecordingVoiceNoteButton = stopRecordingVoiceNoteClicked,
            onPlayVoiceNoteClicked = playVoiceNote,
            onStopPlayingVoiceNoteClicked = stopPlayingVoiceNote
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
