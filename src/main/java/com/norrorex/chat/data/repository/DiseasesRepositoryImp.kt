/*
 * Manages disease records through the SDK API client and keeps a DiseasesCache in step, guarding
 * against a response whose data is null. Server results are mapped with DiseaseMapper, cached,
 * then returned. A missing body becomes a left Exception with the message empty_body and leaves
 * the cache untouched.
 */
package com.norrorex.chat.data.repository

import com.norrorex.chat.data.cache.DiseasesCache
import com.norrorex.chat.data.mappers.DiseaseMapper
import com.norrorex.chat.data.network.client.NorrorexSdkApiClient
import com.norrorex.chat.domain.Either
import com.norrorex.chat.domain.flatMap
import com.norrorex.chat.domain.map
import com.norrorex.chat.domain.entities.Disease
import com.norrorex.chat.domain.repository.DiseasesRepository
import java.util.NoSuchElementException

internal class DiseasesRepositoryImp(
    private val client: NorrorexSdkApiClient,
    private val cache: DiseasesCache,
    private val mapper: DiseaseMapper,
) : DiseasesRepository {
    override fun getDiseases(): Either<Exception, List<Disease>> {
        return client
            .getDiseases()
            .flatMap {
                // A null data list yields empty_body, while an empty list is a success that
                // returns an empty list.
                it
                    .data
                    ?.map { diseaseModel ->
                        mapper.transform(diseaseModel)
                    }?.let { diseases ->
                        Either.right<Exception, List<Disease>>(diseases)
                            .also {
                                // Caching happens in also after the right value is built, so it
                                // runs only when data was present.
                                cache.saveAll(diseases)
                            }
                    } ?: Either.left(Exception("empty_body"))
            }
    }

    /**
     * Reads only the cache; a disease not yet loaded by getDiseases, postDisease or putDisease
     * gives NoSuchElementException.
     */
    override fun getDiseaseById(id: Long): Either<Exception, Disease> =
        cache.get(id)?.let { disease ->
            Either.right(disease)
        } ?: Either.left(NoSuchElementException("No disease with id $id."))

    override fun postDisease(disease: Disease): Either<Exception, Disease> =
        client
            .postDisease(mapper.transform(disease))
            .flatMap {
                // The disease returned by the server, not the argument, is cached and returned, so
                // fields the server sets come from the response.
                it
                    .data
                    ?.let { disease ->
                        mapper
                            .transform(disease)
                            .also {
                                cache.save(it)
                            }.let { disease ->
                                Either.right(disease)
                            }
                    } ?: Either.left(Exception("empty_body"))
            }

    override fun deleteDisease(id: Long): Either<Exception, Unit> =
        client
            .deleteDisease(id)
            .map {
                // The cached entry is removed only after the server confirms the delete.
                cache.remove(id)
            }

    override fun putDisease(disease: Disease): Either<Exception, Disease> =
        client
            .putDisease(disease.id, mapper.transform(disease))
            .flatMap {
                // disease.id is sent alongside the mapped model, and as in postDisease the
                // response, not the argument, is what gets cached; a null body gives empty_body.
                it
                    .data
                    ?.let { diseaseModel ->
                        mapper
                            .transform(diseaseModel)
                            .also { cache.save(it) }
                            .let { Either.right<Exception, Disease>(it) }
                    } ?: Either.left(Exception("empty_body"))
            }
}
