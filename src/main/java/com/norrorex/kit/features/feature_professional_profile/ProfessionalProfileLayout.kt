/*
 * Renders a professional's profile screen in Compose from a ProfessionalProfileModel, plus an
 * optional list of per-day schedules. ProfessionalProfileLayout stacks the header, the name and
 * the optional sections in one vertically scrolling column, and it hides each section whose source
 * text or list is empty. When schedules are present, WeeklyAvailabilityItem draws one WeeklyItem
 * cell per day and keeps the selected day in remembered state; tapping an available cell changes
 * that state and swaps the time ranges shown below the row. CenterItem draws each center as an
 * icon with its name.
 */
package com.norrorex.kit.features.feature_professional_profile

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.norrorex.chat.R
import com.norrorex.kit.features.feature_professional.domain.ProfessionalProfileModel
import com.norrorex.kit.ui.composable.ImageButton
import com.norrorex.kit.ui.theme.Colors
import com.norrorex.kit.ui.theme.NorrorexTheme
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

/**
 * Builds the whole profile screen; only onBackClick reports anything outward, and everything else
 * is read-only display of data and schedules.
 */
@Composable
fun ProfessionalProfileLayout(
    modifier: Modifier = Modifier,
    data: ProfessionalProfileModel,
    schedules: List<SchedulesModel.SchedulePerDay>? = null,
    onBackClick: () -> Unit = {},
) {
    // Two separate remembered scroll states are needed: one scrolls the whole column vertically,
    // the other scrolls only the languages row sideways, so each keeps its own position across
    // recompositions.
    val scrollState = rememberScrollState()
    val horizontalScrollState = rememberScrollState()
    Column(
        modifier
            .fillMaxSize()
            .background(Colors.onPrimary)
            .padding(horizontal = 24.dp)
            .padding(top = 20.dp, bottom = 10.dp)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The back arrow and the avatar share one Box, so the arrow sits at the top-left while the
        // avatar is centred on the same band instead of taking its own row.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 10.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = "Back",
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .clickable { onBackClick() },
                tint = Colors.searchHintColor
            )
            // The background is applied before clip, so the 100dp square behind the circle uses
            // Colors.onPrimary, the same colour as the screen, and its corners do not show.
            AsyncImage(
                model = data.avatar,
                contentDescription = "professional_avatar",
                modifier = Modifier
                    .size(100.dp)
                    .background(Colors.onPrimary)
                    .clip(CircleShape)
                    .align(Alignment.Center)
            )
        }
        Text(
            text = data.name,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            style = MaterialTheme.typography.bodySmall.copy(
                fontSize = 24.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 38.5.sp
            )
        )
        // Shown only for a non-empty number, which is prefixed with "Nº: "; for example "12345" is
        // displayed as "Nº: 12345".
        if (data.collegiateNumber.isNotEmpty()) {
            Text(
                text = "Nº: ${data.collegiateNumber}",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                style = MaterialTheme.typography.bodySmall.copy(
                    color = Colors.searchHintColor,
                    fontSize = 14.sp,
                    lineHeight = 14.sp
                )
            )
        }
        if (data.specialityAlias.isNotEmpty()) {
            Text(
                text = data.specialityAlias,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                style = MaterialTheme.typography.bodySmall.copy(
                    color = Colors.norrorexPrimary,
                    fontSize = 14.sp,
                    lineHeight = 14.sp
                )
            )
        }
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 20.dp),
            thickness = 1.dp,
            color = Colors.separator
        )
        // The section shows only when the list is non-null and non-empty, so
        // WeeklyAvailabilityItem always gets at least one day.
        schedules?.takeIf { it.isNotEmpty() }?.let {
            Text(
                text = "Disponibilidad de Chat",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp),
                style = MaterialTheme.typography.bodySmall.copy(
                    color = Colors.norrorexPrimary,
                    fontSize = 14.sp,
                    lineHeight = 20.sp
                )
            )
            WeeklyAvailabilityItem(
                schedules = it
            )
            // With zero thickness and the screen's own colour this divider draws nothing visible
            // and only adds 20dp below the availability block, which is why the description header
            // below has no top padding of its own.
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 20.dp),
                thickness = 0.dp,
                color = Colors.onPrimary
            )
        }

        if (data.description.isNotEmpty()) {
            Text(
                text = "Descripción",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp),
                style = MaterialTheme.typography.bodySmall.copy(
                    color = Colors.norrorexPrimary,
                    fontSize = 14.sp,
                    lineHeight = 20.sp
                )
            )
            Text(
                text = data.description,
                style = MaterialTheme.typography.bodySmall.copy(
                    fontSize = 14.sp,
                    lineHeight = 18.sp
                )
            )
        }
        // Each language code becomes a label that can be scrolled sideways, so a long list widens
        // the row rather than wrapping.
        if (data.languages.isNotEmpty()) {
            Text(
                text = "Idiomas",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp, bottom = 12.dp),
                style = MaterialTheme.typography.bodySmall.copy(
                    color = Colors.norrorexPrimary,
                    fontSize = 14.sp,
                    lineHeight = 20.sp
                )
            )
            Row(
                modifier = Modifier.horizontalScroll(horizontalScrollState),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                data.languages.forEach { code ->
                    val locale = Locale(code)
                    // Falls back to the raw language code when no display name can be resolved
                    val languageName = try {
                        // Resolves the name in the device's default locale and capitalises the
                        // first letter; for example "es" gives "Spanish" on an English device, and
                        // "español" becomes "Español" on a Spanish one.
                        locale.getDisplayLanguage(Locale.getDefault()).replaceFirstChar { it.uppercaseChar() }
                    } catch (e: Exception) {
                        // locale.language is the code as Locale normalised it, so the fallback
                        // shows the code itself with its first letter upper-cased.
                        locale.language.replaceFirstChar { it.uppercaseChar() }
                    }
                    // Each label uses the ImageButton composable with an empty click lambda and
                    // 4dp of padding on each side.
                    ImageButton(Modifier.padding(horizontal = 4.dp), {}, languageName, null)
                }
            }
        }
        // Each center produces one full-width CenterItem labelled with its name, with 8dp between
        // entries.
        if (data.centers.isNotEmpty()) {
            Text(
                text = "Centro",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp, bottom = 12.dp),
                style = MaterialTheme.typography.bodySmall.copy(
                    color = Colors.norrorexPrimary,
                    fontSize = 14.sp,
                    lineHeight = 20.sp
                )
            )
            data.centers.forEach {
                CenterItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                    title = it.name
                )
            }
        }
    }
}

@Preview(device = "spec:parent=pixel_5,orientation=landscape")
@Preview(showBackground = true)
@Composable
fun PreviewProfessionalProfileLayout() {
    // schedules keeps its null default, so the availability section is left out of this preview.
    NorrorexTheme {
        ProfessionalProfileLayout(
            data = ProfessionalProfileModel.empty().copy(
                name = "Dra. Laura Ejemplo"
            )
        )
    }
}

/**
 * Shows a row of day cells above the time ranges of the selected day. The caller must pass a
 * non-empty list, because the initial selection is taken with first().
 */
@Composable
fun WeeklyAvailabilityItem(
    modifier: Modifier = Modifier,
    schedules: List<SchedulesModel.SchedulePerDay>
) {
    // remember has no key, so the chosen day survives recompositions and is not reset when a
    // different schedules list is passed in. The first day starts selected even when it has no
    // usable gap.
    var selected by remember { mutableStateOf(schedules.first()) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            schedules.forEach { daySchedule ->
                val dayName = try {
                    // valueOf accepts only exact enum names such as "MONDAY"; the short display
                    // name is cut to two letters, so on an English device "Mon" becomes "Mo".
                    DayOfWeek.valueOf(daySchedule.dayWeek)
                        .getDisplayName(TextStyle.SHORT, Locale.getDefault())
                        .take(2)
                        .replaceFirstChar { it.uppercaseChar() }
                } catch (e: Exception) {
                    // Any other string, for example "lunes", falls back to its own first two
                    // letters, capitalised to "Lu".
                    daySchedule.dayWeek.take(2)
                        .replaceFirstChar { it.uppercaseChar() }
                }
                // The weight(1f) modifier splits the row width equally among the days. A day
                // counts as available when at least one gap has both a start and an end time. The
                // selected cell is found by comparing each day to the remembered value with ==.
                WeeklyItem(
                    modifier = Modifier
                        .weight(1f)
                        .height(36.dp),
                    title = dayName,
                    selected = daySchedule == selected,
                    available = daySchedule.gaps.any { it.fromTime.isNotEmpty() && it.toTime.isNotEmpty() },
                    onClick = {
                        selected = daySchedule
                    }
                )
            }
        }
        // Same lookup as for the cells, but it uses the full name without truncation, so "MONDAY"
        // on an English device gives "Monday". An unknown string is shown whole, with its first
        // letter capitalised.
        val selectedDayName = try {
            DayOfWeek.valueOf(selected.dayWeek)
                .getDisplayName(TextStyle.FULL, Locale.getDefault())
                .replaceFirstChar { it.uppercaseChar() }
        } catch (e: Exception) {
            selected.dayWeek.replaceFirstChar { it.uppercaseChar() }
        }
        Text(
            text = selectedDayName,
            modifier = Modifier.padding(top = 12.dp),
            style = MaterialTheme.typography.bodySmall.copy(
                color = Colors.profileTextColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 20.sp
            )
        )
        // Every gap of the selected day gets its own line, formatted through the
        // schedule_time_range string resource with the start and end times as arguments.
        selected.gaps.forEach { timeSlot ->
            Text(
                text = stringResource(R.string.schedule_time_range, timeSlot.fromTime, timeSlot.toTime),
                modifier = Modifier.padding(top = 4.dp),
                style = MaterialTheme.typography.bodySmall.copy(
                    color = Colors.profileTextColor,
                    fontSize = 14.sp,
                    lineHeight = 20.sp
                )
            )
        }
    }
}

@Preview(device = "spec:parent=pixel_5,orientation=landscape")
@Preview(showBackground = true)
@Composable
fun PreviewWeeklyAvailabilityItem() {
    WeeklyAvailabilityItem(
        schedules = listOf()
    )
}

/**
 * Draws one day cell. Its colour and whether it reacts to taps depend on both flags.
 */
@Composable
fun WeeklyItem(
    modifier: Modifier = Modifier,
    title: String,
    selected: Boolean,
    available: Boolean,
    onClick: () -> Unit = {}
) {
    // Unavailable days are greyed out whether selected or not
    val backgroundColor = if (available && !selected) Colors.onPrimary
    else if (available) Colors.norrorexPrimary
    else Colors.horizontalDividerProfile
    // Padding comes before background, so the 2dp gap between cells stays outside the coloured
    // rounded shape. Clipping before clickable keeps the touch ripple inside the rounded corners.
    Box(
        modifier = modifier
            .padding(horizontal = 2.dp)
            .background(backgroundColor, RoundedCornerShape(8.dp))
            .border(
                width = 1.dp,
                color = Colors.horizontalDividerProfile,
                shape = RoundedCornerShape(8.dp)
            )
            .clip(RoundedCornerShape(8.dp))
            .clickable{
                // Taps on unavailable days still reach clickable but are ignored here, so only
                // available days can become selected.
                if (available) onClick()
            },
        contentAlignment = Alignment.Center
    ) {
        // Text colour follows only selected, so a selected cell uses the onPrimary colour even
        // when it has the greyed unavailable background.
        Text(
            text = title,
            style = MaterialTheme.typography.bodySmall.copy(
                color = if (selected) Colors.onPrimary else Colors.profileTextColor,
                fontSize = 14.sp,
                lineHeight = 20.sp
            ),
        )
    }
}

/**
 * Renders one center as a 20dp icon followed by its name.
 */
@Composable
fun CenterItem(
    modifier: Modifier,
    title: String
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_pro_center),
            contentDescription = "center",
            modifier = Modifier.size(20.dp),
            tint = Colors.searchHintColor
        )
        // The weight(1f) modifier gives the name all the width left after the icon, so long names
        // wrap within the row instead of pushing the icon out.
        Text(
            text = title,
            modifier = Modifier.weight(1f).padding(start = 8.dp),
            style = MaterialTheme.typography.bodySmall.copy(
                color = Colors.searchHintColor,
                fontSize = 12.sp,
                lineHeight = 20.sp
            ),
        )
    }
}
