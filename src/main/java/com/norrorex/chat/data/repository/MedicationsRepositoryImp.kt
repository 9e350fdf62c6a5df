/*
 * Medications repository puts a local cache in front of the SDK API client. Lookups by id read
 * only the cache. The list fetch, create and update calls write the server's returned records into
 * the cache after a successful response, and delete removes the cached entry once the server call
 * succeeds. The mapper converts between the domain Medication and the remote model in both
 * directions. getMedicationById therefore finds nothing until getMedications, postMedication or
 * putMedication has cached that id.
 */
package com.norrorex.chat.data.repository

import com.norrorex.chat.data.cache.MedicationsCache
import com.norrorex.chat.data.mappers.MedicationMapper
import com.norrorex.chat.data.network.client.NorrorexSdkApiClient
import com.norrorex.chat.domain.Either
import com.norrorex.chat.domain.entities.Medication
import com.norrorex.chat.domain.map
import com.norrorex.chat.domain.flatMap
import com.norrorex.chat.domain.repository.MedicationsRepository
import java.util.NoSuchElementException

internal class MedicationsRepositoryImp(
    private val client: NorrorexSdkApiClient,
    private val cache: MedicationsCache,
    private val mapper: MedicationMapper
) : MedicationsRepository {

    override fun deleteMedication(id: Long): Either<Exception, Unit> =
        client.deleteMedication(id).map {
            // The cache is changed only inside the success lambda, so a failed server delete
            // leaves the cached entry in place.
            cache.remove(id)
            Unit
        }

    /**
     * There is no network fallback here: a cache miss becomes a NoSuchElementException on the left
     * side.
     */
    override fun getMedicationById(id: Long): Either<Exception, Medication> = cache.get(id)
        ?.let { Either.right(it) }
        ?: Either.left(NoSuchElementException("No medication with id $id."))

    override fun getMedications(): Either<Exception, List<Medication>> = client.getMedications()
        .flatMap { remoteModel ->
            remoteModel.data?.let { data ->
                val medications = data.map(mapper::transform)
                cache.saveAll(medications)
                Either.right(medications)
            } ?: Either.left(Exception("empty_body"))
        }

    override fun postMedication(medication: Medication): Either<Exception, Medication> =
        client.postMedication(mapper.transform(medication))
            .flatMap { remoteModel ->
                remoteModel.data?.let { data ->
                    val saved = mapper.transform(data)
                    // This caches the record the server returned rather than the argument passed
                    // in, so later lookups see what the server stored.
                    cache.save(saved)
                    Either.right(saved)
                } ?: Either.left(Exception("empty_body"))
            }

    override fun putMedication(medication: Medication): Either<Exception, Medication> =
        client.putMedication(medication.id, mapper.transform(medication))
            .flatMap { remoteModel ->
                remoteModel.data?.let { data ->
                    val updated = mapper.transform(data)
                    cache.save(updated)
                    Either.right(updated)
                } ?: Either.left(Exception("empty_body"))
            }
}
