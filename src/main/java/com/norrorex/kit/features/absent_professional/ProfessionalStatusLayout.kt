/*
 * Renders a header row with a title and the professional's current presence status, where tapping
 * the status toggles a dropdown of status options. The onSpecificClick callback from that dropdown
 * closes it and opens a date-and-time picker, and the picked time is passed to the data source's
 * setAbsence inside a coroutine. Two remembered boolean states drive what is shown: one for the
 * dropdown and one for the picker. formatAbsence turns an absent status into the text handed to
 * the options list, and gives an empty string for the other two cases.
 */
package com.norrorex.kit.features.absent_professional

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norrorex.chat.R
import com.norrorex.kit.ui.composable.DateAndTimePicker
import com.norrorex.kit.ui.theme.Colors

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.launch

import medi.quo.core.ProfessionalChatListDataSource

@Composable
fun ProfessionalStatusLayout(
    modifier: Modifier = Modifier,
    dataSource: ProfessionalChatListDataSource,
) {
    // Flipped by each tap on the status item and cleared by dismissal, closeOptions or
    // onSpecificClick; it is the only input to the dropdown's expanded flag.
    val showOptions = remember { mutableStateOf(false) }
    // Set to true only by onSpecificClick and back to false on dismiss or after a pick.
    val showPicker = remember { mutableStateOf(false) }
    // Tied to this composition, so the launched setAbsence call can be started from the picker's
    // plain callback.
    val scope = rememberCoroutineScope()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = stringResource(id = com.norrorex.chat.R.string.main_chat_button),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleLarge.copy(
                    color = Colors.norrorexPrimary,
                    fontSize = 24.sp,
                    lineHeight = 28.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.gothamrnd_book)),
                )
            )
            Box(
                modifier = Modifier.wrapContentSize()
            ) {
                ProfessionalStatusItem(
                    status = dataSource.presenceStatus,
                    onClick = { showOptions.value = !showOptions.value }
                )
                // Anchored to the wrapping Box, so the menu opens at the status item and is
                // shifted 8dp down.
                DropdownMenu(
                    expanded = showOptions.value,
                    onDismissRequest = { showOptions.value = false },
                    modifier = Modifier.background(Colors.onPrimary),
                    offset = DpOffset(0.dp, 8.dp),
                ) {
                    // Closing the menu before raising the picker keeps the two from being shown
                    // together.
                    ProfessionalStatusOptionLayout(
                        dataSource = dataSource,
                        onSpecificClick = {
                            showOptions.value = false
                            showPicker.value = true
                        },
                        closeOptions = { showOptions.value = false },
                        absenceSelected = formatAbsence(dataSource.presenceStatus),
                    )
                }
            }
        }
    }
    // The picker is composed outside the Column, so it does not take part in the header's layout.
    if (showPicker.value) {
        DateAndTimePicker(
            onDismiss = { showPicker.value = false },
        ) { calendar ->
            scope.launch {
                dataSource.setAbsence(calendar.time)
            }
            // The picker closes at once, without waiting for the launched setAbsence to finish.
            showPicker.value = false
        }
    }
}


@Preview(showBackground = true)
@Composable
fun PreviewProfessionalStatusLayout() {
    ProfessionalStatusLayout(
        dataSource = ProfessionalChatListDataSource.mock()
    )
}

/**
 * For AbsentCase the text is two-digit day/month/four-digit year, then " - ", then the 24-hour
 * time and a literal h suffix taken from the quoted 'h' in the pattern.
 */
fun formatAbsence(status: ProfessionalChatListDataSource.PresenceStatus): String {
    return when (status) {
        is ProfessionalChatListDataSource.PresenceStatus.AvailableCase -> ""
        is ProfessionalChatListDataSource.PresenceStatus.UnavailableCase -> ""
        is ProfessionalChatListDataSource.PresenceStatus.AbsentCase -> {
            // The Calendar only wraps status.until and is read straight back, so the same instant
            // is formatted in the device's default time zone.
            val calendar = Calendar.getInstance().apply {
                time = status.until
            }

            val dateFormat = SimpleDateFormat("dd/MM/yyyy - HH:mm'h'", Locale.getDefault())
            return dateFormat.format(calendar.time)
        }
    }

}
