/*
 * Extension functions and constants that convert between strings, epoch milliseconds, Calendar and
 * Date, and that test a Date against the current moment. Parsing and formatting go through a new
 * SimpleDateFormat on each call, mostly with the default locale and time zone. simplePrettyFormat
 * builds on String.toDate, isToday, isYesterday and getRelativeDateString to choose a short label.
 * Most converters turn failure into null or an empty string instead of throwing; the
 * String.toDate(format) overload is the exception.
 */
package com.norrorex.core.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.ocpsoft.prettytime.PrettyTime

/**
 * Returns null for a null or empty string and for any parse failure. The age is the difference in
 * years, minus one if today's month and day fall before the birth month and day. For example, a year
 * difference of 30, today on 1 May and a birthday on 1 July gives 29.
 */
fun String?.calculateAge(format: String = "yyyy-MM-dd'T'HH:mm:ssZ"): Int? {
    // An invalid pattern throws IllegalArgumentException from the SimpleDateFormat constructor,
    // which is caught here and yields null, as a parse failure does.
    return try {
        if (this.isNullOrEmpty()) {
            null
        } else {
            val dayFormat = SimpleDateFormat(format, Locale.getDefault())
            dayFormat.parse(this)?.let { patientAge ->

                val now = Calendar.getInstance()
                // Both calendars use the default time zone, so the month and day compared below
                // are local calendar fields.
                val patientBirthday = Calendar.getInstance().apply { time = patientAge }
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
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun Date.dateToStringUTC(pattern: String = NORROREX_SIMPLE_DATE_FORMAT): String {
    // The Spanish locale only affects text fields such as month names; with the default pattern
    // the output is digits only.
    val dateFormatter = SimpleDateFormat(pattern, Locale.forLanguageTag("es-ES"))
    // Formatting in UTC can change the day: 00:30 local time in a zone two hours ahead of UTC
    // formats as the previous day.
    dateFormatter.timeZone = TimeZone.getTimeZone("UTC")
    return dateFormatter.format(this)
}

fun Date.format(): String? {
    return try {
        SimpleDateFormat(NORROREX_DATE_TIME_FORMAT, Locale.getDefault()).format(this)
    } catch (e: Exception) {
        null
    }
}

fun getRelativeDateString(date: Date): String {
    // With day resolution, spans shorter than a day are not expressed in hours or minutes, and
    // FORMAT_SHOW_DATE shows a date for older times.
    return android.text.format.DateUtils.getRelativeTimeSpanString(
        date.time,
        System.currentTimeMillis(),
        android.text.format.DateUtils.DAY_IN_MILLIS,
        android.text.format.DateUtils.FORMAT_SHOW_DATE
    ).toString()
}

fun Calendar.isBeforeNow(): Boolean {
    // Compares absolute instants, so the calendar's own time zone does not matter.
    return this.timeInMillis < Calendar.getInstance().timeInMillis
}

fun Date.isBetweenTimeAnd(time: Long) =
    Date().time.let {
        // Half-open window in milliseconds: for a Date at 10:00 and time 3_600_000, this is true
        // from 10:00 up to, but not including, 11:00.
        it >= this.time && it < this.time + time
    }

fun Date.isBetweenTwoAndTwentyFour() =
    Date().time.let {
        // Both bounds are inclusive: for a Date at 08:00, this is true from 10:00 through 08:00
        // the next day.
        it >= TimeUnit.HOURS.toMillis(2) + this.time && it <= TimeUnit.HOURS.toMillis(24) + this.time
    }

fun Date.isSameDay(date: Date) =
    SimpleDateFormat("yyyyMMdd", Locale.ROOT).let { it.format(this) == it.format(date) }

fun Date.isToday() = android.text.format.DateUtils.isToday(this.time)

/**
 * Shifts the instant back 24 hours and asks whether that falls today; isYesterday below shifts it
 * forward instead.
 */
fun Date.isTomorrow() = android.text.format.DateUtils.isToday(this.time - TimeUnit.DAYS.toMillis(1))

fun Date.isYesterday() = android.text.format.DateUtils.isToday(this.time + TimeUnit.DAYS.toMillis(1))

fun Date.prettyFormat(): String {
    // The phrase is relative to the moment of the call and is always in Spanish.
    val prettyTime = PrettyTime(Locale("es"))
    return prettyTime.format(this)
}

fun String?.simplePrettyFormat(): String {
    // Computed once per call; the yesterday branch labels this instant rather than the parsed
    // date, so every time of day from yesterday gets the same text.
    val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }.time
    return try {
        // A null receiver, or a string that does not match NORROREX_DATE_TIME_FORMAT, ends in the
        // empty string.
        this?.toDate()?.let {
            when {
                it.isToday() -> {
                    SimpleDateFormat("HH:mm", Locale.getDefault()).format(it)
                }

                it.isYesterday() -> {
                    getRelativeDateString(yesterday)
                }

                else -> {
                    SimpleDateFormat("dd/MM/yy", Locale.getDefault()).format(it)
                }
            }
        } ?: ""
    } catch (e: Exception) {
        ""
    }
}

fun Long.toDate(): Date = Calendar.getInstance().run {
    // Equivalent to Date(this): the value is taken as milliseconds since the epoch.
    timeInMillis = this@toDate
    time
}

fun Date.toEpochTime(): String? {
    return try {
        val formatter = SimpleDateFormat("MMM dd yyyy HH:mm zzz", Locale.getDefault())
        // The format-then-parse round trip drops seconds and milliseconds, so 10:15:42.500 yields
        // the epoch seconds of 10:15:00. Only ParseException is caught.
        formatter.parse(formatter.format(this))?.time?.div(1000)?.toString()
    } catch (e: ParseException) {
        null
    }
}

fun Date.toStringFormatted(format: String, locale: Locale = Locale.ROOT): String? {
    return try {
        // Defaults to Locale.ROOT so output does not vary with the device language. An invalid
        // pattern yields null.
        SimpleDateFormat(format, locale).format(this)
    } catch (e: Exception) {
        null
    }
}

fun Date?.toStringUTC(): String? {
    return this?.let {
        val dateFormatter = SimpleDateFormat(NORROREX_DATE_TIME_FORMAT, Locale.getDefault())
        // In UTC the ZZ field prints +0000.
        dateFormatter.timeZone = TimeZone.getTimeZone("UTC")
        dateFormatter.format(it)
    }
}

fun String.toDate(): Date? {
    return try {
        // Input must carry a numeric offset such as +0100; anything that fails to parse gives
        // null.
        SimpleDateFormat(NORROREX_DATE_TIME_FORMAT, Locale.getDefault()).parse(this)
    } catch (e: Exception) {
        null
    }
}

/**
 * Unlike the overload above, parse errors propagate to the caller.
 */
@Throws(ParseException::class)
fun String.toDate(format: String): Date? =
    SimpleDateFormat(format, Locale.getDefault()).parse(this)

const val REPORT_FORMAT = "dd_MM_yyyy"
const val SCHEDULE_HOUR_FORMAT = "HH:mm"

/**
 * ZZ writes and reads an RFC 822 offset; the pattern without a time zone has none, so it parses in
 * the default zone.
 */
const val NORROREX_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
const val NORROREX_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZZ"
const val NORROREX_SIMPLE_DATE_FORMAT = "yyyy-MM-dd"
const val NORROREX_DATE_TIME_FORMAT_WITHOUT_TIMEZONE = "yyyy-MM-dd'T'HH:mm:ss"
const val VITHAS_DATE_FORMAT = "yyyy-MM-dd"
const val VITHAS_PRESENTATION_DATE_FORMAT = "yyyy-MM-dd"
const val SCHEDULE_DATE_FORMAT = "dd MMMM yyyy"
const val MAIN_SCHEDULE_DATE_FORMAT = "dd MMM yyyy"
const val DAY_MONTH_FORMAT = "dd/MM"
const val DAY_MONTH_YEAR_FORMAT = "dd/MM/yyyy"
const val DAY_MONTH_YEAR_SIMPLIFIED_FORMAT = "dd/MM/yy"
const val COMPLETE_DAY_OF_WEEK_DAY_MONTH_FORMAT = "EEEE, dd/MM"
/**
 * Fixed-width digits from year to second, so strings in this format sort in time order.
 */
const val S3_FORMAT = "yyyyMMddHHmmss"
/**
 * The quoted 'de' is literal text between the day, the month name and the year.
 */
const val DEFAULT_SIMPLE_DATE_FORMAT = "d 'de' MMMM 'de' yyyy"
