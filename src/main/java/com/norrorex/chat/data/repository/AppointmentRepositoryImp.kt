/*
 * Exposes appointment operations as thin pass-throughs to the doctors API client, with no caching
 * or local state. Fetch calls convert remote models to domain Appointments with
 * AppointmentDomainMapper, state-changing calls reduce the response to Unit, and payment returns
 * the response data as is. Each Failure from the client is passed through unchanged.
 */
package com.norrorex.chat.data.repository

import com.norrorex.chat.data.mappers.AppointmentDomainMapper
import com.norrorex.chat.data.network.client.NorrorexDoctorsApiClient
import com.norrorex.chat.domain.Either
import com.norrorex.chat.domain.Failure
import com.norrorex.chat.domain.map
import com.norrorex.chat.domain.entities.Appointment
import com.norrorex.chat.domain.entities.PayVerification
import com.norrorex.chat.domain.repository.AppointmentRepository

internal class AppointmentRepositoryImp(
    private val apiClient: NorrorexDoctorsApiClient,
    private val mapper: AppointmentDomainMapper,
): AppointmentRepository{
    override fun getAppointments(): Either<Failure, List<Appointment>> {
        return apiClient
            .getAppointments()
            .map {
                // Each remote appointment in the response's data list is mapped one by one, so the
                // result keeps the server's order and an empty list stays empty.
                it
                    .data
                    .map { appointment ->
                        mapper.mapFromRemote(appointment)
                    }
            }
    }

    override fun getAppointment(appointmentId: String): Either<Failure, Appointment> {
        return apiClient
            .getAppointment(appointmentId)
            .map {
                mapper.mapFromRemote(it.data)
            }
    }

    /**
     * The transactionId is forwarded with the appointment id; as with decline and dismiss, map {}
     * discards the response body, so callers see only success or Failure.
     */
    override fun acceptAppointment(appointmentId: String, transactionId: String): Either<Failure, Unit> {
        return apiClient
            .acceptAppointment(appointmentId, transactionId)
            .map {}
    }

    override fun declineAppointment(appointmentId: String): Either<Failure, Unit> {
        return apiClient
            .declineAppointment(appointmentId)
            .map {}
    }

    override fun dismissAppointment(appointmentId: String): Either<Failure, Unit> {
        return apiClient
            .dismissAppointment(appointmentId)
            .map {}
    }

    override fun payAppointment(
        appointmentId: String,
        cardId: String?,
        acceptHeader: String?,
        javaEnabled: Boolean?,
        language: String?,
        colorDepth: Int?,
        screenHeight: Int?,
        screenWidth: Int?,
        timeZoneOffset: String?,
        userAgent: String?,
        javascriptEnabled: Boolean?
    ): Either<Failure, PayVerification> {
        // All card and browser fields are forwarded by name and may be null; the response data is
        // returned directly as the PayVerification, with no mapper.
        return apiClient.payAppointment(
           appointmentId = appointmentId,
            cardId = cardId,
            acceptHeader = acceptHeader,
            javaEnabled = javaEnabled,
            language = language,
            colorDepth = colorDepth,
            screenHeight = screenHeight,
            screenWidth = screenWidth,
            timeZoneOffset = timeZoneOffset,
            userAgent = userAgent,
            javascriptEnabled = javascriptEnabled
        ).map { it.data }
    }
}
