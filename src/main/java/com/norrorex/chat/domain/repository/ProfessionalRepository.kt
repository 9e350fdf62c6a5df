/*
 * Stores professionals through setProfessionals, which returns nothing, and fetches them or finds
 * one by hash or room id. It also marks a room's messages read and loads a profile that may be
 * null. Only getProfile fails with an Exception instead of a Failure.
 */
package com.norrorex.chat.domain.repository

import com.norrorex.chat.domain.Either
import com.norrorex.chat.domain.Failure
import com.norrorex.chat.domain.entities.Professional
import com.norrorex.chat.domain.entities.ProfessionalProfile

internal interface ProfessionalRepository {
    fun setProfessionals(professional: List<Professional>)

    fun fetchProfessionals(): Either<Failure, List<Professional>>

    fun getProfessionalByHash(hash: String): Either<Failure, Professional>

    fun getProfessionalByRoomId(roomId: Int): Either<Failure, Professional>

    fun setChatMessagesRead(roomId: String): Either<Failure, Unit>

    fun getProfile(hash: String): Either<Exception, ProfessionalProfile?>
}
