/*
 * Key handler for one SMS code box: a backspace press in an empty box moves focus to the previous
 * box, and the first box never moves.
 */
package com.norrorex.kit.ui.composable

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

private class VerifySmsCodeKeyHandler(
	private val digits: SnapshotStateList<String>,
	private val index: Int,
	private val focusRequesters: List<FocusRequester>
) : (KeyEvent) -> Boolean {
	override fun invoke(event: KeyEvent): Boolean {
		if (event.type == KeyEventType.KeyDown && event.key == Key.Backspace && digits[index].isEmpty() && index > 0) {
			focusRequesters[index - 1].requestFocus()
		}
		// Returning false leaves the event unconsumed, so the text field still handles the
		// backspace itself.
		return false
	}
}
