/*
 * Wraps a Material3 DatePicker bound to the given state as a ColumnScope extension, so it can be
 * placed in a dialog's content column.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.norrorex.kit.ui.composable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composable

internal class TextWithPickerDatePicker(
	private val datePickerState: DatePickerState
) {
	@Composable
	operator fun ColumnScope.invoke() {
		DatePicker(state = datePickerState)
	}
}
