/*
 * Fetches a user's medical history and wraps the outcome in a Resource, so callers branch on
 * Success or Error instead of catching exceptions; only the data field of the body is kept.
 */
package com.norrorex.kit.features.feature_patient_profile.data.repositories

import com.norrorex.core.datasource.remote.api.NorrorexProChatApi
import com.norrorex.core.datasource.remote.api.models.MedicalHistoryDataRemoteModel
import com.norrorex.core.datasource.remote.model.Resource
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

@Singleton
class MedicalHistoryRepository @Inject constructor(
    @Named("coreProChatApi")
    private val norrorexProChatApi: NorrorexProChatApi,
){

    /**
     * Throws only a cancellation. A 2xx response with a null body or null data becomes an Error
     * holding the status code, for example "200".
     */
    suspend fun getMedicalHistory(
        userHash: String
    ): Resource<MedicalHistoryDataRemoteModel> {
        return try {
            val response = norrorexProChatApi.getMedicalHistory(userHash)
            if (response.isSuccessful) {
                val data = response.body()?.data
                if (data != null) {
                    Resource.Success(data = data)
                } else
                    Resource.Error("${response.code()}")
            } else {
                // A non-2xx status carries just the code, for example "404".
                Resource.Error("${response.code()}")
            }
        } catch (e: HttpException) {
            // For a thrown HttpException the Error holds its HTTP status message rather than the
            // code.
            Resource.Error("${e.message()}")
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            // The message of other errors is nullable and is passed through as is.
            Resource.Error(e.message)
        }
    }
}
