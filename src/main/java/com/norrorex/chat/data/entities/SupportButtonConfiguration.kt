/*
 * Holds an optional title, image Int and Compose background color, all defaulting to null.
 */
package com.norrorex.chat.data.entities

import androidx.annotation.ColorInt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

internal data class SupportButtonConfiguration(
    val title: String? = null,
    val image: Int? = null,
    val backgroundColor: Color? = null
) {
    /**
     * Recomputed on every read; null whenever backgroundColor is null.
     */
    val backgroundColorArgb: Int?
        @ColorInt get() = backgroundColor?.toArgb()
}
