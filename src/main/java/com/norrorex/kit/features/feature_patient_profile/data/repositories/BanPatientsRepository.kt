/*
 * Sends a ban request for a patient to the remote API and publishes the outcome as a
 * Resource<Boolean> through LiveData that screens can observe. banPatient makes the network call
 * in the caller's coroutine context, then switches to the main dispatcher to turn the response
 * into Success(true) or Error. Every outcome is posted rather than set, so observers receive it
 * asynchronously.
 */
package com.norrorex.kit.features.feature_patient_profile.data.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.norrorex.core.datasource.remote.api.NorrorexProApi
import com.norrorex.core.datasource.remote.api.models.BanPatientReasonBody
import com.norrorex.core.datasource.remote.model.Resource

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException

@Singleton
class BanPatientsRepository @Inject constructor(
    @Named("coreProApi") private val norrorexProApi: NorrorexProApi,
) {
    private val mutablePatientBanned: MutableLiveData<Resource<Boolean>> =
        MutableLiveData<Resource<Boolean>>()

    suspend fun banPatient(customerHash: String, reason: String) {
        // A request that fails to reach the server is posted as an Error too.
        val httpResponse = try {
            norrorexProApi.banPatient(
                customerHash,
                BanPatientReasonBody(reason)
            )
        } catch (ex: Throwable) {
            // Rethrowing lets coroutine cancellation proceed; without it, a cancelled call would
            // be reported as a failed ban.
            if (ex is CancellationException) throw ex
            mutablePatientBanned.postValue(Resource.Error(ex.message, false))
            return
        }
        withContext(Dispatchers.Main) {
            try {
                // Only status 200 counts as success, so another 2xx such as 204 is posted as
                // Error("Error").
                if (httpResponse.isSuccessful && httpResponse.code() == 200) {
                    mutablePatientBanned.postValue(Resource.Success(true))
                } else {
                    mutablePatientBanned.postValue(Resource.Error("Error", false))
                }
            } catch (ex: HttpException) {
                mutablePatientBanned.postValue(Resource.Error(ex.message(), false))
            } catch (ex: Throwable) {
                mutablePatientBanned.postValue(Resource.Error(ex.message, false))
            }
        }
    }

    /**
     * Read-only view of the holder; it stays null until the first banPatient call posts a value.
     */
    fun getPatientBanned(): LiveData<Resource<Boolean>> = mutablePatientBanned
}
