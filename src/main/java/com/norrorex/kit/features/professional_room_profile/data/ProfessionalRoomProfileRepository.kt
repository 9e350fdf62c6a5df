/*
 * Fetches a professional's room profile and room summary from NorrorexProApi by hash, and wraps
 * each result in a Resource. Both methods follow the same path. A successful HTTP response whose
 * body and data are non-null is mapped to the domain model and returned as Success. An
 * unsuccessful response, a missing body or data, an HttpException or any other throwable becomes
 * an Error carrying a message. Coroutine cancellation is rethrown rather than wrapped.
 */
package com.norrorex.kit.features.professional_room_profile.data

import com.norrorex.core.ServerSetting
import com.norrorex.core.datasource.remote.api.NorrorexProApi
import com.norrorex.core.datasource.remote.model.Resource
import com.norrorex.kit.features.professional_room_profile.domain.ProRoomProfileModel
import com.norrorex.kit.features.professional_room_profile.domain.ProRoomSummaryModel
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

/**
 * A single injected instance uses the API bound under the "coreProApi" name.
 */
@Singleton
class ProfessionalRoomProfileRepository @Inject constructor(
    @Named("coreProApi")
    private val norrorexProApi: NorrorexProApi
) {

    /**
     * Failures come back as Resource.Error; only a cancellation is thrown.
     */
    suspend fun getProfile(hash: String): Resource<ProRoomProfileModel> {
        try {
            val response = norrorexProApi.getProProfile(hash)
            if (response.isSuccessful) {
                // A successful status with a null body or null data still yields an Error carrying
                // the HTTP status message.
                return response.body()?.data?.toDomain()?.let { Resource.Success(it) }
                    ?: Resource.Error(response.message())
            } else {
                return Resource.Error(response.message())
            }
        } catch (e: HttpException) {
            return Resource.Error(e.message())
        } catch (e: Throwable) {
            // Cancellation must propagate, because wrapping it would turn a cancelled coroutine
            // into an ordinary Error result.
            if (e is CancellationException) throw e
            // The throwable's message may be null, so the Error can carry a null message.
            return Resource.Error(e.message)
        }
    }


    suspend fun getSummary(hash: String): Resource<ProRoomSummaryModel> {
        try {
            // Unlike getProfile, the summary endpoint is addressed by a full URL built through
            // ServerSetting.url, with the hash embedded in the path.
            val response = norrorexProApi.getProSummary(ServerSetting.url("https://chat.service.example/professionals/v1/professionals/$hash/rooms/summary"))
            if (response.isSuccessful) {
                return response.body()?.data?.toDomain()?.let { Resource.Success(it) }
                    ?: Resource.Error(response.message())
            } else {
                return Resource.Error(response.message())
            }
        } catch (e: HttpException) {
            return Resource.Error(e.message())
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            return Resource.Error(e.message)
        }
    }

}
