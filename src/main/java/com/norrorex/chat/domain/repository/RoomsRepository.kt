/*
 * Loads a single room by its integer id, failing with a Failure.
 */
package com.norrorex.chat.domain.repository

import com.norrorex.chat.domain.Either
import com.norrorex.chat.domain.Failure
import com.norrorex.chat.domain.entities.Room

internal interface RoomsRepository {
    fun getRoom(id: Int): Either<Failure, Room>
}
