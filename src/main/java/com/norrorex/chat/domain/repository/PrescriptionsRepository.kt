/*
 * Lists prescriptions and downloads one prescription's data by its uuid, and both calls return an
 * Either with an Exception on failure.
 */
package com.norrorex.chat.domain.repository

import com.norrorex.chat.data.entities.PrescriptionData
import com.norrorex.chat.domain.Either
import com.norrorex.chat.domain.entities.Prescription

internal interface PrescriptionsRepository {
    fun getPrescriptions(): Either<Exception, List<Prescription>>

    fun downloadPrescription(uuid: String): Either<Exception, PrescriptionData>
}
