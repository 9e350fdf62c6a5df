/*
 * Holds the brand palette as fixed ARGB constants and turns a subset of it into Material 3 color
 * schemes for dark and light modes. Both builder functions take a Context. On Android 12 and newer
 * they start from the wallpaper-based dynamic scheme, and on older versions from the static
 * Material baseline. Either way they then force the same eight roles to brand colors, so primary,
 * secondary, tertiary and the error roles look alike on every device. Constants outside those
 * eight appear in no scheme and are reachable only through Colors itself.
 */
package com.norrorex.kit.ui.theme

import android.content.Context
import android.os.Build
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Each constant is its own literal, so constants that share a value, such as separator and
 * unFocusedSearchBorder or linkColor and appointmentAcceptedState, must be edited one by one to
 * stay in step.
 */
object Colors {
    val norrorexPrimary = Color(0xFF4A1EA7)
    val onPrimary = Color(0xFFFFFFFF)
    val secondary = Color(0xFFECEEFD)
    val tertiary = Color(0xFFECEFF1)
    val onTertiary = Color(0xFF90A4AE)
    val tertiaryContent = Color(0xFF201552)
    val errorContainer = Color(0xFFFED5E1)
    val onErrorContainer = Color(0xFFFF014D)
    val defaultGray = Color(0xFFBDBDBD)
    val selectorBackground = Color(0xFFF8F7FA)
    val textViewHintColor = Color(0xFF9B90AE)
    val selectorTextColor = Color(0xFF0A0A22)
    val searchHintColor = Color(0xFF6D658B)
    val unFocusedSearchBorder = Color(0xFFEDECF1)
    val separator = Color(0xFFEDECF1)
    val backgroundResumeConsultation = Color(0xFF2E2E2E)
    val premiumYearly = Color(0xFFD9F5F5)
    val checkUpdateUser = Color(0xFF42CECE)
    val couponBannerBackground = Color(0xFFF1E4FF)
    val linkColor = Color(0xFF3C50EC)
    val expirationColor = Color(0xFFFF8A01)
    /**
     * This is the only constant whose alpha byte is below FF, so it blends with whatever lies
     * behind it. Its RGB part matches onlineContent.
     */
    val onlineBackground = Color(0x1900E676)
    val onlineContent = Color(0xFF00E676)
    val horizontalDividerProfile = Color(0xFFE0E0E0)
    val profileTextColor = Color(0xFF4E4E4E)

    val bannerBackgroundPrimary = Color(0xFF7334F9)

    // Appointment state colors
    val appointmentAcceptedState = Color(0xFF3C50EC)
    /**
     * The pending, finished and cancelled states repeat the literals of expirationColor,
     * checkUpdateUser and onErrorContainer, and the cancelled background repeats errorContainer.
     */
    val appointmentPendingState = Color(0xFFFF8A01)
    val appointmentPendingBackgroundState = Color(0xFFFFEBCE)
    val appointmentFinishedState = Color(0xFF42CECE)
    val appointmentCancelledState = Color(0xFFFF014D)
    val appointmentCancelledBackgroundState = Color(0xFFFED5E1)
    val boxBackgroundLightGray = Color(0xFFF7F8FA)
}

fun norrorexDynamicDarkColorScheme(context: Context): ColorScheme {
    // The dynamic color builders need API level 31 (VERSION_CODES.S), so older devices take the
    // else branch instead of calling them.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // copy keeps every wallpaper-derived role and replaces only the eight listed ones. Both
        // error and onErrorContainer get the onErrorContainer constant.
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
        // Below Android 12 the roles not listed come from the Material baseline dark palette
        // instead of the wallpaper.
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


fun norrorexDynamicLightColorScheme(context: Context): ColorScheme {
    // This uses the same version split and the same eight overrides as the dark variant, so a
    // brand color change has to be made in all four argument lists.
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
