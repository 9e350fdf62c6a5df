package com.norrorex.kit.ui

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * Draws and measures the spanned text with the given typeface (e.g. a font resource), which a plain
 * TypefaceSpan family name cannot reach. family is handed on to TypefaceSpan unchanged.
 */
class CustomTypefaceSpan(family: String, private val typeface: Typeface) : TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) = applyTypeface(ds)

    override fun updateMeasureState(paint: TextPaint) = applyTypeface(paint)

    private fun applyTypeface(paint: Paint) {
        paint.typeface = typeface
    }
}
