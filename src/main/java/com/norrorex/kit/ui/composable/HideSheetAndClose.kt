@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.norrorex.kit.ui.composable

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

// Hides the sheet, then marks the selector as closed.
internal suspend fun hideSheetAndClose(
    sheetState: SheetState,
    showSelector: MutableState<Boolean>
) {
    // hide() suspends until the sheet is hidden. If cancelled, the flag stays true.
    sheetState.hide()
    showSelector.value = false
}
