/*
 * Converts epoch millis to a local start of day and formats dates for display.
 */
package com.norrorex.kit.ui.utils

import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The millis are read in UTC so their calendar day is kept, then placed at midnight in the device
 * zone.
 */
fun convertMillisToLocalDate(millis: Long): ZonedDateTime =
    Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC)
        .toLocalDate().atStartOfDay(ZoneId.systemDefault())

/**
 * The month name follows the device locale.
 */
fun LocalDate.toAppointmentDetailCorrectDateFormat(): String =
    format(DateTimeFormatter.ofPattern("d 'de' MMMM yyyy", Locale.getDefault()))
