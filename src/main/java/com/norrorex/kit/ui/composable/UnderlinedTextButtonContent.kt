/*
 * Provides a text button whose label is small, medium-weight, centred, underlined text. A private
 * class holds the title and draws it in the button's RowScope content slot.
 */
package com.norrorex.kit.ui.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.norrorex.kit.ui.theme.Colors
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

private class UnderlinedTextButtonContent(
	private val title: String
) {
	@Composable
	operator fun RowScope.invoke() {
		// The style sets no colour, so Text takes the content colour that the button supplies.
		Text(
			text = title,
			style = TextStyle(
				fontSize = 12.sp,
				fontWeight = FontWeight.Medium,
				textDecoration = TextDecoration.Underline,
				textAlign = TextAlign.Center,
				lineHeight = 16.sp
			)
		)
	}
}

/**
 * A borderless button whose label is underlined text in the brand colour.
 */
@Composable
fun UnderlinedTextButton(
	modifier: Modifier = Modifier,
	text: String,
	onClick: () -> Unit = {},
	enabled: Boolean = true,
) {
	// Remembered by text, so a new content object is made only when the label changes.
	val content = remember(text) { UnderlinedTextButtonContent(text) }
	// Only the content colour is overridden; disabled colours keep the defaults.
	TextButton(
		onClick = onClick,
		modifier = modifier,
		enabled = enabled,
		colors = ButtonDefaults.textButtonColors(contentColor = Colors.norrorexPrimary)
	) {
		with(content) { invoke() }
	}
}
