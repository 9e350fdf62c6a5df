/*
 * Renders a read-only field showing the chosen dial code and, while a flag is set, a modal bottom
 * sheet listing every country from countrySelectors. The sheet rows are drawn by a private class
 * that holds the same MutableState objects as the composable. That lets a row's click handlers
 * change the shown text and the open flag directly. The row's work is handed to selectCountry and
 * selectCountryAlt, which receive the row's country, the callback, the scope, the sheet state and
 * both shared states.
 */
package com.norrorex.kit.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.norrorex.kit.ui.data.entities.CountrySelector
import com.norrorex.kit.ui.data.entities.countrySelectors
import com.norrorex.kit.ui.theme.Colors

import kotlinx.coroutines.CoroutineScope

/**
 * The phone prefix selector: shows the chosen dial code (or the hint) and, when tapped, a bottom
 * sheet with the countries, titled with title. Choosing a country reports its dial code through
 * onValueChange and closes the sheet. A mandatory selector adds " *" to its hint.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TextWithBottomSheetSelector(
	modifier: Modifier = Modifier,
	value: String,
	title: String? = null,
	hint: String? = null,
	enabled: Boolean = true,
	isError: Boolean = false,
	isMandatory: Boolean = false,
	onValueChange: (String) -> Unit,
) {
	val countries = remember { countrySelectors() }
	// Keyed on value, so a new value from the caller replaces any local choice. Between such
	// changes it holds what the rows write, and rows compare it with each dial code to mark the
	// selection.
	val localText = remember(value) { mutableStateOf(value) }
	val showSelector = remember { mutableStateOf(false) }
	// Skipping the partial state opens the sheet straight to full height.
	val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
	val coroutineScope = rememberCoroutineScope()
	// The field prefers hint and falls back to title. With hint null, title "Prefix" and
	// isMandatory true the result is "Prefix *", while an empty text never gets the marker.
	val hintText = (hint ?: title).orEmpty().let { if (isMandatory && it.isNotEmpty()) "$it *" else it }

	SelectorField(
		modifier = modifier,
		value = localText.value,
		hint = hintText,
		enabled = enabled,
		isError = isError,
		onClick = { showSelector.value = true }
	)

	// The sheet exists only while the flag is true; dismissing clears the flag and removes the
	// sheet from composition.
	if (showSelector.value) {
		val item = TextWithBottomSheetSelectorItem(
			countries, onValueChange, coroutineScope, sheetState, localText, showSelector
		)
		ModalBottomSheet(
			onDismissRequest = { showSelector.value = false },
			sheetState = sheetState,
			containerColor = Colors.onPrimary
		) {
			Column(modifier = Modifier.navigationBarsPadding().padding(horizontal = 16.dp)) {
				(title ?: hint)?.let {
					// The sheet heading takes the opposite order to the field: title first, then
					// hint.
					Text(
						text = it,
						modifier = Modifier.padding(bottom = 8.dp),
						style = MaterialTheme.typography.bodyMedium.copy(
							color = Colors.norrorexPrimary,
							fontWeight = FontWeight.Medium
						)
					)
				}
				LazyColumn(modifier = Modifier.fillMaxWidth()) {
					// Rows are built by index into the same list the item class holds, so every
					// index is in range.
					items(countries.size) { index ->
						with(item) { invoke(index) }
					}
				}
			}
		}
	}
}

/**
 * Draws one country row inside a lazy list. Because invoke is an extension on LazyItemScope, it
 * can only be called from an item block.
 */
@OptIn(ExperimentalMaterial3Api::class)
private class TextWithBottomSheetSelectorItem(
	private val items: List<CountrySelector>,
	private val onValueChange: (String) -> Unit,
	private val coroutineScope: CoroutineScope,
	private val sheetState: SheetState,
	private val localText: MutableState<String>,
	private val showSelector: MutableState<Boolean>
) {
	@Composable
	operator fun LazyItemScope.invoke(index: Int) {
		val item = items[index]
		Row(
			modifier = Modifier.fillMaxWidth()
				.clickable(
					onClick = remember(item, onValueChange, coroutineScope, sheetState) {
						selectCountry(
							item, onValueChange, coroutineScope, localText,
							sheetState, showSelector
						)
					}
				)
				.padding(vertical = 4.dp)
				.background(
					if (localText.value == item.dial_code)
						Colors.secondary
					else
						Colors.onPrimary, RoundedCornerShape(8.dp)
				)
				.border(1.dp, Colors.separator, RoundedCornerShape(8.dp))
				.padding(vertical = 8.dp),
			verticalAlignment = Alignment.CenterVertically
		) {
			// Selection is matched by dial code, so countries that share a code are all marked as
			// selected.
			val isSelected = localText.value == item.dial_code
			RadioButton(
				selected = isSelected,
				onClick = remember(item, onValueChange, coroutineScope, sheetState) {
					selectCountryAlt(
						item, onValueChange, coroutineScope, localText,
						sheetState, showSelector
					)
				}
			)
			Text(
				text = item.dial_code,
				modifier = Modifier.width(65.dp),
				style = MaterialTheme.typography.bodyMedium
			)
			Text(
				text = item.name,
				modifier = Modifier.weight(1f),
				overflow = TextOverflow.Ellipsis, maxLines = 1,
				style = MaterialTheme.typography.bodyMedium
			)
		}
	}
}
