/*
 * Fetches one room by id from the SDK client and converts the remote model to a domain Room
 * through the mapper, with nothing cached.
 */
package com.norrorex.chat.data.repository

import com.norrorex.chat.data.mappers.RoomDomainMapper
import com.norrorex.chat.data.network.client.NorrorexSdkApiClient
import com.norrorex.chat.domain.Either
import com.norrorex.chat.domain.Failure
import com.norrorex.chat.domain.flatMap
import com.norrorex.chat.domain.entities.Room
import com.norrorex.chat.domain.repository.RoomsRepository

internal class RoomsRepositoryImpl(
    private val apiClient: NorrorexSdkApiClient,
    private val mapper: RoomDomainMapper
) : RoomsRepository {

    override fun getRoom(id: Int): Either<Failure, Room> = apiClient.getRoom(id)
        .flatMap {
            // A successful response without data is reported as an UNKNOWN Failure with the
            // message empty_body rather than as a success.
            it.data?.let { remote ->
                Either.right(mapper.mapFromRemote(remote))
            } ?: Either.left(Failure(Failure.Type.UNKNOWN, "empty_body"))
        }
}
