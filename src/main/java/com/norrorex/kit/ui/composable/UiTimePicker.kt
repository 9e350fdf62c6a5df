/*
 * Wraps the Material 3 time picker, an experimental API that the file-wide opt-in covers, in a
 * plain dialog with cancel and OK buttons. By default a fresh 24-hour state is created, but the
 * caller can pass its own to set the starting time or keep the state. The dialog keeps no copy of
 * the chosen time.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.norrorex.kit.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.norrorex.kit.ui.theme.Colors

/**
 * A time picker in a dialog (24-hour clock). Confirming hands onConfirm the picker's state, from
 * which the caller reads hour and minute; dismissing calls onDismiss.
 */
@Composable
fun UiTimePicker(
    state: TimePickerState = rememberTimePickerState(is24Hour = true),
    onConfirm: (TimePickerState) -> Unit,
    onDismiss: () -> Unit,
) {
    // Nothing here hides the dialog. It stays up while UiTimePicker is composed, so onDismiss and
    // onConfirm have to make the caller stop composing it.
    Dialog(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier
                .background(Colors.onPrimary, RoundedCornerShape(16.dp))
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The picker writes hour and minute into state as the user changes them, so a
            // caller-supplied state keeps those changes even after cancelling.
            TimePicker(state = state)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End
            ) {
                // The platform's own string resources supply localised cancel and OK labels. OK
                // calls only onConfirm, never onDismiss.
                TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
                TextButton(onClick = { onConfirm(state) }) { Text(stringResource(android.R.string.ok)) }
            }
        }
    }
}
