/*
 * Builds the kit's text inputs on BasicTextField with a hand-drawn decoration, and shares one
 * corner shape and one border-colour rule with the selectors in the same package. Each field
 * remembers its own interaction source and reads its focus state from it, so the border switches
 * to the brand colour while the field has focus. Typed text is never held here: every edit goes to
 * the caller, and the field changes only when the caller passes the new text back in. The hint or
 * placeholder is drawn under the inner field only while the text is empty.
 */
package com.norrorex.kit.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import com.norrorex.kit.ui.theme.Colors

/**
 * The same 8dp corners serve as both background and border shape here and in SelectorField, so
 * filled area and outline always match.
 */
internal val fieldShape = RoundedCornerShape(8.dp)

/**
 * The border of the kit's input boxes: red on error, brand when focused, light grey otherwise.
 */
internal fun fieldBorderColor(isError: Boolean, focused: Boolean): Color = when {
    // The checks run in this order, so an error outranks focus: a focused field that is in error
    // stays red.
    isError -> Colors.onErrorContainer
    focused -> Colors.norrorexPrimary
    else -> Colors.unFocusedSearchBorder
}

/**
 * The kit's text box. Callers name its pieces differently, so it takes each name they use:
 * the text as value or text, the hint as hint, placeholder or placeHolder, the change callback
 * as onValueChange, onValueChanged or updateText, and whether it can be edited as enabled or
 * isEditable. A mandatory field adds " *" to its hint. fieldName marks a one-line field (a name,
 * an email, a phone number); other fields wrap onto several lines.
 */
@Composable
fun CustomTextField(
    modifier: Modifier = Modifier,
    value: String? = null,
    hint: String? = null,
    fieldName: Boolean = false,
    enabled: Boolean = true,
    isError: Boolean = false,
    isMandatory: Boolean = false,
    optional: Boolean = false,
    isEditable: Boolean = true,
    text: String? = null,
    placeholder: String? = null,
    placeHolder: String? = null,
    onValueChange: ((String) -> Unit)? = null,
    onValueChanged: ((String) -> Unit)? = null,
    updateText: ((String) -> Unit)? = null,
) {
    // value wins over text when both are given; if neither is given, the field is empty and shows
    // its hint.
    val current = value ?: text.orEmpty()
    // The first non-null of hint, placeholder and placeHolder is used. The asterisk needs a
    // mandatory, non-optional field with a non-empty hint: "Email" becomes "Email *", but stays
    // "Email" when optional is also true, and an empty hint never becomes a lone " *".
    val hintText = (hint ?: placeholder ?: placeHolder).orEmpty()
        .let { if (isMandatory && it.isNotEmpty() && !optional) "$it *" else it }
    // Remembered so the same source survives recomposition; a new source each time would lose the
    // focus state read on the next line.
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    // Either flag set to false disables input and greys the text.
    val editable = enabled && isEditable

    // The field is controlled: it always shows current, and edits are only forwarded. The first
    // non-null of the three callbacks is used, and with none of them an edit is dropped, so the
    // text cannot change.
    BasicTextField(
        value = current,
        onValueChange = { (onValueChange ?: onValueChanged ?: updateText)?.invoke(it) },
        modifier = modifier.fillMaxWidth(),
        enabled = editable,
        singleLine = fieldName,
        textStyle = MaterialTheme.typography.bodySmall.copy(
            color = if (editable) Colors.selectorTextColor else Colors.textViewHintColor
        ),
        cursorBrush = SolidColor(Colors.norrorexPrimary),
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Colors.selectorBackground, fieldShape)
                    .border(1.dp, fieldBorderColor(isError, focused), fieldShape)
                    .padding(horizontal = 16.dp, vertical = 14.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                // The hint and the inner field share one Box aligned to the start, so the cursor
                // sits where the hint begins.
                if (current.isEmpty() && hintText.isNotEmpty()) {
                    Text(
                        text = hintText,
                        style = MaterialTheme.typography.bodySmall.copy(color = Colors.textViewHintColor)
                    )
                }
                // The decoration box has to call innerTextField exactly once, or the editable text
                // is not shown.
                innerTextField()
            }
        }
    )
}

/**
 * A one-line search box with a search icon, a placeholder while empty and a clear icon while
 * something is typed. Every change goes to onQueryChange; clearing sends "".
 */
@Composable
fun SearchBar(
    modifier: Modifier = Modifier,
    query: String,
    placeholder: String = "",
    onQueryChange: (String) -> Unit,
) {
    // Focus is tracked the same way as in CustomTextField; the search box has no error state, so
    // the border colour rule always gets false for isError.
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()

    // The query is controlled by the caller, like the text in CustomTextField.
    BasicTextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = modifier,
        singleLine = true,
        textStyle = MaterialTheme.typography.bodySmall.copy(color = Colors.selectorTextColor),
        cursorBrush = SolidColor(Colors.norrorexPrimary),
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Colors.onPrimary, fieldShape)
                    .border(1.dp, fieldBorderColor(false, focused), fieldShape)
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is decorative, so a null description keeps accessibility services from
                // reading it.
                Icon(
                    imageVector = Icons.Default.Search,
                    contentDescription = null,
                    tint = Colors.searchHintColor,
                    modifier = Modifier.size(20.dp)
                )
                // weight(1f) gives the text area all the space left between the two icons, which
                // keeps the clear icon at the end of the row.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 8.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    if (query.isEmpty()) {
                        Text(
                            text = placeholder,
                            style = MaterialTheme.typography.bodySmall.copy(color = Colors.searchHintColor)
                        )
                    }
                    innerTextField()
                }
                // The clear icon exists only while there is text. Tapping it sends "", and once
                // the caller passes the empty query back, the icon disappears and the placeholder
                // returns.
                if (query.isNotEmpty()) {
                    Icon(
                        imageVector = Icons.Default.Clear,
                        contentDescription = "clear_search",
                        tint = Colors.searchHintColor,
                        modifier = Modifier
                            .size(20.dp)
                            .clickable { onQueryChange("") }
                    )
                }
            }
        }
    )
}
