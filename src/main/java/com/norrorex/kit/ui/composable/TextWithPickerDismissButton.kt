package com.norrorex.kit.ui.composable

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Closes the picker without changing dateText or calling onValueChange.
 */
private class TextWithPickerDismissButton(
	private val showDatePicker: MutableState<Boolean>
) {
	@Composable
	operator fun invoke() {
		TextButton(onClick = { showDatePicker.value = false }) {}
	}
}
