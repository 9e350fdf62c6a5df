/*
 * Shows an editing screen for one appointment: the patient's name, a tappable date field that
 * opens a date picker dialog, a tappable time field that opens a time picker, and buttons to save
 * or cancel. The composable keeps the chosen day and the chosen hour and minute as separate local
 * state, all seeded from the appointment's start date. The top-level helpers split that start date
 * into hour and minute, format the day for display, and recombine day, hour and minute into the
 * Date handed to the save callback. Saving is possible only after either picker has been confirmed
 * at least once.
 */
package com.norrorex.kit.features.appointments_kit.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.norrorex.chat.R
import com.norrorex.kit.features.absent_professional.roundedBackground
import com.norrorex.kit.ui.composable.PrimaryButton
import com.norrorex.kit.ui.composable.UiDatePickerDialog
import com.norrorex.kit.ui.composable.UiTimePicker
import com.norrorex.kit.ui.theme.Colors
import com.norrorex.kit.ui.theme.NorrorexTheme
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Calendar
import java.util.Date
import java.util.Locale
import medi.quo.core.AppointmentViewModel

/**
 * Nothing is written to the appointment here. A save passes the combined Date to
 * saveNewAppointmentData, and cancelling just calls cancelAppointment, so the caller decides what
 * each does. Both callbacks default to doing nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppointmentEditLayout(
    modifier: Modifier = Modifier,
    appointment: AppointmentViewModel,
    cancelAppointment: () -> Unit = {},
    saveNewAppointmentData: (resultDate: java.util.Date) -> Unit = {}
) {
    // Set by either picker's confirm and never cleared here. It both enables the save button and
    // guards the save click, so confirming a picker with an unchanged value still counts as a
    // change.
    var dataHasChanged by remember { mutableStateOf(false)}
    var showDatePicker by remember { mutableStateOf(false)}
    var showHourPicker by remember { mutableStateOf(false)}
    // These remembers take no keys, so they read appointment.startDate only on first composition.
    // If a different appointment is passed later, the shown and saved values stay with the first
    // one.
    var date by remember { mutableStateOf(appointment.startDate)}
    // Hour and minute are read in the system default time zone, the same zone formatNewDate's
    // Calendar uses, so an untouched time round-trips to the same wall-clock value.
    val hour = remember { mutableIntStateOf(getDateHour(appointment.startDate))}
    val minute = remember { mutableIntStateOf(getDateMinute(appointment.startDate))}

    NorrorexTheme {
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(Colors.onPrimary)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The weight gives this block all height left after the bottom buttons, which keeps
            // them at the bottom of the screen.
            Column(modifier = Modifier
                .weight(1f)
                .padding(top = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start)
            {
                Text(
                    modifier = Modifier.padding(bottom = 8.dp),
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontWeight = FontWeight.Medium
                    ),
                    text = stringResource(id = R.string.appointment_edit_patient_title)
                )
                Box (modifier = Modifier
                    .height(56.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                    Alignment.CenterStart){
                    // A missing patient shows an empty line rather than a placeholder.
                    Text(
                        style = MaterialTheme.typography.bodyMedium,
                        text = appointment.patient?.name ?: ""
                    )
                }
                Text(
                    modifier = Modifier
                        .padding(top = 16.dp),
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontWeight = FontWeight.Medium
                    ),
                    text = stringResource(id = R.string.appointment_edit_consultation_title)
                )
                Row(
                    modifier = Modifier.padding(vertical = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top) {
                    // With weights 7 and 4, the date field gets seven elevenths of the row's width
                    // and the time field four elevenths. The end padding, applied before the
                    // background, leaves a gap between the two fields.
                    Column(
                        modifier = Modifier
                            .height(56.dp)
                            .padding(end = 16.dp)
                            .roundedBackground(
                                8f,
                                color = colorResource(R.color.norrorex_gray_background)
                            )
                            .padding(horizontal = 16.dp)
                            .weight(7f)
                            .clickable {
                                showDatePicker = true
                            },
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start)
                    {
                        // The dialog and its state are composed only inside this branch, so the
                        // picker state is dropped when the dialog closes and each opening starts
                        // fresh.
                        if(showDatePicker) {
                            val newDatestate = rememberDatePickerState(
                                selectableDates = object : SelectableDates {
                                    override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                                        // A day is selectable only when its picker timestamp, the
                                        // start of that day in UTC, is not before the start of
                                        // today's local date in UTC, taken when the check runs.
                                        return utcTimeMillis >= LocalDate.now().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
                                    }
                                }
                            )
                            UiDatePickerDialog(
                                state = newDatestate,
                                onDismiss = { showDatePicker = false },
                                onConfirm = { datePickerState ->
                                    date = Calendar.getInstance().apply {
                                        // The picker reports the chosen day as midnight UTC.
                                        // Reading it as a UTC date, then taking the start of that
                                        // day in the device zone, keeps the same calendar day.
                                        // Using the raw millis in a zone at UTC-5 would land at
                                        // 19:00 on the previous day and show the wrong date. With
                                        // no selection, the current instant is used, including its
                                        // time of day; formatNewDate later replaces the hour and
                                        // minute.
                                        timeInMillis = datePickerState.selectedDateMillis?.let {
                                            Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate()
                                                .atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
                                        } ?: System.currentTimeMillis()
                                    }.time
                                    dataHasChanged = true
                                    showDatePicker = false
                                }
                            )
                        }
                        Text(
                            style = MaterialTheme.typography.bodySmall,
                            color = colorResource(R.color.mediquovc_notification_color),
                            text = stringResource(id = R.string.appointment_edit_date))
                        Text(
                            style = MaterialTheme.typography.bodyMedium,
                            text = getDateFormatted(date))
                    }
                    Column(
                        modifier = Modifier
                            .height(56.dp)
                            .roundedBackground(
                                8f,
                                color = colorResource(R.color.norrorex_gray_background)
                            )
                            .padding(horizontal = 16.dp)
                            .weight(4f)
                            .clickable {
                                showHourPicker = true
                            },
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start) {
                        if(showHourPicker){
                            // Hour and minute are stored apart from the date, so a chosen time
                            // survives a later date change and vice versa.
                            UiTimePicker(
                                onConfirm = { timePickerState ->
                                    hour.intValue = timePickerState.hour
                                    minute.intValue = timePickerState.minute
                                    dataHasChanged = true
                                    showHourPicker = false
                                },
                                onDismiss = { showHourPicker = false }
                            )
                        }
                        Text(
                            style = MaterialTheme.typography.bodySmall,
                            color = colorResource(R.color.mediquovc_notification_color),
                            text = stringResource(id = R.string.appointment_edit_hour)
                        )
                        // The hour is unpadded and the minute is padded to two digits, so 9 and 5
                        // show as 9:05h, and 14 and 30 show as 14:30h.
                        Text(
                            style = MaterialTheme.typography.bodyMedium,
                            text = "${hour.intValue}:${minute.intValue.toString().padStart(2, '0')}h")
                    }
                }
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start)
            {
                HorizontalDivider(
                    modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                    thickness = 1.dp,
                    color = colorResource(R.color.gray_300))
                // The separately held day and time are merged by formatNewDate only at this point.
                PrimaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 12.dp),
                    onClick = {
                        if (dataHasChanged) {
                            saveNewAppointmentData(
                                formatNewDate(date, hour.intValue, minute.intValue)
                            )
                        }
                    },
                    enabled = dataHasChanged,
                    text = stringResource(R.string.appointment_edit_save_changes_button).uppercase()
                )
                // Cancelling is always available and does not depend on dataHasChanged.
                TextButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    onClick = {
                        cancelAppointment()
                    },
                ) {
                    Text(
                        text = stringResource(R.string.appointment_edit_cancel_consultation).uppercase(),
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Medium)
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewAppointmentDetailView() {
    NorrorexTheme {
        // The preview passes only the required arguments, so both callbacks are the do-nothing
        // defaults.
        AppointmentEditLayout(Modifier, AppointmentViewModel.getMockPendingAppointment())
    }
}


/**
 * Copies the date into a Calendar in the default zone and replaces only the hour and minute.
 * Seconds and milliseconds stay as they were: zero for a picker-chosen day, but carried over from
 * the original start date when only the time changed. A null date yields the current moment with
 * no adjustment.
 */
fun formatNewDate(date: Date?, hour: Int, minute: Int): Date {
    date?.let {
        val calendar = Calendar.getInstance().apply {
            time = date
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
        }
        return calendar.time ?: Date()
    } ?: return Date()
}

/**
 * Formats as year-month-day using the device locale; a null date shows today's date.
 */
fun getDateFormatted(date: Date?): String{
    val resultDateFormat = SimpleDateFormat("yyyy-MM-dd",Locale.getDefault()).format(date ?: Date())
    return resultDateFormat
}

/**
 * Returns the 0–23 hour in the system default zone, or 0 for a null date. Together with
 * getDateMinute, a missing start date displays as 0:00h.
 */
fun getDateHour(date: Date?): Int{
    return date?.toInstant()
        ?.atZone(ZoneId.systemDefault())
        ?.toLocalDateTime()
        ?.hour
        ?: 0
}

/**
 * Same conversion as getDateHour, returning the minute, or 0 for a null date.
 */
fun getDateMinute(date: Date?): Int{
    return date?.toInstant()
        ?.atZone(ZoneId.systemDefault())
        ?.toLocalDateTime()
        ?.minute
        ?: 0
}
