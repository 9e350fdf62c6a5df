/*
 * Runs a two-step picker: a date dialog, then a time dialog, each shown while its own remembered
 * flag is true. The buttons swap the two flags, so at most one dialog shows at a time. The date
 * and time states outlive both steps, so a pick survives moving back and forth. The time step's
 * confirm merges both states into one Calendar and sends it out.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.norrorex.kit.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerState
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.util.Calendar
import java.util.TimeZone

/**
 * Holds the time dialog's states and callbacks so its body can be remembered once and drawn inside
 * Dialog.
 */
private class DateAndTimePickerContent(
  private val timePickerState: TimePickerState,
  private val datePickerState: DatePickerState,
  private val onValueChange: (Calendar) -> Unit,
  private val onDismiss: () -> Unit,
  private val showTimePicker: MutableState<Boolean>,
  private val showDatePicker: MutableState<Boolean>,
) {
  @Composable
  operator fun invoke() {
     Column(modifier = Modifier.background(MaterialTheme.colorScheme.surface).padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      TimePicker(timePickerState)
      Spacer(Modifier.height(16.dp))
      Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.End) {
        // This cancel-labelled button returns to the date step instead of dismissing, and the date
        // already chosen stays selected in datePickerState.
        TextButton({ setShowTimePicker(showTimePicker, false); setShowDatePicker(showDatePicker, true) }, content = timePickerBackButtonContent)
        TextButton({ confirmDateAndTime(datePickerState, onValueChange, onDismiss, timePickerState, showTimePicker) }, content = timePickerConfirmButtonContent)
      }
    }
  }
}

// Combines the picked date with the picked time in a fixed GMT+2 zone; does nothing without a date.
private fun confirmDateAndTime(
  datePickerState: DatePickerState,
  onValueChange: (Calendar) -> Unit,
  onDismiss: () -> Unit,
  timePickerState: TimePickerState,
  showTimePicker: MutableState<Boolean>,
) {
  val selectedDateMillis = datePickerState.selectedDateMillis
  if (selectedDateMillis != null) {
    val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+2"))
    // selectedDateMillis is the start of the picked day in UTC, which in GMT+2 is 02:00 of that
    // same day. So the day fields stay as they are and only the time fields below change. For
    // example, hour 14 and minute 30 give 14:30 GMT+2, which is 12:30 UTC, on the picked day.
    calendar.timeInMillis = selectedDateMillis
    calendar.set(Calendar.HOUR_OF_DAY, timePickerState.hour)
    calendar.set(Calendar.MINUTE, timePickerState.minute)
    // Zeroing seconds and milliseconds makes the result a whole minute.
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    onValueChange(calendar)
    // Hiding the time step first leaves both flags false, so neither dialog is drawn if the caller
    // keeps composing the picker after onDismiss.
    setShowTimePicker(showTimePicker, false)
    onDismiss()
  }
}

private fun setShowTimePicker(showTimePicker: MutableState<Boolean>, value: Boolean) {
  showTimePicker.value = value
}

private fun setShowDatePicker(showDatePicker: MutableState<Boolean>, value: Boolean) {
  showDatePicker.value = value
}

/**
 * These labels are shared by both steps and come from the platform's own cancel and ok strings.
 */
private val timePickerBackButtonContent: @Composable RowScope.() -> Unit = {
  Text(stringResource(android.R.string.cancel))
}

private val timePickerConfirmButtonContent: @Composable RowScope.() -> Unit = {
  Text(stringResource(android.R.string.ok))
}

/**
 * Picks a day and then a time: a date picker first, and once a day is confirmed a time picker.
 * Confirming the time hands onValueChange a Calendar with both (see confirmDateAndTime) and then
 * calls onDismiss. Dismissing either step calls onDismiss.
 */
@Composable
fun DateAndTimePicker(
  onDismiss: () -> Unit,
  onValueChange: (Calendar) -> Unit,
) {
  // The date step shows first, and the time step starts hidden.
  val showDatePicker = remember { mutableStateOf(true) }
  val showTimePicker = remember { mutableStateOf(false) }
  val datePickerState = rememberDatePickerState()
  // 24-hour mode keeps hour in the range 0 to 23, which HOUR_OF_DAY takes as is.
  val timePickerState = rememberTimePickerState(is24Hour = true)

  if (showDatePicker.value) {
    // Confirm is enabled only once a date is picked, so the time step never opens without one.
    DatePickerDialog(
      onDismissRequest = onDismiss,
      confirmButton = {
        TextButton(
          onClick = { setShowDatePicker(showDatePicker, false); setShowTimePicker(showTimePicker, true) },
          enabled = datePickerState.selectedDateMillis != null,
          content = timePickerConfirmButtonContent
        )
      },
      dismissButton = { TextButton(onClick = onDismiss, content = timePickerBackButtonContent) }
    ) {
      DatePicker(state = datePickerState)
    }
  }
  if (showTimePicker.value) {
    // The two flag states are not keys because remember returns the same instances on every
    // recomposition.
    val content = remember(timePickerState, datePickerState, onValueChange, onDismiss) {
      DateAndTimePickerContent(timePickerState, datePickerState, onValueChange, onDismiss, showTimePicker, showDatePicker)
    }
    Dialog(onDismissRequest = onDismiss) {
      content()
    }
  }
}
