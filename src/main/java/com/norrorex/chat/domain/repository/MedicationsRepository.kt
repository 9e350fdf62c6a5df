/*
 * Declares create, read, update and delete operations for medications, each returning an Either
 * whose left side holds the Exception when the call fails.
 */
package com.norrorex.chat.domain.repository

import com.norrorex.chat.domain.Either
import com.norrorex.chat.domain.entities.Medication

internal interface MedicationsRepository {
    fun getMedications(): Either<Exception, List<Medication>>

    fun getMedicationById(id: Long): Either<Exception, Medication>

    fun postMedication(medication: Medication): Either<Exception, Medication>

    fun putMedication(medication: Medication): Either<Exception, Medication>

    fun deleteMedication(id: Long): Either<Exception, Unit>
}
