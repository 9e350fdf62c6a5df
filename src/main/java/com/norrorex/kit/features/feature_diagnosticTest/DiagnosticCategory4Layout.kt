/*
 * Renders the extra-information step for a diagnostic items group, plus a bounded free-text input.
 * DiagnosticCategory4Layout reads two flags on the group to choose a child layout, and passes
 * onGroupChange through as that layout's callback, so an updated group always flows back to the
 * caller. DiagnosticTextField holds its own text state, seeded once from initialValue, and caps it
 * at 280 characters with a live counter. When isError is true, it draws a red border and a
 * required-field message.
 */
package com.norrorex.kit.features.feature_diagnosticTest

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norrorex.chat.R
import com.norrorex.kit.ui.theme.Colors

import medi.quo.core.DiagnosticItemsGroup

@Composable
fun DiagnosticCategory4Layout(
    modifier: Modifier = Modifier,
    diagnosticItemsGroup: DiagnosticItemsGroup,
    onGroupChange: (DiagnosticItemsGroup) -> Unit = {}
) {

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Colors.onPrimary)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Only the combination of needsAnyExtraInfo and requiresAnyLaterality both being true
        // shows the laterality layout. Every other combination, including needsAnyExtraInfo being
        // false, ends in the sessions layout.
        if (diagnosticItemsGroup.needsAnyExtraInfo) {

            // Any value other than true falls to the else branch.
            when(diagnosticItemsGroup.requiresAnyLaterality) {

                true -> {
                    // The laterality layout reports through onSelect and the sessions layout
                    // through onConfirm, but both hand their result to the same onGroupChange.
                    DiagnosticRequiresLateralityLayout(
                        diagnosticItemsGroup = diagnosticItemsGroup,
                        onSelect = onGroupChange
                    )
                }
                else -> {
                    DiagnosticRequiresSessionsLayout(
                        diagnosticItemsGroup = diagnosticItemsGroup,
                        onConfirm = onGroupChange
                    )
                }
            }
        }
        else {
            DiagnosticRequiresSessionsLayout(
                diagnosticItemsGroup = diagnosticItemsGroup,
                onConfirm = onGroupChange
            )
        }
    }
}

@Composable
fun DiagnosticTextField(
    modifier: Modifier = Modifier,
    initialValue: String?,
    isError: Boolean,
    onValueChange: (String) -> Unit = {}
) {

    // remember has no key, so initialValue is read only on the first composition, and a later
    // change to it does not reset the text. A null initialValue starts the field empty.
    var text by remember { mutableStateOf(initialValue ?: "") }


    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When isError is false, the border uses the same colour as the background, so the
            // outline only becomes visible in the error state.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = Colors.selectorBackground, shape = RoundedCornerShape(12.dp))
                    .border(
                        width = 1.dp,
                        color = if (isError) Color.Red else Colors.selectorBackground,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .padding(12.dp),
                contentAlignment = Alignment.TopStart
            ) {
                BasicTextField(
                    value = text,
                    onValueChange = {
                        // Input longer than 280 characters is ignored
                        if (it.length <= 280) {
                            // State is updated before the callback, so the caller receives the
                            // accepted value. A rejected edit is dropped whole rather than
                            // truncated: pasting into a 270-character text to make 285 characters
                            // leaves the original 270 characters unchanged.
                            text = it
                            onValueChange(text)
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(120.dp),
                    textStyle = MaterialTheme.typography.bodySmall.copy(
                        fontSize = 14.sp,
                        lineHeight = 20.sp
                    ),
                    decorationBox = { innerTextField ->
                        if (text.isEmpty()) {
                            // The hint is drawn only while the text is empty, in the same
                            // decoration box as the inner field, and it disappears on the first
                            // accepted character.
                            Text(
                                text = stringResource(R.string.diagnostic_text_field_hint),
                                style = MaterialTheme.typography.bodySmall.copy(
                                    color = Colors.textViewHintColor,
                                    fontSize = 14.sp,
                                    lineHeight = 20.sp
                                )
                            )
                        }
                        innerTextField()
                    }
                )

                // Counts String.length against the same 280 limit used above, so it reads, for
                // example, "12 / 280". It sits at the bottom end of the 120dp input box.
                Text(
                    text = "${text.length} / 280",
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(top = 80.dp, end = 4.dp),
                    style = MaterialTheme.typography.bodySmall.copy(
                        color = Colors.textViewHintColor,
                        fontSize = 14.sp,
                        lineHeight = 20.sp
                    )
                )
            }

            // The message sits below the box, right-aligned, and is shown only while the caller
            // passes isError. The text itself does not decide when this appears.
            if (isError) {
                Text(
                    text = stringResource(R.string.diagnostic_required_field),
                    modifier = Modifier
                        .fillMaxWidth(),
                    style = MaterialTheme.typography.bodySmall.copy(
                        color = Color.Red,
                        fontSize = 14.sp,
                        lineHeight = 20.sp,
                        textAlign = TextAlign.End
                    )
                )
            }
        }
    }
}
