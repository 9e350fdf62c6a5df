/*
 * Models the chat status choices for a professional as a closed set of options. Each option pairs
 * a string resource title with an optional color and an optional Absence value. Which of those two
 * is null separates plain status choices from timed absence choices.
 */
package com.norrorex.kit.features.absent_professional

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import com.norrorex.chat.R
import com.norrorex.kit.ui.theme.Colors

/**
 * Each subclass passes its own string resource id up as title.
 */
sealed class ProfessionalStatusOption(
    val title: Int,
    val color: Color?,
    val time: Absence?
) {
    /**
     * Status choices such as this one and the next two carry a non-null theme color and a null
     * time.
     */
    data class Absent(
        @StringRes val statusTitle: Int = R.string.chat_absent,
        val statusColor: Color = Colors.onErrorContainer
    ): ProfessionalStatusOption(statusTitle, statusColor, null)

    data class Connected(
        @StringRes val statusTitle: Int = R.string.chat_connected,
        val statusColor: Color = Colors.checkUpdateUser
    ): ProfessionalStatusOption(statusTitle, statusColor, null)

    data class Disconnected(
        @StringRes val statusTitle: Int = R.string.chat_disconnected,
        val statusColor: Color = Colors.textViewHintColor
    ): ProfessionalStatusOption(statusTitle, statusColor, null)

    /**
     * Leaves both color and time null.
     */
    data class AbsentSpecific(
        @StringRes val statusTitle: Int = R.string.chat_absent_specific
    ): ProfessionalStatusOption(statusTitle, null, null)

    /**
     * Timed choices map to one Absence constant each and leave color null.
     */
    data class Absent120(
        @StringRes val statusTitle: Int = R.string.chat_absent_120
    ): ProfessionalStatusOption(statusTitle, null, Absence.ABSENCE_120)

    data class Absent30(
        @StringRes val statusTitle: Int = R.string.chat_absent_30
    ): ProfessionalStatusOption(statusTitle, null, Absence.ABSENCE_30)

    data class Absent60(
        @StringRes val statusTitle: Int = R.string.chat_absent_60
    ): ProfessionalStatusOption(statusTitle, null, Absence.ABSENCE_60)

    data class AbsentTomorrow(
        @StringRes val statusTitle: Int = R.string.chat_absent_tomorrow
    ): ProfessionalStatusOption(statusTitle, null, Absence.ABSENCE_TOMORROW)

    data class AbsentMonday(
        @StringRes val statusTitle: Int = R.string.chat_absent_monday
    ): ProfessionalStatusOption(statusTitle, null, Absence.ABSENCE_MONDAY)
}
