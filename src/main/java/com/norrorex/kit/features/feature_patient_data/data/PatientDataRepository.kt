/*
 * Loads, adds and deletes a customer's IMC entries through the injected API and publishes the list
 * to observers as a Resource in LiveData. getPatientImcs replaces the whole list. A successful
 * post reports to its callback and then refetches that customer's list. A successful delete
 * filters the removed id out of the last list. Every other failure becomes a Resource.Error, while
 * coroutine cancellation is rethrown.
 */
package com.norrorex.kit.features.feature_patient_data.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norrorex.core.datasource.remote.api.NorrorexProChatApi
import com.norrorex.core.datasource.remote.api.models.ImcBodyModel
import com.norrorex.core.datasource.remote.model.Resource
import com.norrorex.kit.features.feature_patient_data.domain.ImcModel
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

@Singleton
class PatientDataRepository @Inject constructor(@Named("coreProChatApi") private val norrorexProChatApi: NorrorexProChatApi) {
    /**
     * This is the only holder behind patientImcsData, written only with postValue, so calls from
     * background threads are delivered to observers later on the main thread.
     */
    private val mutablePatientData = MutableLiveData<Resource<List<ImcModel>>>()
    suspend fun getPatientImcs(userHash: String?) {
        try {
            // A null hash is sent as an empty string instead of skipping the request.
            val response = norrorexProChatApi.getImcs(userHash.orEmpty())
            if (response.isSuccessful) {
                // A successful response whose body or data is null posts nothing, so observers
                // keep the previous value.
                response.body()?.let { model ->
                    model.data?.let { dtos ->
                        val imcs = dtos.map { it.toDomain() }
                        mutablePatientData.postValue(Resource.Success(imcs))
                    }
                }
            } else {
                mutablePatientData.postValue(Resource.Error(response.message()))
            }
        } catch (exception: HttpException) {
            mutablePatientData.postValue(Resource.Error(exception.message()))
        } catch (exception: Throwable) {
            // Rethrowing lets the caller's coroutine stop instead of reporting cancellation as an
            // ordinary error.
            if (exception is CancellationException) throw exception
            mutablePatientData.postValue(Resource.Error(exception.message))
        }
    }

    val patientImcsData: LiveData<Resource<List<ImcModel>>>
        get() = mutablePatientData

    suspend fun postPatientImc(dto: ImcBodyModel, callback: (Resource<ImcModel>) -> Unit) {
        try {
            val response = norrorexProChatApi.postImc(dto)
            if (response.isSuccessful) {
                // The callback fires before the refetch, so the caller learns of success before
                // the list observers update.
                response.body()?.let { model ->
                    model.data?.let { data ->
                        callback(Resource.Success(data.toDomain()))
                        // Refresh the list for the customer the entry was posted for
                        getPatientImcs(dto.customer_hash)
                    }
                }
            } else {
                callback(Resource.Error(response.message()))
            }
        } catch (exception: HttpException) {
            callback(Resource.Error(exception.message()))
        } catch (exception: Throwable) {
            if (exception is CancellationException) throw exception
            callback(Resource.Error(exception.message))
        }
    }

    suspend fun deletePatientImc(id: Int?, customerHash: String?) {
        try {
            val response = norrorexProChatApi.deleteImc(id)
            if (response.isSuccessful) {
                // This reads .value, which may not yet reflect values still queued by postValue.
                // With no loaded list the result is empty, and with ids [3, 5] and id 5 deleted it
                // becomes [3].
                mutablePatientData.postValue(
                    Resource.Success(
                        mutablePatientData.value?.data?.filter {
                            it.id != id
                        } ?: emptyList()
                    )
                )
            } else {
                mutablePatientData.postValue(Resource.Error(response.message()))
            }
        } catch (exception: HttpException) {
            mutablePatientData.postValue(Resource.Error(exception.message()))
        } catch (exception: Throwable) {
            if (exception is CancellationException) throw exception
            mutablePatientData.postValue(Resource.Error(exception.message))
        }
    }
}
