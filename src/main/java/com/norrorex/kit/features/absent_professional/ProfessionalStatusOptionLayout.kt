/*
 * Builds a Compose menu where a professional picks a presence or an absence period, and writes the
 * choice to a ProfessionalChatListDataSource. Tapping Connected, Disconnected or a timed absence
 * launches a coroutine that awaits setAbsenceDateTime and only then calls closeOptions, so the
 * menu stays open until the data source call returns. If that call throws, closeOptions is not
 * reached. The Absent row expands the timed options through local state, but only while
 * absenceSelected is empty; otherwise the row shows the current absence text instead.
 * setAbsenceDateTime turns each Absence value into either a presence call or an end time computed
 * from the device clock.
 */
package com.norrorex.kit.features.absent_professional

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norrorex.chat.R
import com.norrorex.kit.ui.theme.Colors

import java.util.Calendar

import kotlinx.coroutines.launch

import medi.quo.core.ProfessionalChatListDataSource

/**
 * absenceSelected is inserted into the absent-until string when non-empty. An empty string means
 * no absence is shown and the timed options can be expanded.
 */
@Composable
fun ProfessionalStatusOptionLayout(
    modifier: Modifier = Modifier,
    dataSource: ProfessionalChatListDataSource,
    absenceSelected: String,
    onSpecificClick: () -> Unit = {},
    closeOptions: () -> Unit = {}
) {

    // Remembered across recompositions but local to this call, so the menu starts collapsed each
    // time the layout enters composition.
    var expandableMenuShow by remember {
        mutableStateOf(false)
    }

    // Jobs launched from this scope are cancelled if the layout leaves the composition before they
    // finish.
    val scope = rememberCoroutineScope()
    Column(
        modifier = modifier
            .widthIn(min = 280.dp)
            .background(Colors.onPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each status item follows the same order: await the data source write, then close the
        // menu.
        ProfessionalStatusOptionItem(option = ProfessionalStatusOption.Connected(), onItemSelected = {
            scope.launch {
                setAbsenceDateTime(Absence.AVAILABLE, dataSource = dataSource)
                closeOptions()
            }
        })
        ProfessionalStatusOptionItem(option = ProfessionalStatusOption.Disconnected(), onItemSelected = {
            scope.launch {
                setAbsenceDateTime(Absence.UNAVAILABLE, dataSource = dataSource)
                closeOptions()
            }
        })
        HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 1.dp, color = Colors.unFocusedSearchBorder)

        // The row toggles the timed list only while no absence is selected; once one is shown,
        // taps here do nothing.
        Row(
            modifier = Modifier
                .padding(end = 20.dp)
                .clickable(onClick = {
                    if (absenceSelected.isEmpty()) {
                        expandableMenuShow = !expandableMenuShow
                    }
                }),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A selected absence replaces the expandable Absent entry with a status dot and the
            // absent-until text. The timed options can then open only if expandableMenuShow was
            // already true.
            if (absenceSelected.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 18.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        modifier = Modifier
                            .size(12.dp),
                        painter = painterResource(id = R.drawable.ic_status_dot),
                        contentDescription = "status_circle",
                        tint = Colors.onErrorContainer
                    )
                    Text(
                        modifier = Modifier.padding(start = 8.dp),
                        text = stringResource(R.string.pro_absent_until_short, absenceSelected),
                        style = MaterialTheme.typography.bodySmall.copy(
                            color = Colors.textViewHintColor,
                            fontSize = 14.sp,
                            lineHeight = 16.sp,
                        )
                    )
                }
            } else {
                ProfessionalStatusOptionItem(option = ProfessionalStatusOption.Absent(), onItemSelected = {
                    expandableMenuShow = !expandableMenuShow
                })
                // The weighted divider takes the leftover row width, which pushes the arrow to the
                // right edge.
                VerticalDivider(
                    modifier = Modifier
                        .weight(1f)
                )
                // The arrow points up (-90) while expanded and down (90) while collapsed.
                val orientation = if (expandableMenuShow) {
                    -90f
                } else {
                    90f
                }
                Icon(
                    modifier = Modifier
                        .size(16.dp)
                        .rotate(orientation),
                    painter = painterResource(id = R.drawable.ic_arrow),
                    contentDescription = "arrow_more_content",
                    tint = Color.Black
                )
            }
        }

        // The five timed options and the specific-time row are composed only while the menu is
        // expanded.
        if (expandableMenuShow) {
            ProfessionalStatusOptionItem(option = ProfessionalStatusOption.Absent30(), onItemSelected = {
                scope.launch {
                    setAbsenceDateTime(Absence.ABSENCE_30, dataSource = dataSource)
                    closeOptions()
                }
            })
            ProfessionalStatusOptionItem(option = ProfessionalStatusOption.Absent60(), onItemSelected = {
                scope.launch {
                    setAbsenceDateTime(Absence.ABSENCE_60, dataSource = dataSource)
                    closeOptions()
                }
            })
            ProfessionalStatusOptionItem(option = ProfessionalStatusOption.Absent120(), onItemSelected = {
                scope.launch {
                    setAbsenceDateTime(Absence.ABSENCE_120, dataSource = dataSource)
                    closeOptions()
                }
            })
            ProfessionalStatusOptionItem(option = ProfessionalStatusOption.AbsentTomorrow(), onItemSelected = {
                scope.launch {
                    setAbsenceDateTime(Absence.ABSENCE_TOMORROW, dataSource = dataSource)
                    closeOptions()
                }
            })
            ProfessionalStatusOptionItem(option = ProfessionalStatusOption.AbsentMonday(), onItemSelected = {
                scope.launch {
                    setAbsenceDateTime(Absence.ABSENCE_MONDAY, dataSource = dataSource)
                    closeOptions()
                }
            })
            HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 1.dp, color = Colors.unFocusedSearchBorder)
            // Both the row and its inner item call onSpecificClick. This path neither writes to
            // the data source nor calls closeOptions.
            Row(modifier = Modifier
                .padding(end = 20.dp)
                .clickable(onClick = {
                    onSpecificClick()
                }),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ProfessionalStatusOptionItem(option = ProfessionalStatusOption.AbsentSpecific(), onItemSelected = {
                    onSpecificClick()
                })
                VerticalDivider(
                    modifier = Modifier
                        .weight(1f)
                )
                Icon(
                    modifier = Modifier.size(16.dp),
                    painter = painterResource(id = R.drawable.ic_clock_specific),
                    contentDescription = "clock_specific",
                    tint = Colors.searchHintColor
                )
            }
        }
    }
}

@Preview
@Composable
internal fun ProfessionalStatusOptionLayoutPreview() {
    // An empty absenceSelected makes the preview render the expandable Absent row rather than
    // absence text.
    ProfessionalStatusOptionLayout(dataSource = ProfessionalChatListDataSource.mock(), absenceSelected = "")
}

/**
 * AVAILABLE and UNAVAILABLE map straight to presence calls with no time. Every other value
 * computes an end instant from now and passes it to setAbsence.
 */
suspend fun setAbsenceDateTime(absenceType: Absence, dataSource: ProfessionalChatListDataSource) {
    when (absenceType) {
        Absence.AVAILABLE -> {
            dataSource.setAvaliablePresence()
        }
        Absence.UNAVAILABLE -> {
            dataSource.setUnavaliablePresence()
        }
        else -> {
            // Calendar.getInstance uses the default time zone and locale, so the computed end time
            // is local to the device.
            val currentDate = Calendar.getInstance()
            when (absenceType) {
                Absence.ABSENCE_30 -> {
                    // Calendar.add carries over into hours and days, e.g. 23:45 plus 30 minutes
                    // becomes 00:15 on the next day.
                    currentDate.add(Calendar.MINUTE, 30)
                }
                Absence.ABSENCE_60 -> {
                    currentDate.add(Calendar.MINUTE, 60)
                }
                Absence.ABSENCE_120 -> {
                    currentDate.add(Calendar.MINUTE, 120)
                }
                Absence.ABSENCE_TOMORROW -> {
                    // Moves to the next calendar day, then pins the time to exactly 09:00:00.000.
                    // For example, 23:30 on Friday becomes Saturday 09:00, and 06:00 on Friday
                    // also becomes Saturday 09:00.
                    currentDate.add(Calendar.DAY_OF_YEAR, 1)
                    currentDate[Calendar.HOUR_OF_DAY] = 9
                    currentDate[Calendar.MINUTE] = 0
                    currentDate[Calendar.SECOND] = 0
                    currentDate[Calendar.MILLISECOND] = 0
                }
                Absence.ABSENCE_MONDAY -> {
                    val dayOfWeek = currentDate.get(Calendar.DAY_OF_WEEK)
                    // Calendar numbers Sunday as 1 and Monday as 2; adding 7 keeps the difference
                    // non-negative before the modulo. For Wednesday (4) this gives (2-4+7)%7 = 5
                    // days, and for Sunday (1) it gives 1 day.
                    val daysUntilMonday = (Calendar.MONDAY - dayOfWeek + 7) % 7
                    // On a Monday the difference is 0, so 7 days are added instead and the result
                    // is next week's Monday at 09:00, even when it is still before 09:00 today.
                    currentDate.add(Calendar.DAY_OF_YEAR, if (daysUntilMonday != 0) daysUntilMonday else 7)
                    currentDate[Calendar.HOUR_OF_DAY] = 9
                    currentDate[Calendar.MINUTE] = 0
                    currentDate[Calendar.SECOND] = 0
                    currentDate[Calendar.MILLISECOND] = 0
                }
                else -> { /* no-op */ }

            }
            // Any Absence value not matched by the inner when leaves the Calendar unchanged, so
            // setAbsence receives the current instant.
            dataSource.setAbsence(currentDate.time)
        }
    }
}
