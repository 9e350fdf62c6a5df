/*
 * Declares the appointment operations: reading one appointment or all of them, accepting one with
 * a transaction id, declining, dismissing and paying. Every result is an Either with a Failure on
 * the left. Calls that have nothing to hand back yield Unit on the right. Paying yields a
 * PayVerification, and it takes optional client environment details along with the appointment and
 * card.
 */
package com.norrorex.chat.domain.repository

import com.norrorex.chat.domain.Either
import com.norrorex.chat.domain.Failure
import com.norrorex.chat.domain.entities.Appointment
import com.norrorex.chat.domain.entities.PayVerification

internal interface AppointmentRepository {

    fun getAppointment(appointmentId: String): Either<Failure, Appointment>

    fun acceptAppointment(appointmentId: String, transactionId: String): Either<Failure, Unit>

    fun declineAppointment(appointmentId: String): Either<Failure, Unit>

    fun dismissAppointment(appointmentId: String): Either<Failure, Unit>

    fun getAppointments(): Either<Failure, List<Appointment>>

    /**
     * Only appointmentId is required; the card (none for MERCADOPAGO) and every environment detail
     * may be null.
     */
    fun payAppointment(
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
        javascriptEnabled: Boolean?,
    ): Either<Failure, PayVerification>
}
