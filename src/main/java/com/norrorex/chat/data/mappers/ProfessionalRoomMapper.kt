/*
 * Converts a remote professional room to ProfessionalRoom, copying its message and status fields
 * and mapping current_appointment through AppointmentRoomMapper; a null appointment stays null.
 */
package com.norrorex.chat.data.mappers

import com.norrorex.chat.data.entities.ProfessionalRoomRemoteModel
import com.norrorex.chat.domain.entities.ProfessionalRoom

internal class ProfessionalRoomMapper(
    private val appointmentRoomMapper: AppointmentRoomMapper
) {
    fun transform(professionalRoomRemoteModel: ProfessionalRoomRemoteModel): ProfessionalRoom {
        with(professionalRoomRemoteModel) {
            return ProfessionalRoom(
                id = id,
                lastMessage = last_message,
                pendingMessages = pending_messages,
                status = status,
                currentAppointment = current_appointment?.let { appointmentRoomMapper.transform(it) }
            )
        }
    }
}
