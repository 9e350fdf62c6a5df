/*
 * Wraps the medication endpoints of the pro chat API in Resource results: listing a user's
 * medications, adding one and deleting one by id. Each call catches its own failures, so callers
 * get Resource.Error with a message instead of an exception. A coroutine cancellation is rethrown
 * so the caller's scope stops normally.
 */
package com.norrorex.kit.features.medications_kit.data

import com.norrorex.core.datasource.remote.api.NorrorexProChatApi
import com.norrorex.core.datasource.remote.api.models.MedicationBodyModel
import com.norrorex.core.datasource.remote.api.models.MedicationRemoteModel
import com.norrorex.core.datasource.remote.model.Resource
import com.norrorex.kit.features.feature_medical_history.domain.MedicationsModel
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

@Singleton
class MedicationsRepository @Inject constructor(
    @Named("coreProChatApi") private val norrorexProChatApi: NorrorexProChatApi,
) {
    suspend fun getMedications(userHash: String?): Resource<List<MedicationsModel>> {
        return try {
            // A null user hash is sent as an empty string; the request is still made.
            val response = norrorexProChatApi.getMedications(userHash.orEmpty())
            if (response.isSuccessful) {
                // A success with no body or no data gives an empty list, not an error.
                Resource.Success(response.body()?.data?.map { it.toDomain() } ?: emptyList())
            } else {
                Resource.Error(response.message())
            }
        } catch (e: HttpException) {
            Resource.Error(e.message())
        } catch (throwable: Throwable) {
            // Rethrown so a cancelled coroutine is not reported as a failed request.
            if (throwable is CancellationException) throw throwable
            Resource.Error(throwable.message)
        }
    }

    suspend fun addMedication(medication: MedicationBodyModel): Resource<Boolean> {
        return try {
            // A non-2xx response comes back as Success(false), while deleteMedication turns the
            // same case into Error.
            Resource.Success(norrorexProChatApi.postMedication(medication).isSuccessful)
        } catch (e: HttpException) {
            Resource.Error(e.message())
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            Resource.Error(throwable.message)
        }
    }

    suspend fun deleteMedication(medicationId: Int): Resource<Boolean> {
        return try {
            val response = norrorexProChatApi.deleteMedication(medicationId)
            if (response.isSuccessful) Resource.Success(true) else Resource.Error(response.message())
        } catch (e: HttpException) {
            Resource.Error(e.message())
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            Resource.Error(throwable.message)
        }
    }

    /**
     * Missing name and dates become empty strings, posology, description and deletedAt stay
     * nullable, and the id is kept as its toString() text.
     */
    private fun MedicationRemoteModel.toDomain() = MedicationsModel(
        id = id.toString(),
        name = name ?: "",
        posology = posology,
        description = description,
        customerHash = customer_hash ?: "",
        createdAt = created_at ?: "",
        updatedAt = updated_at ?: "",
        deletedAt = deleted_at,
    )
}
