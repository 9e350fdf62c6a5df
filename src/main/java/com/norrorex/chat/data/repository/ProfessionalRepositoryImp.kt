/*
 * Professionals repository combines two API clients with a preferences-backed store.
 * fetchProfessionals refreshes the stored list from the SDK. The hash and room-id lookups read
 * only that store, so they find nothing until a fetch or setProfessionals has saved data. Profile
 * reads go to the SDK client and marking messages read goes to the doctors client, and neither
 * touches the store.
 */
package com.norrorex.chat.data.repository

import com.norrorex.chat.data.local.ProfessionalPreferencesHelper
import com.norrorex.chat.data.mappers.ProfessionalMapper
import com.norrorex.chat.data.network.client.NorrorexDoctorsApiClient
import com.norrorex.chat.data.network.client.NorrorexSdkApiClient
import com.norrorex.chat.domain.Either
import com.norrorex.chat.domain.Failure
import com.norrorex.chat.domain.flatMap
import com.norrorex.chat.domain.entities.Professional
import com.norrorex.chat.domain.entities.ProfessionalProfile
import com.norrorex.chat.domain.repository.ProfessionalRepository

internal class ProfessionalRepositoryImp(
    private val sdkApiClient: NorrorexSdkApiClient,
    private val doctorApiClient: NorrorexDoctorsApiClient,
    private val professionalPreferences: ProfessionalPreferencesHelper,
    private val professionalMapper: ProfessionalMapper
) : ProfessionalRepository {

    override fun fetchProfessionals(): Either<Failure, List<Professional>> {
        val professionals = sdkApiClient.getProfessionals()
        // Every path rewrites the store: the returned list on success, an empty list when the body
        // has no data, and removeAll when the request fails. After any fetch, lookups never serve
        // professionals saved before it.
        if (professionals.isRight()) {
            professionals.rightValue.data?.let { professional ->
                professionalPreferences.saveAll(professional)
                return Either.right(professional)
            }
            professionalPreferences.saveAll(emptyList())
            return Either.left(Failure(Failure.Type.UNKNOWN, "empty_body"))
        }
        professionalPreferences.removeAll()
        return Either.left(professionals.leftValue)
    }

    override fun getProfessionalByHash(hash: String): Either<Failure, Professional> =
        professionalPreferences.getByHash(hash)
            ?.let { Either.right(it) }
            ?: Either.left(Failure(Failure.Type.UNKNOWN, "No professional with hash $hash."))

    override fun getProfessionalByRoomId(roomId: Int): Either<Failure, Professional> =
        professionalPreferences.getByRoomId(roomId)
            ?.let { Either.right(it) }
            ?: Either.left(Failure(Failure.Type.UNKNOWN, "No professional with roomId $roomId."))

    /**
     * Unlike the other methods here, this one reports failures as Exception rather than Failure,
     * and an empty data field becomes an empty_body Exception.
     */
    override fun getProfile(hash: String): Either<Exception, ProfessionalProfile> = sdkApiClient.getProfile(hash)
        .flatMap { remoteModel ->
            remoteModel.data?.let { Either.right(it) } ?: Either.left(Exception("empty_body"))
        }

    override fun setChatMessagesRead(roomId: String): Either<Failure, Unit> {
        val result = doctorApiClient.setChatMessagesRead(roomId)
        // The success payload is dropped; only a failure is carried over to the caller.
        if (result.isRight()) {
            return Either.right(Unit)
        }
        return Either.left(result.leftValue)
    }

    override fun setProfessionals(professional: List<Professional>) {
        professionalPreferences.saveAll(professional)
    }
}
