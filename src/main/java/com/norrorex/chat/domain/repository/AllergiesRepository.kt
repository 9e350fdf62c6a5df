/*
 * Declares create, read, update and delete operations for allergies, each returning an Either that
 * carries an Exception on the left when it fails.
 */
package com.norrorex.chat.domain.repository

import com.norrorex.chat.domain.Either
import com.norrorex.chat.domain.entities.Allergy

internal interface AllergiesRepository {
    fun getAllergies(): Either<Exception, List<Allergy>>

    fun getAllergyById(id: Long): Either<Exception, Allergy>

    fun postAllergy(allergy: Allergy): Either<Exception, Allergy>

    fun putAllergy(allergy: Allergy): Either<Exception, Allergy>

    fun deleteAllergy(id: Long): Either<Exception, Unit>
}
