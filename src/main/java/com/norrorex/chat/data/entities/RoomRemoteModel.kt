/*
 * Holds one chat room's state as data classes, with nested types for its last message, meta,
 * customer, absence and current call. Every property is a nullable val with no default, so each
 * must be passed at construction and null-checked on read. Data classes give value equality and
 * copy.
 */
package com.norrorex.chat.data.entities

import java.util.Date

/**
 * Nested models hang off the room as nullable references, so a branch such as last_message or
 * current_call may be absent.
 */
data class RoomRemoteModel(
    val room_id: Int?,
    val need_to_read: Boolean?,
    val pending_messages: Int?,
    val total_tracking_messages: Int?,
    val status: String?,
    val blocked_by: String?,
    val professional_active_absence: AbsenceResponse?,
    val title: String?,
    val avatar: String?,
    val is_open: Boolean?,
    val type: String?,
    val answered: Int?,
    val need_to_answer: Boolean?,
    val pendingMessages: Int?,
    val api_key: String?,
    val updated_at: Date?,
    val last_message: LastMessageRemoteModel?,
    val meta: MetaRemoteModel?,
    val customer: CustomerRemoteModel?,
    val current_appointment: AppointmentRoomRemoteModel?,
    val current_call:CurrentCall?
) {
    data class LastMessageRemoteModel(
        val roomId: Int?,
        val messageId: String?,
        val string: String?,
        val status: Int?,
        val type: String?,
        val fromUserHash: String?,
        val auto: Int?,
        val createdAt: Date?,
        val deletedAt: Date?
    )

    /**
     * banned_at is a Date while birth_date stays a String, so only the ban time is typed as a
     * date.
     */
    data class MetaRemoteModel(
        val hash: String?,
        val is_premium: Boolean?,
        val banned_at:Date?,
        val speciality_color: String?,
        val speciality_alias:String?,
        val country_code:String?,
        val birth_date:String?
    )

    data class CustomerRemoteModel(
        val hash: String?,
        val name: String?,
        val is_premium: Boolean?,
        val banned_at:Date?
    )

    /**
     * finishes_at is a String, not a Date.
     */
    data class AbsenceResponse(
        val id: String?,
        val finishes_at: String?,
    )

    data class CurrentCall(
        val uuid: String?,
        val type: String?,
        val session :Session?
    ) {
        /**
         * Session is reachable only through CurrentCall.session, itself nullable.
         */
        data class Session(
            val session_id: String?,
            val customer_token: String?
        )
    }
}
