/*
 * Holds one chat room's remote data as plain data classes: counters, status, last message,
 * absence, metadata and permissions, with nested types for each block. Nearly every field is
 * nullable, so readers must handle missing values, while the absence and permission types declare
 * some fields non-null.
 */
package com.norrorex.core.datasource.remote.api.models

/**
 * pending_messages is the only var and the only field with a default, 0, so it can be changed
 * after construction; passing null explicitly still overrides that default.
 */
data class RoomResponse(
    val room_id: Int?,
    val need_to_read: Boolean?,
    var pending_messages: Int? = 0,
    val last_message: LastMessageResponse?,
    val total_tracking_messages: Int?,
    val status: String?,
    val blocked_by: String?,
    val professional_active_absence: AbsenceResponse?,
    val title: String?,
    val avatar: String?,
    val type: String?,
    val meta: RoomMetaResponse?,
    val updated_at: String?,
    val current_appointment: AppointmentRoomResponseDto?,
    val current_chat_consultation: CurrentChatConsultationRemoteModel?,
    ) {

    data class AbsenceResponse(
        val id: String,
        val finishes_at: String,
    )

    /**
     * gender is a Long, and dates such as birth_date and banned_at stay raw strings, unparsed
     * here.
     */
    data class RoomMetaResponse(
        val hash: String?,
        val contact_id: String?,
        val is_premium: Boolean?,
        val banned_at: String?,
        val speciality_alias: String?,
        val speciality_color: String?,
        val country_code: String?,
        val gender: Long?,
        val birth_date: String?,
        val can_be_appointed: Boolean?,
        val permissions: PermissionResponse?,
    )

    /**
     * These fields use camelCase, unlike the snake_case names of the other types.
     */
    data class LastMessageResponse(
        val roomId: Int?,
        val messageId: String?,
        val string: String?,
        val status: Int?,
        val type: String?,
        val fromUserHash: String?,
        val createdAt: String?,
        val updatedAt: String?,
    )

    /**
     * All four permission blocks are non-null, though most of their own flags are nullable.
     */
    data class PermissionResponse(
        val chat: ChatOptionsResponse,
        val diagnostic_test_prescriptions: DiagnosticsTest,
        val derivations: DerivationsResponse,
        val phone_calls: PhoneCallsResponse,
    )

    data class ChatOptionsResponse(
        val has_required_report: Boolean?,
    )

    /**
     * enabled must be present, while available may be null.
     */
    data class PhoneCallsResponse(
        val available: Boolean?,
        val enabled: Boolean,
    )

    data class DiagnosticsTest(
        val available: Boolean?
    )

    data class DerivationsResponse(
        val required: Boolean?
    )
}
