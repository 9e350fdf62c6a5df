/*
 * Declares create, read, update and delete operations for diseases, each returning an Either that
 * carries an Exception on the left when it fails.
 */
package com.norrorex.chat.domain.repository

import com.norrorex.chat.domain.Either
import com.norrorex.chat.domain.entities.Disease

internal interface DiseasesRepository {
    fun getDiseases(): Either<Exception, List<Disease>>

    fun getDiseaseById(id: Long): Either<Exception, Disease>

    fun postDisease(disease: Disease): Either<Exception, Disease>

    fun putDisease(disease: Disease): Either<Exception, Disease>

    fun deleteDisease(id: Long): Either<Exception, Unit>
}
