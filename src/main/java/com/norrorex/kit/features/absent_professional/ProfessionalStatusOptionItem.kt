/*
 * Draws one tappable row for a professional status option and turns a tap into a status value.
 * ProfessionalStatusOptionItem shows an optional tinted dot, the option's title, and, when the
 * option has an absence time, a divider and a clock time from fetchAbsenceTime. A click passes
 * CONNECTED, DISCONNECTED or ABSENT to onItemSelected.
 */
package com.norrorex.kit.features.absent_professional

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norrorex.chat.R
import com.norrorex.kit.ui.theme.Colors

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@Preview
@Composable
fun PreviewProfessionalStatusOptionItem() {
    ProfessionalStatusOptionItem(option = ProfessionalStatusOption.Connected())
}

@Composable
fun ProfessionalStatusOptionItem(
    modifier: Modifier = Modifier,
    option: ProfessionalStatusOption,
    onItemSelected: (ProfessionalStatus) -> Unit = {}
) {
    Row(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 18.dp)
            .clickable {
                // Any option that is neither Connected nor Disconnected is reported as ABSENT, so
                // a new option subtype would also map to ABSENT unless a branch is added here.
                val selectedStatus = when (option) {
                    is ProfessionalStatusOption.Connected -> ProfessionalStatus.CONNECTED
                    is ProfessionalStatusOption.Disconnected -> ProfessionalStatus.DISCONNECTED
                    else -> ProfessionalStatus.ABSENT
                }
                onItemSelected(selectedStatus)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The dot is drawn only when the option has a colour. The title keeps its 8dp start
        // padding either way.
        option.color?.let {
            Icon(
                painter = painterResource(R.drawable.ic_status_dot),
                contentDescription = "status_circle",
                tint = it,
                modifier = Modifier.size(12.dp)
            )
        }
        Text(
            text = stringResource(option.title),
            modifier = Modifier
                .padding(start = 8.dp),
            style = MaterialTheme.typography.bodySmall.copy(
                fontSize = 14.sp,
                lineHeight = 16.sp
            )
        )
        // The divider's weight(1f) takes the free width in the row, which pushes the time text to
        // the far end.
        option.time?.let { absenceTime ->
            VerticalDivider(
                modifier = Modifier.weight(1f)
            )
            Text(
                text = fetchAbsenceTime(absenceTime),
                modifier = Modifier
                    .padding(start = 8.dp),
                style = MaterialTheme.typography.bodySmall.copy(
                    color = Colors.searchHintColor,
                    fontSize = 14.sp,
                    lineHeight = 16.sp
                )
            )
        }
    }
}

/**
 * Adds the absence length to the current time. For example, ABSENCE_60 at 14:50 gives "15:50h".
 * Tomorrow and Monday return the fixed "09:00h" without formatting, and any other value formats
 * the unchanged current time.
 */
fun fetchAbsenceTime(absence: Absence): String {
    val calendar = Calendar.getInstance()
    when (absence) {
        Absence.ABSENCE_30 -> calendar.add(Calendar.MINUTE, 30)
        Absence.ABSENCE_60 -> calendar.add(Calendar.MINUTE, 60)
        Absence.ABSENCE_120 -> calendar.add(Calendar.MINUTE, 120)
        Absence.ABSENCE_TOMORROW -> return "09:00h"
        Absence.ABSENCE_MONDAY -> return "09:00h"
        else -> {// Other absences show the current time
        }
    }
    // HH is the 24-hour clock, and the quoted 'h' is printed as a literal suffix.
    val dateFormatter = SimpleDateFormat("HH:mm'h'", Locale.getDefault())
    return dateFormatter.format(calendar.time)
}
