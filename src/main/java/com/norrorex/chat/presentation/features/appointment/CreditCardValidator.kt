/*
 * Checks card input strings: a number must fit the Visa or Mastercard pattern once its spaces are
 * removed, a CVC must be 3 or 4 digits, and an expiry, given as a Date or an "MM/yy" string, must
 * fall in the current month or a later one. The three regexes are compiled lazily, once per
 * instance, on first use.
 */
package com.norrorex.chat.presentation.features.appointment

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CreditCardValidator {

    companion object {
        /**
         * Visa: a 4 followed by 12 digits, with an optional 3 more, so only 13 or 16 digits in
         * total pass.
         */
        private const val VISA_NUMBER_PATTERN = "^4[0-9]{12}(?:[0-9]{3})?$"
        private const val MASTERCARD_NUMBER_PATTERN =
            "^5[1-5][0-9]{14}|^(222[1-9]|22[3-9]\\d|2[3-6]\\d{2}|27[0-1]\\d|2720)[0-9]{12}$"
        private const val CVC_PATTERN = "^[0-9]{3,4}$"
    }

    private val visaNumberRegex by lazy { VISA_NUMBER_PATTERN.toRegex() }
    private val masterCardNumberRegex by lazy { MASTERCARD_NUMBER_PATTERN.toRegex() }
    private val cvcRegex by lazy { CVC_PATTERN.toRegex() }

    private fun isDatePosterior(date: Date): Boolean {
        val currentDate = Calendar.getInstance()
        val dateToCheck = Calendar.getInstance().also { it.time = date }

        // Compares only year and month in the default calendar, so the whole current month counts
        // as valid: if today is in May, a May expiry of the same year passes and April fails.
        return dateToCheck.get(Calendar.YEAR) > currentDate.get(Calendar.YEAR) ||
                (dateToCheck.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR) &&
                        dateToCheck.get(Calendar.MONTH) >= currentDate.get(Calendar.MONTH))
    }

    fun isValidDate(date: Date?) = date?.let { isDatePosterior(date) } ?: false

    /**
     * Non-lenient parsing rejects out-of-range months such as 13 instead of rolling them into the
     * next year; any ParseException becomes false.
     */
    fun isValidDate(date: String) = try {
        SimpleDateFormat("MM/yy", Locale.US)
            .apply { isLenient = false }
            .parse(date)
            ?.let(::isDatePosterior)
            ?: false
    } catch (exception: ParseException) {
        false
    }

    /**
     * Only spaces are stripped, so numbers typed with dashes or other separators fail both card
     * patterns.
     */
    private fun toPlainNumber(number: String) = number.replace(" ", "")

    fun isVisaNumber(cardNumber: String) = toPlainNumber(cardNumber).matches(visaNumberRegex)

    fun isMasterCardNumber(cardNumber: String) =
        toPlainNumber(cardNumber).matches(masterCardNumberRegex)

    fun isValidCVC(cvc: String) = cvc.matches(cvcRegex)

    fun isValidCardNumber(cardNumber: String) =
        isVisaNumber(cardNumber) || isMasterCardNumber(cardNumber)

}
