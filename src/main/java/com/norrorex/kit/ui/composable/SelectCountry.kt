/*
 * Builds the click handler for one country row; nothing changes until the returned lambda is
 * invoked.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.norrorex.kit.ui.composable

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.norrorex.kit.ui.data.entities.CountrySelector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Applies the chosen country's dial code and closes the selector sheet.
internal fun selectCountry(
    country: CountrySelector,
    onValueChange: (String) -> Unit,
    scope: CoroutineScope,
    localText: MutableState<String>,
    sheetState: SheetState,
    showSelector: MutableState<Boolean>,
): () -> Unit = {
    localText.value = country.dial_code
    onValueChange(country.dial_code)
    scope.launch {
        // The text and callback update at once; only the hide suspends, so it runs in the launched
        // coroutine and showSelector becomes false after the sheet finishes hiding.
        hideSheetAndClose(sheetState, showSelector)
    }
}
