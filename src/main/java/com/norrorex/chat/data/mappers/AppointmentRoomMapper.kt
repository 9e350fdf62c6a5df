/*
 * Converts the appointment summary attached to a room into a domain AppointmentRoom, using the
 * same type, status and payment provider mappers as AppointmentDomainMapper.
 */
package com.norrorex.chat.data.mappers

import com.norrorex.chat.data.entities.AppointmentRoomRemoteModel
import com.norrorex.chat.domain.entities.AppointmentRoom

internal class AppointmentRoomMapper(
    private val appointmentTypeMapper: AppointmentTypeMapper,
    private val appointmentStatusMapper: AppointmentStatusMapper,
    private val paymentProviderMapper: PaymentProviderMapper
) {
    fun transform(appointmentRoomRemoteModel: AppointmentRoomRemoteModel): AppointmentRoom {
        with(appointmentRoomRemoteModel) {
            // Each nested value is converted only when present, so a null remote value gives null,
            // and id and start_date are copied unchanged.
            return AppointmentRoom(
                id = id,
                type = type?.let { appointmentTypeMapper.transform(it) },
                status = status?.let { appointmentStatusMapper.transform(it) },
                startDate = start_date,
                paymentProvider = payment_provider?.let { paymentProviderMapper.transform(it) }
            )
        }
    }
}
