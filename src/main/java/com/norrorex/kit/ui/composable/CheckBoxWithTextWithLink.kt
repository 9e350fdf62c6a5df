/*
 * Shows a themed checkbox beside one line of styled text in which only the trailing linkText
 * reacts to taps. The checkbox keeps no state of its own: it mirrors value and forwards each
 * toggle, so the tick moves only when the caller feeds the new value back. Tapping the plain text
 * toggles nothing, because no click handler is attached to the Text itself.
 */
package com.norrorex.kit.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import com.norrorex.kit.ui.theme.Colors

/**
 * A checkbox followed by text that ends in a link: ticking reports the new state through
 * onValueChange (the caller holds it and passes it back as value), and tapping the link calls
 * onLinkClick.
 */
@Composable
fun CheckBoxWithTextWithLink(
    modifier: Modifier = Modifier,
    text: String,
    linkText: String,
    value: Boolean,
    onValueChange: (Boolean) -> Unit,
    onLinkClick: () -> Unit = {},
) {
    // Both children are centred vertically, so the checkbox stays level with the middle of the
    // text even when the text wraps onto several lines.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Checkbox(
            checked = value,
            onCheckedChange = onValueChange,
            colors = CheckboxDefaults.colors(
                checkedColor = Colors.norrorexPrimary,
                uncheckedColor = Colors.defaultGray
            )
        )
        // The string is built as one AnnotatedString, so the plain text and the link flow and wrap
        // together as a single paragraph.
        Text(
            text = buildAnnotatedString {
                append(text)
                append(" ")
                // A Clickable annotation opens no URL by itself; its listener only calls
                // onLinkClick. The "link" tag is a fixed label and is not read anywhere here.
                withLink(
                    LinkAnnotation.Clickable(
                        tag = "link",
                        styles = TextLinkStyles(
                            style = SpanStyle(
                                color = Colors.linkColor,
                                textDecoration = TextDecoration.Underline
                            )
                        ),
                        linkInteractionListener = { onLinkClick() }
                    )
                ) {
                    // Only what is appended inside this block carries the link annotation and
                    // style; anything appended after it would be plain text.
                    append(linkText)
                }
            },
            modifier = Modifier.padding(start = 4.dp),
            style = MaterialTheme.typography.bodySmall.copy(color = Colors.selectorTextColor)
        )
    }
}
