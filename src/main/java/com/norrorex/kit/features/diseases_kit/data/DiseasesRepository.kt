/*
 * Wraps the disease API calls in Resource results. Each method awaits one request and turns
 * success into Resource.Success. Failed responses and thrown errors become Resource.Error with a
 * message, while coroutine cancellation is rethrown rather than converted.
 */
package com.norrorex.kit.features.diseases_kit.data

import com.norrorex.core.datasource.remote.api.NorrorexProChatApi
import com.norrorex.core.datasource.remote.api.models.DiseaseBodyModel
import com.norrorex.core.datasource.remote.model.Resource
import com.norrorex.kit.features.feature_medical_history.domain.DiseaseModel
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

@Singleton
class DiseasesRepository @Inject constructor(
    @Named("coreProChatApi") private val norrorexProChatApi: NorrorexProChatApi,
) {
    suspend fun getDiseases(userHash: String): Resource<List<DiseaseModel>> {
        return try {
            val response = norrorexProChatApi.getDiseases(userHash)
            if (response.isSuccessful) {
                // A successful response with no body or no data yields an empty list. Each item
                // takes the requested user hash as its customer hash.
                val diseases = response.body()?.data?.map { it.toDomain(userHash) } ?: emptyList()
                Resource.Success(diseases)
            } else {
                Resource.Error(response.message())
            }
        } catch (e: HttpException) {
            // HttpException is caught first, so its message() text becomes the error instead of
            // the generic throwable message.
            Resource.Error(e.message())
        } catch (throwable: Throwable) {
            // Rethrowing cancellation lets the calling coroutine stop; turning it into an Error
            // would swallow it.
            if (throwable is CancellationException) throw throwable
            Resource.Error(throwable.message)
        }
    }

    suspend fun addDisease(disease: DiseaseBodyModel): Resource<Boolean> {
        return try {
            val response = norrorexProChatApi.postDisease(disease)
            // Unlike the other calls, a failed response is not an Error here: it comes back as
            // Success(false).
            Resource.Success(response.isSuccessful)
        } catch (e: HttpException) {
            Resource.Error(e.message())
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            Resource.Error(throwable.message)
        }
    }

    suspend fun deleteDisease(diseaseId: Int): Resource<Boolean> {
        return try {
            val response = norrorexProChatApi.deleteDisease(diseaseId)
            if (response.isSuccessful) {
                // Success always carries true here. A failed response becomes an Error with the
                // response message instead.
                Resource.Success(true)
            } else {
                Resource.Error(response.message())
            }
        } catch (e: HttpException) {
            Resource.Error(e.message())
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            Resource.Error(throwable.message)
        }
    }
}
