package com.norrorex.kit.ui.composable

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable

/**
 * onConfirm receives the same state the picker edits; its selected date stays null until the user
 * picks one.
 */
@Composable
public fun UiDatePickerDialog(
    state: DatePickerState = rememberDatePickerState(),
    onDismiss: () -> Unit,
    onConfirm: (DatePickerState) -> Unit,
) {
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onConfirm(state) }) {}
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {}
        },
    ) {
        DatePicker(state = state)
    }
}
