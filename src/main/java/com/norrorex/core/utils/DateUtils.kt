/*
 * Helpers that move dates between strings, Calendar and Date using SimpleDateFormat with the
 * default locale and time zone. calculateAge derives an age from a birth date string, and
 * formatDate and parseDate are Calendar-based counterparts of the Date extensions, returning null
 * on null input or any failure.
 */
package com.norrorex.core.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun Date.toAppointmentDetailCorrectDateFormat(): String {
    // Produces text shaped as day, literal de, month name in the default locale, year, a dash,
    // then HH:mm followed by a literal h.
    val dateFormat = SimpleDateFormat("d 'de' MMMM yyyy - HH:mm'h'", Locale.getDefault())
    return dateFormat.format(this)
}

/**
 * Compares month and day of month to decide whether the birthday has passed. Any exception, including an invalid
 * pattern, yields null.
 */
fun calculateAge(birthDate: String, format: String): Int? {
    // An empty birthDate reaches parse and throws, so it also yields null.
    return try {
        val dayFormat = SimpleDateFormat(format, Locale.getDefault())
        dayFormat.parse(birthDate)?.let { patientAge ->

            val now = Calendar.getInstance()
            val patientBirthday = Calendar.getInstance().apply { time = patientAge }
            // For a year difference of 40, with today on the 10th and the birthday on the 20th of
            // the same month, the branch below returns 39.
            val yearsFromToday = now[Calendar.YEAR] - patientBirthday[Calendar.YEAR]

            if (now[Calendar.MONTH] < patientBirthday[Calendar.MONTH] ||
                (now[Calendar.MONTH] == patientBirthday[Calendar.MONTH] &&
                    now[Calendar.DAY_OF_MONTH] < patientBirthday[Calendar.DAY_OF_MONTH])
            ) {
                yearsFromToday - 1
            } else {
                yearsFromToday
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun formatDate(date: Calendar?, format: String?): String? {
    // A null date or a null format returns null without formatting.
    if (date != null && format != null) {
        return try {
            val dateFormat = SimpleDateFormat(format, Locale.getDefault())
            // Formats in the default time zone; an invalid pattern is caught and gives null.
            dateFormat.format(date.time)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    return null
}

fun parseDate(date: String?, format: String?): Calendar? {
    if (date != null && format != null) {
        try {
            val dateFormat = SimpleDateFormat(format, Locale.getDefault())
            // SimpleDateFormat.parse(String) ignores trailing text after a valid prefix.
            val parsedDate = dateFormat.parse(date)

            if (parsedDate != null) {
                val calendarDate = Calendar.getInstance()
                // The Calendar is in the default time zone and holds the parsed instant.
                calendarDate.time = parsedDate
                return calendarDate
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    return null
}
