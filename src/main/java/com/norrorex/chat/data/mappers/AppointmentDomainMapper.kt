/*
 * Builds a domain Appointment from its remote model, with list mapping inherited from
 * AbstractDomainModelMapper. Type, status, payment provider and the nested professional go through
 * the injected mappers, and each one that is null in the remote model stays null.
 */
package com.norrorex.chat.data.mappers

import com.norrorex.chat.data.entities.AppointmentRemoteModel
import com.norrorex.chat.domain.entities.Appointment

/**
 * Maps an Appointment between data layer and domain model.
 */
internal class AppointmentDomainMapper(
    private val fromDomainMapper: AppointmentFromDomainMapper,
    private val appointmentTypeMapper: AppointmentTypeMapper,
    private val appointmentStatusMapper: AppointmentStatusMapper,
    private val paymentProviderMapper: PaymentProviderMapper
) : AbstractDomainModelMapper<AppointmentRemoteModel, Appointment>() {
    override fun mapFromRemote(from: AppointmentRemoteModel): Appointment {
        // Inside with, the name from still means the parameter rather than the receiver's
        // property, so the nested professional has to be read as from.from.
        with(from) {
            return Appointment(
                id = id,
                type = type?.let { appointmentTypeMapper.transform(it) },
                status = status?.let { appointmentStatusMapper.transform(it) },
                startDate = start_date,
                price = price,
                fee = fee,
                tpvFee = tpv_fee,
                currency = currency,
                from = from.from?.let { fromDomainMapper.mapFromRemote(it) },
                createdAt = created_at,
                paymentProvider = payment_provider?.let {
                    paymentProviderMapper.transform(it)
                }
            )
        }
    }
}
