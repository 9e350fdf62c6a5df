/*
 * Draws a chat input bar: a rounded single-line text field with a hint and an attach icon,
 * followed by one action button that records a voice note while the field is empty and sends the
 * typed text otherwise. One saveable string is shared by the field, the hint check and the action
 * button, so each keystroke recomposes all three. A separate focus flag, set by the field, decides
 * whether the hint shows. Tapping send hands the text to the caller and then clears it, which
 * turns the button back into the record button.
 */
package com.norrorex.kit.features.videocall_kit.ui.bottom_chat

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norrorex.chat.R

@Composable
internal fun ButtonChatTextAndFile(
    modifier: Modifier = Modifier,
    recordingVoiceNoteButtonClicked: () -> Unit,
    selectFileToSendButtonClicked: () -> Unit,
    sendTextMessageButtonClicked: (String) -> Unit,
) {
    // rememberSaveable keeps the typed text across configuration changes such as rotation. The
    // state is held as a MutableState rather than delegated, so the click lambdas read query.value
    // at the moment they run.
    val query = rememberSaveable { mutableStateOf("") }
    // Only remembered, not saved, so after recreation the flag starts at false until the field
    // reports focus again.
    var isFocused by remember { mutableStateOf(false) }

    Row(
        modifier = modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weights 9f here and 1f on the action box split the row's width after padding 9:1; for
        // example, 300dp gives 270dp to the field and 30dp to the button.
        Box(
            modifier = Modifier
                .height(40.dp)
                .weight(9f)
                .border(
                    width = 1.dp,
                    color = Color.Gray,
                    shape = RoundedCornerShape(16.dp)
                )
                .background(Color.White)
                .padding(vertical = 8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The decorationBox lays out the hint, the editable text and the attach icon inside
            // the field's own frame, so they all sit within the bordered box.
            BasicTextField(
                value = query.value,
                onValueChange = { newText -> query.value = newText },
                modifier = Modifier
                    .height(40.dp)
                    .onFocusChanged { isFocused = it.isFocused }
                    .testTag("text_field_chat"),
                textStyle = TextStyle(fontSize = 14.sp),
                singleLine = true,
                decorationBox = { innerTextField ->
                    Row(
                        modifier = Modifier
                            .height(40.dp)
                            .background(Color.White)
                            .padding(horizontal = 16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The hint needs both an empty field and no focus. Focusing an empty field
                        // hides the hint before anything is typed, and clearing the text while
                        // focused keeps it hidden.
                        if (query.value.isEmpty() && !isFocused) {
                            Text(
                                text = stringResource(R.string.bottom_chat_text_field_hint),
                                modifier = Modifier.weight(1f),
                                color = if (query.value.isEmpty()) colorResource(
                                    R.color.norrorex_hint_gay
                                ) else Color.Black,
                                fontSize = 14.sp
                            )
                        }
                        // While the hint is shown, it and this box each have weight 1f and split
                        // the free width equally. Otherwise this box takes all the width beside
                        // the icon.
                        Box(
                            modifier = Modifier.weight(1f),
                            contentAlignment = Alignment.TopStart
                        ) {
                            innerTextField()
                        }
                        // The attach icon lives inside the field's decoration. Its click calls the
                        // file callback without reading or changing the typed text.
                        Icon(
                            painter = painterResource(R.drawable.norrorex_attach_icon_disabled),
                            contentDescription = "attach_file",
                            modifier = Modifier
                                .clickable { selectFileToSendButtonClicked() }
                                .semantics { testTagsAsResourceId = true }
                                .testTag("send_image_chat"),
                            tint = Color.Black,
                        )
                    }
                }
            )
        }


        Box(
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The choice is remade on each recomposition: "" shows the record button, and "hi"
            // shows the send button.
            if (query.value.isEmpty())
                Image(
                    painter = painterResource(R.drawable.ic_record_voice_note),
                    contentDescription = "record_voice_note",
                    modifier = Modifier
                        .clickable { recordingVoiceNoteButtonClicked() }
                        .semantics { testTagsAsResourceId = true }
                        .testTag("record_voice_note"),
                )
            else Image(
                painter = painterResource(R.drawable.norrorex_ic_send),
                contentDescription = "send_voice_note",
                modifier = Modifier
                    .clickable {
                        // The callback runs before the clear, so it receives the full text.
                        // Reversed, it would always receive "".
                        sendTextMessageButtonClicked(query.value)
                        // Clearing empties the field and recomposes the action box back to the
                        // record button.
                        query.value = ""
                    }
                    .semantics { testTagsAsResourceId = true }
                    .testTag("send_message_chat"),
            )
        }
    }
}

/**
 * Preview with no-op callbacks, which shows the empty field with its hint and the record button.
 */
@Preview
@Composable
fun PreviewButtonChatTextAndFile() {
    ButtonChatTextAndFile(
        recordingVoiceNoteButtonClicked = { },
        selectFileToSendButtonClicked = { },
        sendTextMessageButtonClicked = {},
    )
}

/**
 * Passes the same no-op callbacks as the first preview, so the bar also starts with an empty field
 * and the record button.
 */
@Preview
@Composable
fun PreviewButtonChatTextAndFileWithText() {
    ButtonChatTextAndFile(
        recordingVoiceNoteButtonClicked = { },
        selectFileToSendButtonClicked = { },
        sendTextMessageButtonClicked = {},
    )
}
