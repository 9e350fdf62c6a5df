package com.norrorex.core.utils

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TypefaceSpan
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import java.text.Normalizer
import java.util.Locale

fun String.Companion.empty(): String = ""

fun String?.remove(value: String): String? {
    return this?.replace(value, String.empty())
}

/**
 * Takes a language code and returns its name in the language of [currentLanguageCode]
 */
fun String?.getLanguageName(currentLanguageCode: String = "en"): String? {
    return if (this != null) {
        // Display names may begin in lowercase, such as "anglais" in French, so only the first
        // character is title-cased and the rest is kept.
        Locale(this).getDisplayLanguage(Locale(currentLanguageCode)).run {
            if (this.isNotEmpty()) {
                this[0].let {
                    if (it.isLowerCase()) {
                        it.titlecase(Locale.ROOT)
                    } else it.toString()
                } + substring(1)
            } else this
        }
    } else null
}

/**
 * Takes the code of a country and returns its name
 */
fun String?.getCountryName(): String? {
    return if (this != null) {
        // The code fills the country slot with an empty language, and the name is given in the
        // default locale.
        Locale(String.empty(), this).displayCountry
    } else null
}

/**
 * Gets the first letter and set it to uppercase
 */
fun String.capitalizeFirstLetter(): String {
    return if (this.isNotEmpty()) {
        // uppercase() ignores the device locale and may lengthen the text, as "ß" becomes "SS".
        this.substring(0, 1).uppercase() + this.substring(1)
    } else this
}

/**
 * Applies the font of the [fontResource] to the string
 */
fun String.applyFont(context: Context, @FontRes fontResource: Int): SpannableString {
    val spannableString = SpannableString(this)

    val typeface = ResourcesCompat.getFont(context, fontResource)
    // The span covers the whole text; exclusive edges keep text added at either end out of the
    // font. A font that fails to load throws here.
    spannableString.setSpan(
        TypefaceSpan(typeface!!),
        0,
        spannableString.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
    )

    return spannableString
}

/**
 * Normalize the string removing combining marks
 */
fun String.normalize(): String {
    // NFD splits accented letters into a base letter and combining marks, which are then dropped:
    // "café" becomes "cafe".
    return Normalizer.normalize(this, Normalizer.Form.NFD).replace("\\p{M}".toRegex(), String.empty())
}
