/*
 * Renders a one-row voice-note bar that switches between recording controls (a blinking indicator,
 * a running timer and a stop button) and review controls (play or stop playback, a countdown,
 * cancel and send). Four remembered states drive it: the recording and playing flags and one
 * seconds counter for each. Two keyed coroutine effects tick these counters once per second, and
 * the click handlers flip the flags, which both recomposes the row and restarts or ends those
 * effects. Tapping stop-recording must come before playback or send, because the review controls
 * appear only once the recording flag is cleared.
 */
package com.norrorex.kit.features.videocall_kit.ui.bottom_chat

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.norrorex.chat.R
import kotlinx.coroutines.delay
import java.util.Locale

@Composable
fun ButtonChatVoiceNote(
    modifier: Modifier = Modifier,
    recordingVoiceNote: Boolean,
    deleteVoiceNoteButtonClicked: () -> Unit,
    sendVoiceNoteButtonClicked: (String) -> Unit,
    stopRecordingVoiceNoteButton: () -> Unit,
    playVoiceNoteButtonClicked: () -> Unit = {},
    stopPlayingVoiceNoteButtonClicked: () -> Unit = {},
) {
    val isPlayingState = remember { mutableStateOf(false) }
    // Seeded from the parameter only on first composition; afterwards only the stop-recording
    // button changes it.
    val isRecordingState = remember { mutableStateOf(recordingVoiceNote) }
    val secondsPlayingState = remember { mutableIntStateOf(0) }
    val secondsRecordingState = remember { mutableIntStateOf(0) }

    // Restarts whenever the parameter changes. The loop checks the local flag, so it keeps
    // counting until stop-recording clears it.
    LaunchedEffect(recordingVoiceNote) {
        if (recordingVoiceNote) {
            while (isRecordingState.value) {
                delay(1000L)
                secondsRecordingState.intValue++
            }
        }
    }

    // Counts down from the recorded length while the voice note is playing
    LaunchedEffect(isPlayingState.value) {
        if (isPlayingState.value) {
            // Each playback starts from the full recorded length; for example, 5 recorded seconds
            // show 00:05, then count down to 00:00.
            secondsPlayingState.intValue = secondsRecordingState.intValue
            while (isPlayingState.value && secondsPlayingState.intValue > 0) {
                delay(1000L)
                secondsPlayingState.intValue--
            }
            // Runs when the countdown reaches zero or stop is tapped, which swaps the icon back to
            // play and the timer back to the recorded length. With zero recorded seconds this
            // happens at once.
            isPlayingState.value = false
        }
    }

    Row(
        modifier = modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier.padding(end = 8.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // While recording, the left slot holds only the indicator, so playback cannot start.
            // Even seconds show it and odd seconds hide it: 0 is visible and 1 is hidden.
            if (isRecordingState.value) {
                // Blinks once per elapsed second while recording
                Image(
                    painter = painterResource(id = R.drawable.ic_recording),
                    contentDescription = "recording",
                    modifier = Modifier.alpha(
                        if (secondsRecordingState.intValue % 2 == 0) 1f else 0f
                    ),
                )
            } else {
                if (isPlayingState.value) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_stop_playing_voice_note),
                        contentDescription = "stop_playing_voice_note",
                        modifier = Modifier.clickable {
                            // Clearing the flag changes the effect key, which cancels the running
                            // countdown before the callback is told.
                            isPlayingState.value = false
                            stopPlayingVoiceNoteButtonClicked()
                        },
                    )
                } else {
                    Image(
                        painter = painterResource(id = R.drawable.ic_play_voice_note),
                        contentDescription = "play_voice_note",
                        modifier = Modifier.clickable {
                            // Setting the flag relaunches the countdown effect above.
                            isPlayingState.value = true
                            playVoiceNoteButtonClicked()
                        },
                    )
                }
            }
        }
        // The countdown is shown during playback and the recorded total otherwise, so the label
        // falls back to the full length when playback ends.
        Text(
            text = (if (isPlayingState.value) secondsPlayingState.intValue
            else secondsRecordingState.intValue).toCorrectSecondsFormat(),
            color = if (isPlayingState.value) colorResource(id = R.color.norrorex_play_voice_note_timer)
            else Color.Black,
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ){
            // Recording offers only stop. Once stopped, cancel and send replace it.
            if (isRecordingState.value) {
                Image(
                    painter = painterResource(id = R.drawable.ic_stop_recording_voice_note),
                    contentDescription = "stop_recording_voice_note",
                    modifier = Modifier.clickable {
                        // The timer loop sees this at its next check and exits; the row recomposes
                        // into review mode.
                        isRecordingState.value = false
                        stopRecordingVoiceNoteButton()
                    },
                )
            } else {
                Image(
                    painter = painterResource(id = R.drawable.ic_cancel_voice_note),
                    contentDescription = "cancel_voice_note",
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .clickable {
                            deleteVoiceNoteButtonClicked()
                        },
                )
                Image(
                    painter = painterResource(id = R.drawable.norrorex_ic_send),
                    contentDescription = "send_voice_note",
                    modifier = Modifier.clickable {
                        // Sends the recorded length as a whole number of seconds in decimal text,
                        // for example "12".
                        sendVoiceNoteButtonClicked(
                            secondsRecordingState.intValue.toString()
                        )
                    },
                )
            }
        }
    }
}

/**
 * Idle review state with default playback callbacks.
 */
@Preview(showBackground = true)
@Composable
fun PreviewButtonChatVoiceNote() {
    ButtonChatVoiceNote(
        recordingVoiceNote = false,
        deleteVoiceNoteButtonClicked = {},
        sendVoiceNoteButtonClicked = {},
        stopRecordingVoiceNoteButton = {},
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewButtonChatVoiceNote_playing() {
    // Built with the same arguments as the idle preview.
    ButtonChatVoiceNote(
        recordingVoiceNote = false,
        deleteVoiceNoteButtonClicked = {},
        sendVoiceNoteButtonClicked = {},
        stopRecordingVoiceNoteButton = {},
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewButtonChatVoiceNote_recording() {
    // Starts recording mode, so the blinking indicator and stop button are shown.
    ButtonChatVoiceNote(
        recordingVoiceNote = true,
        deleteVoiceNoteButtonClicked = {},
        sendVoiceNoteButtonClicked = {},
        stopRecordingVoiceNoteButton = {},
    )
}

/**
 * Splits a count of seconds into parts and adds the hour field only when it is nonzero: 75 gives
 * "01:15" and 3725 gives "01:02:05". Digits follow the device's default locale.
 */
fun Int.toCorrectSecondsFormat(): String {
    val hours = this / 3600
    val minutes = (this % 3600) / 60
    val secs = this % 60
    return if (hours == 0) {
        String.format(Locale.getDefault(), "%02d:%02d", minutes, secs)
    } else {
        String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, secs)
    }
}
