/*
 * Shows a closed selector box and, after a tap, a modal bottom sheet that lists the options as
 * radio rows. The open or closed state is a remembered flag owned by TextWithSelector, and the
 * sheet is composed only while that flag is true. Choosing an option reports it first and then
 * passes the sheet state and the flag to hideSheetAndClose in a coroutine. SelectorField is the
 * shared closed box, which the date field in TextWithPicker also uses.
 */
package com.norrorex.kit.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norrorex.kit.ui.theme.Colors
import kotlinx.coroutines.launch

/**
 * The closed look of the kit's selectors: the chosen value (or the hint while none is chosen) in
 * a rounded box with an icon at the end. Tapping it calls onClick while enabled.
 */
@Composable
internal fun SelectorField(
    modifier: Modifier = Modifier,
    value: String,
    hint: String = "",
    enabled: Boolean = true,
    isError: Boolean = false,
    icon: ImageVector = Icons.Default.KeyboardArrowDown,
    onClick: () -> Unit,
) {
    // Background and border come before clickable, so the ripple stays inside the rounded box.
    // Padding comes after clickable, so the padded area is also tappable. The border is always
    // told the field is unfocused, so only isError changes its colour.
    Row(
        modifier = modifier
            .background(Colors.selectorBackground, fieldShape)
            .border(1.dp, fieldBorderColor(isError, false), fieldShape)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f, fill = false) lets a short value keep its own width while capping a long one
        // at the space left beside the icon, where it is cut off with an ellipsis. The grey hint
        // colour is used both for the hint and for any value while disabled.
        Text(
            text = value.ifEmpty { hint },
            modifier = Modifier
                .weight(1f, fill = false)
                .padding(end = 8.dp),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.bodySmall.copy(
                color = if (value.isEmpty() || !enabled) Colors.textViewHintColor else Colors.selectorTextColor
            )
        )
        // The icon is decorative; it greys out together with the text when the field is disabled.
        Icon(
            imageVector = icon,
            contentDescription = null,
            tint = if (enabled) Colors.selectorTextColor else Colors.textViewHintColor
        )
    }
}

/**
 * A selector over a short list of texts: tapping opens a bottom sheet with one radio row per
 * option, and choosing one reports it and closes the sheet. Callers give the chosen text as value
 * or content, the options as options or list, the callback as onValueChange or onItemSelected and
 * the enabled flag as enabled or isEnabled.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TextWithSelector(
    modifier: Modifier = Modifier,
    value: String? = null,
    enabled: Boolean = true,
    isError: Boolean = false,
    options: List<String>? = null,
    onValueChange: ((String) -> Unit)? = null,
    content: String? = null,
    isEnabled: Boolean = true,
    list: List<String>? = null,
    onItemSelected: ((String) -> Unit)? = null,
    hint: String = "",
) {
    // value wins over content, and options over list; an empty list still opens a sheet, but the
    // sheet has no rows.
    val selected = value ?: content.orEmpty()
    val items = options ?: list.orEmpty()
    val showSelector = remember { mutableStateOf(false) }
    // Skipping the partial state makes the sheet open fully in one step.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The scope is tied to this composition and is used to run the suspend call that hides the
    // sheet.
    val scope = rememberCoroutineScope()

    // Taps open the sheet only when both enabled and isEnabled are true.
    SelectorField(
        modifier = modifier.fillMaxWidth(),
        value = selected,
        hint = hint,
        enabled = enabled && isEnabled,
        isError = isError,
        onClick = { showSelector.value = true }
    )

    // Swiping the sheet away or tapping outside it only clears the flag; nothing is reported to
    // the caller.
    if (showSelector.value) {
        ModalBottomSheet(
            onDismissRequest = { showSelector.value = false },
            sheetState = sheetState,
            containerColor = Colors.onPrimary
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .padding(horizontal = 16.dp, vertical = 8.dp)
            ) {
                // choose reports the option before it starts closing the sheet. The trailing Unit
                // makes the lambda return Unit instead of the Job from launch, so it fits the
                // onClick of both the row and the radio button.
                items.forEach { option ->
                    val choose = {
                        (onValueChange ?: onItemSelected)?.invoke(option)
                        scope.launch { hideSheetAndClose(sheetState, showSelector) }
                        Unit
                    }
                    // The whole row and its radio button share choose, so tapping either has the
                    // same effect, and picking the option that is already selected reports it
                    // again.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = choose)
                            .padding(vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Selection is matched by exact string equality, so an options list with
                        // duplicates marks every copy of the chosen text as selected.
                        RadioButton(
                            selected = option == selected,
                            onClick = choose,
                            colors = RadioButtonDefaults.colors(selectedColor = Colors.norrorexPrimary)
                        )
                        Text(text = option, style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
        }
    }
}
