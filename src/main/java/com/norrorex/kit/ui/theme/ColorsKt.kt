@file:JvmName("ColorsKt")

package com.norrorex.kit.ui.theme

import android.content.Context
import android.os.Build
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme

/**
 * Dynamic colour needs API 31 (S). Below that, a fixed dark scheme is built from the same brand
 * values that the light scheme uses.
 */
fun norrorexDynamicDarkColorScheme(context: Context): ColorScheme {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // copy replaces only the roles listed here. All other roles, such as surface and
        // background, still come from the wallpaper.
        dynamicDarkColorScheme(context).copy(
            primary = Colors.norrorexPrimary,
            onPrimary = Colors.onPrimary,
            secondary = Colors.secondary,
            tertiary = Colors.tertiary,
            onTertiary = Colors.onTertiary,
            error = Colors.onErrorContainer,
            onErrorContainer = Colors.onErrorContainer,
            errorContainer = Colors.errorContainer
        )
    } else {
        // Roles not listed here keep the Material 3 baseline dark defaults.
        darkColorScheme(
            primary = Colors.norrorexPrimary,
            onPrimary = Colors.onPrimary,
            secondary = Colors.secondary,
            tertiary = Colors.tertiary,
            onTertiary = Colors.onTertiary,
            error = Colors.onErrorContainer,
            onErrorContainer = Colors.onErrorContainer,
            errorContainer = Colors.errorContainer
        )
    }
}


/**
 * error is set to the onErrorContainer red, so both roles render the same colour.
 */
fun norrorexDynamicLightColorScheme(context: Context): ColorScheme {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        dynamicLightColorScheme(context)
            .copy(
                primary = Colors.norrorexPrimary,
                onPrimary = Colors.onPrimary,
                secondary = Colors.secondary,
                tertiary = Colors.tertiary,
                onTertiary = Colors.onTertiary,
                error = Colors.onErrorContainer,
                onErrorContainer = Colors.onErrorContainer,
                errorContainer = Colors.errorContainer
            )
    } else {
        // Before API 31, roles not listed here fall back to the Material 3 baseline light
        // defaults.
        lightColorScheme(
            primary = Colors.norrorexPrimary,
            onPrimary = Colors.onPrimary,
            secondary = Colors.secondary,
            tertiary = Colors.tertiary,
            onTertiary = Colors.onTertiary,
            error = Colors.onErrorContainer,
            onErrorContainer = Colors.onErrorContainer,
            errorContainer = Colors.errorContainer
        )
    }
}
