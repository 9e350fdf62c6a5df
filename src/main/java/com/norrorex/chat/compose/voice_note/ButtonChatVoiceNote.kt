/*
 * Renders a voice-note bar that records, replays, cancels or sends a voice note, and formats
 * second counts as clock text. The caller's recordingVoiceNote flag seeds a local recording flag,
 * and two effects tick once per second: one counts up recorded seconds while recording, the other
 * counts down a copy of that total while playback runs. The left icon, timer text and right-side
 * buttons are all chosen from those two local flags. The play, cancel and send controls only
 * appear once the stop button has cleared the recording flag, and send reports the counted seconds
 * to the caller.
 */
package com.norrorex.chat.compose.voice_note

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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.norrorex.chat.R
import java.util.Locale
import kotlinx.coroutines.delay

@Composable
internal fun ButtonChatVoiceNote(
    modifier: Modifier = Modifier,
    recordingVoiceNote: Boolean,
    deleteVoiceNoteButtonClicked: () -> Unit,
    sendVoiceNoteButtonClicked: (timerLength: String) -> Unit,
    stopRecordingVoiceNoteButton: () -> Unit,
    onPlayVoiceNoteClicked: () -> Unit = {},
    onStopPlayingVoiceNoteClicked: () -> Unit = {},
) {
    val isPlayingVoiceNote = remember { mutableStateOf(false) }
    // Seeded from the parameter only on first composition, because remember has no key; after
    // that, only the stop button changes it.
    val isRecordingVoiceNote = remember { mutableStateOf(recordingVoiceNote) }
    val recordingVoiceNoteSeconds = remember { mutableIntStateOf(0) }
    val recordingVoiceNotePlayingTimer = remember { mutableIntStateOf(0) }

    // Keyed on the parameter rather than the local flag, so clearing the local flag does not
    // restart or cancel this effect. The loop sees the change at its next check and exits.
    LaunchedEffect(recordingVoiceNote) {
        if (!recordingVoiceNote) return@LaunchedEffect

        while (isRecordingVoiceNote.value) {
            delay(1_000)
            recordingVoiceNoteSeconds.intValue++
        }
    }

    // Restarts whenever the playing flag flips. When the flag turns false, the new run returns at
    // once, and the key change has already cancelled any countdown in progress.
    LaunchedEffect(isPlayingVoiceNote.value) {
        if (!isPlayingVoiceNote.value) return@LaunchedEffect

        // Playback counts down from the recorded length. For example, 5 recorded seconds shows 5,
        // 4, 3, 2, 1, 0 over five seconds. A zero-length recording skips the loop and ends
        // playback immediately.
        recordingVoiceNotePlayingTimer.intValue = recordingVoiceNoteSeconds.intValue
        while (isPlayingVoiceNote.value && recordingVoiceNotePlayingTimer.intValue > 0) {
            delay(1_000)
            recordingVoiceNotePlayingTimer.intValue--
        }

        // Resetting the flag here swaps the stop icon back to play. It also re-keys this effect,
        // which then returns early.
        isPlayingVoiceNote.value = false
    }

    Row(
        modifier = modifier
            .background(color = Color.White)
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Play / Pause section
        Box(
            modifier = Modifier
                .padding(end = 8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // While recording, the icon's alpha follows the parity of the second count, so it
            // blinks: visible on even seconds and hidden on odd ones.
            if (isRecordingVoiceNote.value) {
                Image(
                    modifier = Modifier
                        .alpha(
                            alpha = if (recordingVoiceNoteSeconds.intValue % 2 == 0) 1f else 0f,
                        ),
                    painter = painterResource(R.drawable.ic_recording),
                    contentDescription = "recording"
                )
            } else if (isPlayingVoiceNote.value) {
                Image(
                    modifier = Modifier.clickable {
                        // Clearing the flag cancels the countdown effect, so the timer falls back
                        // to showing the full recorded length.
                        isPlayingVoiceNote.value = false
                        onStopPlayingVoiceNoteClicked()
                    },
                    painter = painterResource(R.drawable.ic_stop_playing_voice_note),
                    contentDescription = "stop_playing_voice_note"
                )
            } else {
                Image(
                    modifier = Modifier
                        .clickable {
                            // Setting the flag launches the countdown effect above, and the timer
                            // switches to the remaining seconds.
                            isPlayingVoiceNote.value = true
                            onPlayVoiceNoteClicked()
                        },
                    painter = painterResource(R.drawable.ic_play_voice_note),
                    contentDescription = "play_voice_note"
                )
            }
        }

        // Timer text

        Text(
            text = (if (isPlayingVoiceNote.value) {
                recordingVoiceNotePlayingTimer.intValue
            } else {
                recordingVoiceNoteSeconds.intValue
            }).toCorrectSecondsFormat(),
            color = if (isPlayingVoiceNote.value) {
                colorResource(R.color.norrorex_play_voice_note_timer)
            } else {
                Color.Black
            }
        )

        // Stop recording / cancel / send section
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End
        ) {
            if (isRecordingVoiceNote.value) {
                Image(
                    modifier = Modifier
                        .clickable {
                            // Clearing the local flag ends the counting loop and switches both
                            // ends of the bar to the play and cancel/send controls.
                            isRecordingVoiceNote.value = false
                            stopRecordingVoiceNoteButton()
                        }
                        .semantics { testTagsAsResourceId = true }
                        .testTag("stop_voice_note"),
                    painter = painterResource(R.drawable.ic_stop_recording_voice_note),
                    contentDescription = "stop_recording_voice_note"
                )
            } else {
                Image(
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .clickable {
                            // Only notifies the caller; the local counters and flags are left as
                            // they are.
                            deleteVoiceNoteButtonClicked()
                        },
                    painter = painterResource(R.drawable.ic_cancel_voice_note),
                    contentDescription = "cancel_voice_note"
                )

                Image(
                    modifier = Modifier
                        .clickable {
                            // Passes the raw second count as a decimal string, for example "75",
                            // not the clock format shown in the timer.
                            sendVoiceNoteButtonClicked(recordingVoiceNoteSeconds.intValue.toString())
                        }
                        .semantics { testTagsAsResourceId = true }
                        .testTag("send_voice_note"),
                    painter = painterResource(R.drawable.norrorex_ic_send),
                    contentDescription = "send_voice_note"
                )
            }
        }
    }
}

@Preview
@Composable
fun PreviewButtonChatVoiceNote() {
    ButtonChatVoiceNote(
        recordingVoiceNote = false,
        deleteVoiceNoteButtonClicked = {},
        sendVoiceNoteButtonClicked = {},
        stopRecordingVoiceNoteButton = {}
    )
}

/**
 * Passes the same arguments as the idle preview. Playback is only entered by a click, so this
 * preview renders the idle layout.
 */
@Preview
@Composable
fun PreviewButtonChatVoiceNote_playing() {
    ButtonChatVoiceNote(
        recordingVoiceNote = false,
        deleteVoiceNoteButtonClicked = {},
        sendVoiceNoteButtonClicked = {},
        stopRecordingVoiceNoteButton = {}
    )
}

@Preview
@Composable
fun PreviewButtonChatVoiceNote_recording() {
    ButtonChatVoiceNote(
        recordingVoiceNote = true,
        deleteVoiceNoteButtonClicked = {},
        sendVoiceNoteButtonClicked = {},
        stopRecordingVoiceNoteButton = {}
    )
}

/**
 * Splits a second count into hours, minutes and seconds, padding each field to two digits. It uses
 * hh:mm:ss only when the hours field is nonzero; for example, 3725 gives 1 h, 2 min, 5 s and
 * prints "01:02:05", while 75 prints "01:15".
 */
fun Int.toCorrectSecondsFormat(): String {
    val hours = this / 3600
    val minutes = (this % 3600) / 60
    val secs = this % 60

    return if (hours != 0) {
        String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, secs)
    } else {
        String.format(Locale.getDefault(), "%02d:%02d", minutes, secs)
    }
}
