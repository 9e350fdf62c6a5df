/*
 * Cancel button for a date picker dialog, using the platform cancel label. Clicking only clears
 * showDatePicker and leaves the picker state and any stored date text untouched.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.norrorex.kit.ui.composable

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

internal class TextWithPickerDismissButton(
	private val showDatePicker: MutableState<Boolean>
) {
	@Composable
	operator fun invoke() {
		TextButton(onClick = { showDatePicker.value = false }) { Text(stringResource(android.R.string.cancel)) }
	}
}
