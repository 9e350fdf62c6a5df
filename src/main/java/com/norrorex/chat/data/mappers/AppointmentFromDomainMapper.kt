package com.norrorex.chat.data.mappers

import com.norrorex.chat.data.entities.AppointmentRemoteModel
import com.norrorex.chat.domain.entities.Appointment

/**
 * Maps information of the professional in an Appointment between data layer and domain model.
 */
internal class AppointmentFromDomainMapper :
    AbstractDomainModelMapper<AppointmentRemoteModel.From, Appointment.From>() {
    /**
     * A straight field-for-field copy of the nested professional block, with no renames or
     * defaults.
     */
    override fun mapFromRemote(from: AppointmentRemoteModel.From): Appointment.From {
        with(from) {
            return Appointment.From(
                hash = hash,
                name = name,
                avatar = avatar,
                speciality = speciality
            )
        }
    }
}
