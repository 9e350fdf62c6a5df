/*
 * Shows a schedule screen: a title row with a date-picker button, a calendar, a label for the
 * chosen day, and a nested navigation host that hosts the appointment list. One remembered Date is
 * the shared state. The picker dialog and calendar taps both write it, and the calendar, label and
 * route strings read it. Only calendar taps also navigate, pushing an "appointments_list/<epoch
 * millis>" route. Appointment clicks from the list are passed up to the caller's callback.
 */
package com.norrorex.kit.features.feature_schedules

import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.norrorex.chat.R
import com.norrorex.kit.ui.composable.UiDatePickerDialog
import com.norrorex.kit.ui.theme.Colors
import com.norrorex.kit.ui.utils.convertMillisToLocalDate
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import medi.quo.core.AppointmentViewModel
import medi.quo.core.ScheduleDataSource

/**
 * Renders the layout with the mock data source; it carries the same API 26 requirement as the
 * layout it calls.
 */
@RequiresApi(Build.VERSION_CODES.O)
@Preview(
    showBackground = true,
    showSystemUi = true
)
@Composable
fun PreviewScheduleCalendarView() {
    ScheduleCalendarLayout(
        dataSource = ScheduleDataSource.mock
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@RequiresApi(Build.VERSION_CODES.O)
@Composable
internal fun ScheduleCalendarLayout(
    modifier: Modifier = Modifier,
    dataSource: ScheduleDataSource,
    onAppointmentClicked: (AppointmentViewModel) -> Unit = {}
) {
    // Starts at the current instant, including time of day, unlike picker selections, which are
    // set to local midnight.
    var selectedDateState by remember { mutableStateOf(Date()) }
    // The Unit key never changes, so this runs only when the layout enters composition, not on
    // recompositions.
    LaunchedEffect(Unit) {
        selectedDateState = Date()
    }

    // Set true by the icon button; both dialog callbacks set it back to false, which removes the
    // dialog from composition.
    var showDatePicker by remember { mutableStateOf(false) }

    val navController = rememberNavController()

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Colors.onPrimary)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                stringResource(R.string.schedule_title),
                modifier = Modifier.weight(3f),
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.gothamrnd_medium)),
                lineHeight = 24.sp
            )
            IconButton(
                onClick = {
                    showDatePicker = true
                }
            ) {
                Icon(
                    Icons.Default.DateRange,
                    contentDescription = "date picker"
                )
            }

            if (showDatePicker) {

                // Holds only the current calendar year. For a year Y the picker allows Y-2 through
                // Y+2, which is five years.
                val currentDateTime: Int = Calendar.getInstance().get(Calendar.YEAR)

                // Remembered inside the if block, so this state is dropped when the dialog closes.
                // Reopening the dialog starts from fresh state, with no earlier pick preselected.
                val datePickerState =
                    rememberDatePickerState(yearRange = IntRange(currentDateTime - 2, currentDateTime + 2))

                // The first callback only hides the dialog. The second reads the picker state and
                // stores the chosen day.
                UiDatePickerDialog(datePickerState, {
                    showDatePicker = false
                }, { datePickerState ->
                    // No selection falls back to today
                    val date: LocalDate =
                        datePickerState.selectedDateMillis?.let { millis -> convertMillisToLocalDate(millis) }
                            ?.toLocalDate()
                            ?: LocalDate.now()
                    // Uses the start of the chosen day in the system zone. This path updates the
                    // state but does not call navigate, unlike a calendar tap.
                    selectedDateState = Date.from(
                        date.atStartOfDay(
                            ZoneId.systemDefault()
                        ).toInstant()
                    )
                    showDatePicker = false
                })
            }
        }

        // A tap stores the date, then navigates using its epoch milliseconds. For example,
        // 1700000000000 gives "appointments_list/1700000000000", because digits pass through
        // Uri.encode unchanged. The navigate call passes no options, so each tap adds another
        // back-stack entry.
        ScheduleCalendarItem(
            dataSource = dataSource,
            selectedDate = selectedDateState,
            onDateClicked = {
                selectedDateState = it
                navController.navigate("appointments_list/" + Uri.encode(selectedDateState.time.toString()))
            }
        )

        ScheduleCalendarDateSelectedItem(
            modifier = Modifier.padding(top = 8.dp),
            date = selectedDateState
        )

        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            thickness = 0.5.dp,
            color = colorResource(R.color.blue_gray_300)
        )

        // The start route is built from the state's millis when the NavHost composes, in the same
        // format calendar taps use.
        NavHost(
            navController = navController,
            startDestination = "appointments_list/${selectedDateState.time}"
        ) {
            composable(
                "appointments_list/{selected_date}",
                arguments = listOf(
                    navArgument("selected_date") {
                        type = NavType.StringType
                        // Falls back to the selected date's millis at the time the graph is built,
                        // as a string matching the route format.
                        defaultValue = selectedDateState.time.toString()
                    }
                )) {
                // Forwards each clicked appointment unchanged to the caller's
                // onAppointmentClicked.
                AsyncScheduleDateListLayout(
                    Modifier.fillMaxSize(),
                    onAppointmentIsClicked = { onAppointmentClicked(it) }
                )
            }
        }
    }

}
