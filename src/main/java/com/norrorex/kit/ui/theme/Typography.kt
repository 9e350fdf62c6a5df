/*
 * Defines the app's text styles on the bundled Gotham Rounded font resources. Only five Material
 * roles are overridden. Every other role in NorrorexTypography keeps its Material default style
 * and so does not use this font family.
 */
package com.norrorex.kit.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.norrorex.chat.R

/**
 * The book face is registered without a weight, so it takes Compose's default Normal weight.
 * Styles that leave fontWeight unset, which is every style here except bodySmall, resolve to it.
 */
private val gothamRoundedFontFamily = FontFamily(
    Font(R.font.gothamrnd_book),
    Font(R.font.gothamrnd_light, FontWeight.Light),
    Font(R.font.gothamrnd_medium, FontWeight.Medium),
    Font(R.font.gothamrnd_bold, FontWeight.Bold)
)

// Set of Material typography styles to start with
val NorrorexTypography = Typography(
    titleMedium = TextStyle(
        fontFamily = gothamRoundedFontFamily,
        fontSize = 24.sp,
        lineHeight = 20.sp,
    ),
    titleSmall = TextStyle(
        fontFamily = gothamRoundedFontFamily,
        fontSize = 10.sp,
        lineHeight = 12.sp,
    ),
    bodyLarge = TextStyle(
        fontSize = 18.sp,
        fontFamily = gothamRoundedFontFamily,
        lineHeight = 24.sp,
    ),
    bodyMedium = TextStyle(
        fontSize = 16.sp,
        fontFamily = gothamRoundedFontFamily,
        lineHeight = 20.sp,
    ),
    bodySmall = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = gothamRoundedFontFamily,
        lineHeight = 20.sp,
    ),
)
