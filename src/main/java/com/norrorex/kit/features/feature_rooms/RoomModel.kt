/*
 * Describes one chat room's display data, state and metadata, with helpers that derive ban,
 * patient-type and payment answers from its nullable fields.
 */
package com.norrorex.kit.features.feature_rooms

import com.norrorex.core.datasource.local.model.CurrentChatConsultation
import com.norrorex.kit.features.appointments_kit.domain.AppointmentRoomModel

data class RoomModel(
    val title: String?,
    val avatar: String?,
    val type: RoomTypeModel?,
    val meta: RoomMetaModel?,
    val professionalActiveAbsence: AbsenceModel?,
    var needToRead: Boolean?,
    var pendingMessages: Int? = 0,
    val roomId: Int?,
    var status: StatusModel?,
    val totalTrackingMessages: Int?,
    val updatedAt: String?,
    val lastMessage: LastMessageModel?,
    val blockedBy: String?,
    val appointment: AppointmentRoomModel?,
    val currentChatConsultation: CurrentChatConsultation?,
) {
    /**
     * Banned whenever meta holds any bannedAt value; a missing meta counts as not banned.
     */
    fun isBanned(): Boolean = meta?.bannedAt != null

    fun isPatientType(): Boolean = type == RoomTypeModel.PATIENT

    /**
     * Yields null rather than false when meta is missing, so callers see three possible outcomes.
     */
    fun isPaymentAllowed(): Boolean? = meta?.canBeAppointed
}
