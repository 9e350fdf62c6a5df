package com.norrorex.kit.features.feature_rooms.data

import com.norrorex.core.datasource.local.model.CurrentChatConsultation
import com.norrorex.core.datasource.local.model.CurrentChatConsultationState
import com.norrorex.core.datasource.remote.api.models.AppointmentRoomResponseDto
import com.norrorex.core.datasource.remote.api.models.CurrentChatConsultationRemoteModel
import com.norrorex.core.datasource.remote.api.models.RoomResponse
import com.norrorex.core.datasource.remote.api.models.RoomsResponse
import com.norrorex.core.utils.toDate
import com.norrorex.kit.features.appointments_kit.domain.AppointmentRoomModel
import com.norrorex.kit.features.appointments_kit.domain.AppointmentStatusModel
import com.norrorex.kit.features.appointments_kit.domain.AppointmentTypeModel
import com.norrorex.kit.features.feature_rooms.AbsenceModel
import com.norrorex.kit.features.feature_rooms.GenderModel
import com.norrorex.kit.features.feature_rooms.LastMessageModel
import com.norrorex.kit.features.feature_rooms.LastMessageStatusModel
import com.norrorex.kit.features.feature_rooms.LastMessageTypeModel
import com.norrorex.kit.features.feature_rooms.RoomMetaModel
import com.norrorex.kit.features.feature_rooms.RoomModel
import com.norrorex.kit.features.feature_rooms.RoomTypeModel
import com.norrorex.kit.features.feature_rooms.RoomsModel
import com.norrorex.kit.features.feature_rooms.StatusModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A null data list yields an empty RoomsModel list rather than null, so callers never null-check
 * it.
 */
fun RoomsResponse.toDomain(): RoomsModel =
    RoomsModel(
        data = data?.map { it.toDomain() } ?: emptyList()
    )

/**
 * A missing room_id becomes 0. A null type or status stays null, while a present but unknown
 * string gets a fallback from the private mappers.
 */
fun RoomResponse.toDomain(): RoomModel =
    RoomModel(
        title = title,
        avatar = avatar,
        type = type?.let { mapType(it) },
        meta = meta?.toDomain(),
        professionalActiveAbsence = professional_active_absence?.toDomain(),
        needToRead = need_to_read,
        pendingMessages = pending_messages,
        roomId = room_id ?: 0,
        status = status?.let { mapStatus(it) },
        totalTrackingMessages = total_tracking_messages,
        updatedAt = updated_at,
        lastMessage = last_message?.toDomain(),
        blockedBy = blocked_by,
        appointment = current_appointment?.toDomain(),
        currentChatConsultation = current_chat_consultation?.toDomain()
    )

fun RoomResponse.AbsenceResponse.toDomain(): AbsenceModel =
    AbsenceModel(
        id = id,
        finishesAt = finishes_at
    )

/**
 * Permission flags treat a missing block as false. Phone calls need both available and enabled,
 * while hasRequiredReport stays null when absent.
 */
fun RoomResponse.RoomMetaResponse.toDomain(): RoomMetaModel =
    RoomMetaModel(
        hash = hash,
        contactId = contact_id,
        isPremium = is_premium,
        bannedAt = banned_at,
        specialityAlias = speciality_alias,
        specialityColor = speciality_color,
        gender = gender?.let { mapGender(it) },
        countryCode = country_code,
        birthDate = birth_date,
        canBeAppointed = can_be_appointed ?: false,
        hasRequiredReport = permissions?.chat?.has_required_report,
        diagnosticsAvailable = permissions?.diagnostic_test_prescriptions?.available == true,
        derivationsRequired = permissions?.derivations?.required == true,
        phoneCalls = permissions?.phone_calls?.available == true &&
            permissions?.phone_calls?.enabled == true
    )

/**
 * Status matching ignores case through uppercase(). Any value other than pending or activated,
 * such as "closed" or an empty string, becomes FINISHED. createdAt is stored as display text, not
 * as a Date.
 */
fun com.norrorex.core.datasource.remote.api.models.CurrentChatConsultationRemoteModel.toDomain() =
    com.norrorex.core.datasource.local.model.CurrentChatConsultation(
        id = this.id,
        status = when (this.status.uppercase()) {
            "PENDING" -> com.norrorex.core.datasource.local.model.CurrentChatConsultationState.PENDING
            "ACTIVATED" -> com.norrorex.core.datasource.local.model.CurrentChatConsultationState.ACTIVATED
            else -> com.norrorex.core.datasource.local.model.CurrentChatConsultationState.FINISHED
        },
        createdAt = convertTimestampToDate(this.created_at),
        organizationId = this.organization_id
    )

fun RoomResponse.LastMessageResponse.toDomain(): LastMessageModel =
    LastMessageModel(
        id = messageId,
        roomId = roomId,
        string = string,
        type = type?.let { mapLastMessageType(it) },
        fromUserHash = fromUserHash,
        status = LastMessageStatusModel.fromInt(status),
        createdAt = createdAt
    )

/**
 * Dates are parsed with toDate only when present, so absent values stay null.
 */
fun AppointmentRoomResponseDto.toDomain() = AppointmentRoomModel(
    id = id,
    type = AppointmentTypeModel.fromName(type),
    status = AppointmentStatusModel.fromName(status),
    startDate = start_date?.toDate(),
    retriedUntil = retried_until?.toDate(),
)

/**
 * Only the codes 0 and 1 map to a gender. Any other value, such as 2 or -1, yields null.
 */
private fun mapGender(gender: Long): GenderModel? = when (gender) {
    0L -> GenderModel.MALE
    1L -> GenderModel.FEMALE
    else -> null
}

private fun mapLastMessageType(type: String): LastMessageTypeModel =
    try {
        // valueOf throws when no constant matches the uppercased name, so the catch turns any
        // unrecognized type into STRING.
        LastMessageTypeModel.valueOf(type.uppercase())
    } catch (e: Exception) {
        LastMessageTypeModel.STRING
    }

private fun mapStatus(status: String): StatusModel =
    try {
        StatusModel.valueOf(status.uppercase())
    } catch (e: Exception) {
        // An unrecognized status string is treated as BLOCKED.
        StatusModel.BLOCKED
    }

private fun mapType(type: String): RoomTypeModel =
    try {
        RoomTypeModel.valueOf(type.uppercase())
    } catch (e: Exception) {
        // An unrecognized room type string falls back to PATIENT.
        RoomTypeModel.PATIENT
    }

// The timestamp is given in seconds
private fun convertTimestampToDate(time: Long): String {
    // A new formatter is built on each call, so no SimpleDateFormat instance is shared. Output
    // follows the device's default locale and time zone.
    val formatter = SimpleDateFormat("dd/MM/yy - HH:mm", Locale.getDefault())
    // Date expects milliseconds, so seconds are multiplied by 1000 in Long arithmetic. For
    // example, 1,700,000,000 becomes 1,700,000,000,000 without Int overflow.
    val date = java.util.Date(time * 1000)
    return formatter.format(date)
}
