/*
 * Draws the send bar by choosing a child composable for the given BottomChatState and wiring that
 * child's clicks to the caller's lambdas. The mode comes in as a parameter and is not read here,
 * so the caller owns the state and its changes.
 */
package com.norrorex.kit.features.videocall_kit.ui.bottom_chat

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

/**
 * Every callback defaults to a no-op, which lets callers such as the previews pass only a state.
 * Stopping a recording invokes onSendVoiceNote. Playback controls map to onPlayVoiceNote and
 * onPauseVoiceNote.
 */
@Composable
internal fun ButtonSendMessages(
    modifier: Modifier = Modifier,
    state: BottomChatState,
    onSendText: (String) -> Unit = {},
    onVoiceNoteSent: (String) -> Unit = {},
    onDeleteVoiceNote: () -> Unit = {},
    onAttachFile: () -> Unit = {},
    onSendVoiceNote: () -> Unit = {},
    onRecordVoiceNote: () -> Unit = {},
    onPlayVoiceNote: () -> Unit = {},
    onPauseVoiceNote: () -> Unit = {},
) {
    // A new BottomChatState subclass needs its own branch here. In the voice-note branch, the path
    // given to sendVoiceNoteButtonClicked is forwarded to onVoiceNoteSent.
    when (state) {
        is BottomChatState.ChatAndFile ->
            ButtonChatTextAndFile(
                modifier = modifier,
                selectFileToSendButtonClicked = { onAttachFile() },
                recordingVoiceNoteButtonClicked = { onRecordVoiceNote() },
                sendTextMessageButtonClicked = { message -> onSendText(message) },
            )

        is BottomChatState.VoiceNote ->
            ButtonChatVoiceNote(
                modifier = modifier,
                recordingVoiceNote = state.recording,
                deleteVoiceNoteButtonClicked = { onDeleteVoiceNote() },
                sendVoiceNoteButtonClicked = { path -> onVoiceNoteSent(path) },
                stopRecordingVoiceNoteButton = { onSendVoiceNote() },
                playVoiceNoteButtonClicked = { onPlayVoiceNote() },
                stopPlayingVoiceNoteButtonClicked = { onPauseVoiceNote() },
            )
    }
}

/**
 * Each preview renders one state, and all its callbacks stay no-ops.
 */
@Preview(showBackground = true)
@Composable
fun PreviewButtonSendShowingMessageChatAndFile(){
    ButtonSendMessages(
        state = BottomChatState.ChatAndFile
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewButtonSendShowingMessageChatAndFileWithMessage(){
    // The same ChatAndFile state as the preview above, since no message text can be passed in.
    ButtonSendMessages(
        state = BottomChatState.ChatAndFile
    )
}
/**
 * recording = false renders the voice-note branch in its not-recording form.
 */
@Preview(showBackground = true)
@Composable
fun PreviewButtonSendShowingPlayingVoiceNote(){
    ButtonSendMessages(
        state = BottomChatState.VoiceNote(recording  = false)
    )
}

/**
 * recording = true is the state that BottomChatViewModel.recordVoiceNote sets.
 */
@Preview(showBackground = true)
@Composable
fun PreviewButtonSendShowingRecordingVoiceNote(){
    ButtonSendMessages(
        state = BottomChatState.VoiceNote(recording  = true)
    )
}
