/*
 * Confirm button for a date picker. On click it turns the picker's selected milliseconds into a
 * yyyy-MM-dd string, stores it in dateText, reports it through onValueChange and then closes the
 * dialog. With nothing selected it only closes.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.norrorex.kit.ui.composable

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

internal class TextWithPickerConfirmButton(
	private val datePickerState: DatePickerState,
	private val onValueChange: (String) -> Unit,
	private val dateText: MutableState<String>,
	private val showDatePicker: MutableState<Boolean>
) {
	@Composable
	operator fun invoke() {
		TextButton(onClick = {
			val selectedMillis = datePickerState.selectedDateMillis
			if (selectedMillis != null) {
				// The picker's millis mark midnight UTC, so reading them in UTC keeps the chosen
				// day.
				val calendar =
					Calendar.getInstance(TimeZone.getTimeZone("UTC"))
				calendar.timeInMillis = selectedMillis
				val year = calendar.get(Calendar.YEAR)
				// Calendar.MONTH counts from 0, so January becomes 1 and formats as "01".
				val month = calendar.get(Calendar.MONTH) + 1
				val day = calendar.get(Calendar.DAY_OF_MONTH)
				val formattedDate =
					String.format(Locale.US, "%04d-%02d-%02d", year, month, day)
				dateText.value = formattedDate
				onValueChange(formattedDate)
			}
			showDatePicker.value = false
		}) { Text(stringResource(android.R.string.ok)) }
	}
}
