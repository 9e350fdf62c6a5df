@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.norrorex.kit.ui.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * A date field: shows value (or the hint), and a tap opens a date picker. Confirming writes the
 * picked day as yyyy-MM-dd and reports it through onValueChange; dismissing changes nothing.
 * A date field (isDateTextField) shows a calendar icon instead of the drop-down arrow.
 */
@Composable
fun TextWithPicker(
    modifier: Modifier = Modifier,
    value: String,
    enabled: Boolean = true,
    isError: Boolean = false,
    isDateTextField: Boolean = false,
    hint: String = "",
    onValueChange: (String) -> Unit,
) {
    val dateText = remember(value) { mutableStateOf(value) }
    val showDatePicker = remember { mutableStateOf(false) }

    SelectorField(
        modifier = modifier.fillMaxWidth(),
        value = dateText.value,
        hint = hint,
        enabled = enabled,
        isError = isError,
        icon = if (isDateTextField) Icons.Default.DateRange else Icons.Default.KeyboardArrowDown,
        onClick = { showDatePicker.value = true }
    )

    if (showDatePicker.value) {
        // An existing yyyy-MM-dd value opens the picker on that day.
        val initialMillis = runCatching {
            LocalDate.parse(dateText.value).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        }.getOrNull()
        val datePickerState = rememberDatePickerState(initialSelectedDateMillis = initialMillis)
        val confirmButton = remember(datePickerState, onValueChange) {
            TextWithPickerConfirmButton(datePickerState, onValueChange, dateText, showDatePicker)
        }
        val dismissButton = remember { TextWithPickerDismissButton(showDatePicker) }
        val datePicker = remember(datePickerState) { TextWithPickerDatePicker(datePickerState) }

        DatePickerDialog(
            onDismissRequest = { showDatePicker.value = false },
            confirmButton = { confirmButton() },
            dismissButton = { dismissButton() }
        ) {
            with(datePicker) { invoke() }
        }
    }
}
