package com.norrorex.kit.ui.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

/**
 * The label is 12sp, underlined, with a 16sp line height, and centred so wrapped titles stay
 * centred.
 */
private class UnderlinedTextButtonContent(
	private val title: String
) {
	@Composable
	operator fun RowScope.invoke() {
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
