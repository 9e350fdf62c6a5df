package com.norrorex.chat.presentation.common.extensions

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Currency

/**
 * Gets currency symbol. Ex: USD -> $, EUR -> €
 * @return Currency symbol, empty string if ISO code isn't a valid ISO 4217 code.
 */
fun String?.getCurrencySymbol(): String {
    return try {
        // A null or unknown code throws, which yields an empty symbol.
        val currency: Currency = Currency.getInstance(this)
        currency.symbol
    } catch (e: Exception) {
        ""
    }
}

/**
 *  Converts cents to euros, rounded to [scale] decimals with [RoundingMode.HALF_UP].
 */
fun Int?.roundToEuros(scale: Int = 2): BigDecimal {
    // Null counts as zero cents; 1999 becomes 19.99 and 5 becomes 0.05.
    val euros = BigDecimal(((this ?: 0).toDouble() / 100)).setScale(scale, RoundingMode.HALF_UP)
    return euros
}
