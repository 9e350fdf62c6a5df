/*
 * Serves allergy records by fetching, creating, updating and deleting them through the SDK API
 * client, and keeps a local AllergiesCache in step with each successful response. Each server
 * result passes through AllergyMapper into domain Allergy objects before it is cached and
 * returned. Lookup by id reads the cache alone, so getAllergies, postAllergy or putAllergy must
 * have run first for an id to be found.
 */
package com.norrorex.chat.data.repository

import com.norrorex.chat.data.cache.AllergiesCache
import com.norrorex.chat.data.mappers.AllergyMapper
import com.norrorex.chat.data.network.client.NorrorexSdkApiClient
import com.norrorex.chat.domain.Either
import com.norrorex.chat.domain.map
import com.norrorex.chat.domain.flatMap
import com.norrorex.chat.domain.entities.Allergy
import com.norrorex.chat.domain.repository.AllergiesRepository
import java.util.NoSuchElementException

internal class AllergiesRepositoryImpl(
    private val apiClient: NorrorexSdkApiClient,
    private val cache: AllergiesCache,
    private val mapper: AllergyMapper,
) : AllergiesRepository {
    override fun getAllergies(): Either<Exception, List<Allergy>> {
        return apiClient
            .getAllergies()
            .map {
                val allergies =
                    it
                        .data
                        .map { allergyModel -> mapper.transform(allergyModel) }
                // The whole mapped list goes to the cache inside the success branch, so a failed
                // fetch leaves earlier cached entries untouched.
                cache.saveAll(allergies)
                allergies
            }
    }

    /**
     * Makes no network call: an id absent from the cache, for example before any getAllergies,
     * yields a left NoSuchElementException.
     */
    override fun getAllergyById(id: Long): Either<Exception, Allergy> =
        cache.get(id)?.let { allergy ->
            Either.right(allergy)
        } ?: Either.left(NoSuchElementException("No allergy with id $id."))

    override fun postAllergy(allergy: Allergy): Either<Exception, Allergy> =
        apiClient
            .postAllergy(mapper.transform(allergy))
            .map {
                // The allergy returned by the server, not the argument, is what gets cached and
                // returned, so fields the server sets or changes come from the response.
                it
                    .data
                    .let { allergy ->
                        mapper
                            .transform(allergy)
                            .also { cache.save(it) }
                    }
            }

    override fun deleteAllergy(id: Long): Either<Exception, Unit> =
        apiClient
            .deleteAllergy(id)
            .map {
                // The cache entry is dropped only after the server delete succeeds; a failed call
                // keeps it.
                cache.remove(id)
            }

    /**
     * The response is cached and returned whether or not its id was already cached, once the
     * server call has completed.
     */
    override fun putAllergy(allergy: Allergy): Either<Exception, Allergy> {
        return apiClient
            .putAllergy(allergy.id, mapper.transform(allergy))
            .flatMap { model ->
                model.data.let { allergyModel ->
                    mapper
                        .transform(allergyModel)
                        .also {
                            cache.save(it)
                        }.let { Either.right<Exception, Allergy>(it) }
                }
            }
    }
}
