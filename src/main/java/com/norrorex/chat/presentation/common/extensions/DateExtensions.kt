/*
 * Provides date constants plus helpers for clock-relative windows, parsing and formatting.
 */
@file:JvmName("DateExtensions")

package com.norrorex.chat.presentation.common.extensions

import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

const val APPOINTMENT_LIST_DATE_FORMAT = "dd/MM/yy"
const val APPOINTMENT_DATE_FORMAT = "dd MMMM yyyy"
const val NORROREX_SIMPLE_DATE_TIME_FORMAT = "dd_MM_yyyy"
const val NORROREX_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZZ"
const val COMPLETE_DAY_OF_WEEK_FORMAT = "EEEE"
const val DAY_OF_MONTH_FORMAT = "dd"
const val COMPLETE_MONTH_FORMAT = "MMMM"
const val SIMPLE_HOUR_FORMAT = "HH:mm"

/**
 * Used by toDate with the default locale; unmatched text makes parse throw ParseException.
 */
private val dateFormat = SimpleDateFormat(NORROREX_DATE_TIME_FORMAT)

fun Date.isBeforeNow(): Boolean {
    return this.time < Calendar.getInstance().timeInMillis
}

fun Date.isBetweenNowAnd(timeInMillis: Long): Boolean {
    val now = Date().time
    // Start inclusive, end exclusive: for time 10:00 and 30 minutes, 10:00 counts but 10:30 does
    // not.
    return now >= time && now < (time + timeInMillis)
}

fun Date.isBetweenTwoAndTwentyFour(): Boolean {
    val now = Date().time
    // Both bounds inclusive: for 08:00 the window runs from 10:00 to 08:00 next day.
    return now >= (this.time + TimeUnit.HOURS.toMillis(2)) && now <= (this.time + TimeUnit.HOURS.toMillis(24))
}

fun Date.isToday(): Boolean {
    return DateUtils.isToday(time)
}

fun String.toDate(): Date? {
    return dateFormat.parse(this)
}

fun Date.toStringFormatted(format: String, locale: Locale = Locale.ROOT): String? {
    return try {
        SimpleDateFormat(format, locale).format(this)
    } catch (e: Exception) {
        null
    }
}
