/*
 * Checks whether a number or string is a valid CPF. After dropping separator characters, the value
 * needs exactly 11 digits and must not be one repeated digit. Its last two digits must also equal
 * the mod-11 check digits computed from the first nine.
 */
package com.norrorex.kit.ui.utils

import kotlin.math.abs

/**
 * The sign is dropped and leading zeros are restored by padding, so 1234567890 is checked as
 * "01234567890".
 */
fun Long.isCpf() = abs(this).toString().padStart(11, '0').isCpf()

fun String.isCpf(
    charactersToIgnore: List<Char> = listOf('.', '-'),
) = filterNot { c -> c in charactersToIgnore }.let {
    // The checks short-circuit in this order, so the substrings taken for the check digits only
    // run on strings of 11 digits.
    !(
        it.containsInvalidCPFChars()
            || it.isInvalidCpfSize()
            || it.isInvalidCpf()
            || !it.hasValidVerificationDigits()
        )
}

private fun String.containsInvalidCPFChars() = !all{ it.isDigit() }
private fun String.isInvalidCpfSize() = length != 11
private fun String.isInvalidCpf() = invalidCpfs.any{ it == this}

private val invalidCpfs = listOf(
    "00000000000", "11111111111", "22222222222", "33333333333", "44444444444",
    "55555555555", "66666666666", "77777777777", "88888888888", "99999999999",
)


private fun String.hasValidVerificationDigits(): Boolean {
    val digits = substring(0..8)
    val verificationDigits = substring(9..10)
    return digits.calculateDigits() == verificationDigits
}

/**
 * For example, 123456789 gives a first digit of 0 (weighted sum 210, remainder 1) and a second
 * digit of 9 (sum 255, remainder 2), so 12345678909 is valid.
 */
private fun String.calculateDigits() =
    map{ it.toString().toInt() }.let {
        val desiredFirstVerificationDigit = it.calculateFirstVerificationDigit()
        val desiredSecondVerificationDigit = it.calculateSecondVerificationDigit(desiredFirstVerificationDigit)
        "$desiredFirstVerificationDigit$desiredSecondVerificationDigit"
    }

private fun List<Int>.calculateFirstVerificationDigit(): Int {
    val sums = withIndex().sumOf { (index, digit) ->
        digit * (10.downTo(2).toList()[index])
    }
    return sums.calculateVerificationDigit()
}

private fun List<Int>.calculateSecondVerificationDigit(firstVerificationDigit: Int): Int {
    val sums = (this + firstVerificationDigit).withIndex().sumOf { (index, digit) ->
        digit * (11.downTo(2).toList()[index])
    }
    return sums.calculateVerificationDigit()
}

// Modulo 11 rule: remainders below 2 give 0, otherwise 11 minus the remainder.
private fun Int.calculateVerificationDigit() = this.rem(11).let {
    if (it < 2) 0
    else 11 - it
}
