/*
 * Builds price strings by appending the symbol for an ISO currency code, or no symbol when the
 * code is null or unknown, and rounds doubles half-up, clamping zero and negative results to 0.0.
 */
package com.norrorex.core.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Currency

fun Double.toMeters() = this / 100

/**
 * Example: (70.0, 175.0) gives 70 / (1.75 * 1.75) = 22.857…, which rounds to 22.86.
 */
fun Pair<Double, Double>.calculateImc() = (this.first / (this.second.toMeters() * this.second.toMeters())).round(2)

fun String?.getCurrencySymbol(): String =
    try {
        val currency = Currency.getInstance(this)
        currency.symbol!!
    } catch (e: Exception) {
        ""
    }

fun Int?.priceFormatted(currency: String?): String {
    return "${this}${currency.getCurrencySymbol()}"
}

fun Double?.priceFormatted(currency: String?): String {
    return "${this?.round()}${currency.getCurrencySymbol()}"
}

@Suppress("MagicNumber")
fun Double?.round(scale: Int = 2): Double {
    val decimalPlace = BigDecimal(this ?: 0.0)
        .setScale(scale, RoundingMode.HALF_UP)
    return if (decimalPlace > 0.toBigDecimal()) {
        decimalPlace.toDouble()
    } else 0.0
}

/**
 * A null receiver is never positive.
 */
fun Double?.isPositive() = (this ?: -99.9) > 0

fun Double?.isEqualsOrSuperior(value: Double) = this != null && this >= value
