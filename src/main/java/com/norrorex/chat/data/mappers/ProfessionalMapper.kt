/*
 * Converts a remote professional into the domain Professional, copying most fields unchanged but
 * turning on_holidays into a boolean and validation_status into a ValidationStatus. The room goes
 * through ProfessionalRoomMapper, which maps the room's current appointment with
 * AppointmentRoomMapper, so this mapper sits at the top of that chain.
 */
package com.norrorex.chat.data.mappers

import com.norrorex.chat.data.entities.ProfessionalRemoteModel
import com.norrorex.chat.domain.entities.Professional
import com.norrorex.chat.domain.entities.ValidationStatus

import java.util.Locale

/**
 * Maps a Professional between data layer and domain model.
 */
internal class ProfessionalMapper(
    private val professionalRoomMapper: ProfessionalRoomMapper
) {
    /**
     * A null status throws at !! and an unknown name throws in valueOf; both are caught and give
     * BLOCKED, while a known name in any letter case is accepted.
     */
    private fun mapValidationStatus(status: String?): ValidationStatus {
        return try {
            ValidationStatus.valueOf(status!!.uppercase(Locale.ROOT))
        } catch (e: Exception) {
            // Default value is BLOCKED
            ValidationStatus.BLOCKED
        }
    }

    fun transform(professionalRemoteModel: ProfessionalRemoteModel): Professional {
        with(professionalRemoteModel) {
            // Only an on_holidays value of exactly 1 gives true; 0, 2 or any other value gives
            // false.
            return Professional(
                id = id,
                hash = hash,
                status = status,
                isAvailable = is_available,
                avatar = avatar,
                name = name,
                title = title,
                titleHtml = title_html,
                overview = overview,
                onHolidays = on_holidays == 1,
                saturated = saturated,
                timezone = timezone,
                timezoneOffset = timezone_offset,
                nextConnectionAt = next_connection_at,
                nextDisconnectionAt = next_disconnection_at,
                room = room?.let { professionalRoomMapper.transform(it) },
                speciality = speciality,
                collegiateNumber = collegiate_number,
                schedules = schedules,
                scheduleDescription = schedule_description,
                license = license,
                validationStatus = mapValidationStatus(validation_status),
                activeAbsence = active_absence
            )
        }
    }
}
