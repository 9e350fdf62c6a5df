/*
 * Shows a modal Material 3 date picker: OK passes the picker state to onConfirm, while Cancel or
 * an outside dismissal calls onDismiss. The opt-in is needed because these date picker APIs are
 * experimental.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.norrorex.kit.ui.composable

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
public fun UiDatePickerDialog(
    state: DatePickerState? = null,
    onDismiss: () -> Unit,
    onConfirm: (DatePickerState) -> Unit,
    datePickerState: DatePickerState? = null,
) {
    // The state comes as state or datePickerState; without either the dialog keeps its own.
    val ownState = rememberDatePickerState()
    // When both are passed, state wins over datePickerState. ownState is remembered on every call,
    // used or not, so the composition keeps the same call order.
    val state = state ?: datePickerState ?: ownState
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onConfirm(state) }) { Text(stringResource(android.R.string.ok)) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
        },
    ) {
        // The picker and the OK button share this one state, so onConfirm sees the date the user
        // picked.
        DatePicker(state = state)
    }
}
