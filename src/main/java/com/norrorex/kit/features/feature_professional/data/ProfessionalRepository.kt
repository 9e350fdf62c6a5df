/*
 * Wraps the professional and chat REST APIs for the signed-in professional account. getProfile and
 * putProfile are the only methods that change shared state: each stores the mapped profile in an
 * in-memory cache, emits it through the LiveData and writes a serialized copy to
 * CredentialsLocalDatasource. The cache getter falls back to deserializing that stored copy when
 * nothing is cached yet. The other calls map results to booleans, nullable values or a result
 * type. Most of them swallow failures but rethrow coroutine cancellation, so the caller's scope
 * still stops.
 */
package com.norrorex.kit.features.feature_professional.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norrorex.core.datasource.local.CredentialsLocalDatasource
import com.norrorex.core.datasource.remote.api.NorrorexProApi
import com.norrorex.core.datasource.remote.api.NorrorexProChatApi
import com.norrorex.core.datasource.remote.api.models.EditPatientProfileBodyModel
import com.norrorex.core.datasource.remote.api.models.ProfileBodyModel
import com.norrorex.core.datasource.remote.api.models.request.PushTokenRequestDto
import com.norrorex.core.datasource.remote.model.Resource
import com.norrorex.kit.features.feature_patient_profile.ui.model.TwilioModel
import com.norrorex.kit.features.feature_patient_profile.ui.model.toDomain
import com.norrorex.kit.features.feature_professional.domain.ProfessionalModel
import com.norrorex.kit.features.feature_professional.domain.serialize
import com.norrorex.kit.features.feature_professional.domain.toProfessionalModel
import com.norrorex.kit.features.feature_professional_profile.ProfessionalProfileResult
import com.norrorex.kit.features.feature_professional_profile.SchedulesModel
import com.norrorex.kit.features.feature_professional_profile.toSchedulesModel
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

/**
 * Being a singleton, one cache and one LiveData are shared by every class that injects this
 * repository.
 */
@Singleton
class ProfessionalRepository @Inject constructor(
    @Named("coreProApi") private val norrorexProApi: NorrorexProApi,
    @Named("coreProChatApi") private val norrorexProChatApi: NorrorexProChatApi,
) {

    suspend fun getProfile() {
        try {
            val professionalProfileResponse = norrorexProApi.getProfile()
            if (professionalProfileResponse.isSuccessful) {
                val professionalResponse = professionalProfileResponse.body()?.data
                // A successful response with no data emits nothing, so observers keep whatever
                // they last received.
                if (professionalResponse != null) {
                    professional = professionalResponse.toDomain()
                    // Setting value directly requires the main thread, so this success path
                    // expects the caller's coroutine to run there. The error paths use postValue
                    // and work from any thread.
                    mutableProfessionalLiveData.value = Resource.Success(professional!!)
                    CredentialsLocalDatasource.professional = professional.serialize()
                }
            } else
                mutableProfessionalLiveData.postValue(Resource.Error(professionalProfileResponse.code().toString()))
        } catch (e: HttpException) {
            mutableProfessionalLiveData.postValue(Resource.Error(e.code().toString()))
        } catch (t: Throwable) {
            // Cancellation is rethrown rather than being reported as an error, so structured
            // concurrency can cancel the caller normally.
            if (t is CancellationException) throw t
            mutableProfessionalLiveData.postValue(Resource.Error(t.message))
        }
    }

    suspend fun deleteAccount(): Boolean {
        // Any thrown failure but a cancellation, or a non-2xx status, is reported as false.
        val deleteAnswer = runCatching { norrorexProApi.deleteAccount() }.getOrElse { if (it is CancellationException) throw it; null }

        // A thrown failure leaves deleteAnswer null, and null compared with true gives false.
        return (deleteAnswer?.isSuccessful == true)
    }

    suspend fun editContact(
        id: String,
        editPatientProfileBodyModel: EditPatientProfileBodyModel
    ): Boolean {
        return runCatching {
            norrorexProChatApi.updateContact(
                id,
                editPatientProfileBodyModel
            ).isSuccessful
        }.getOrElse { if (it is CancellationException) throw it; false }
    }

    suspend fun logOut(pushToken: PushTokenRequestDto): Boolean {
        return runCatching {
            norrorexProApi.logOut(pushToken).isSuccessful
        }.getOrElse { if (it is CancellationException) throw it; false }
    }


    /**
     * This is written only by getProfile and putProfile and is exposed read-only through
     * professionalProfileLiveData.
     */
    private val mutableProfessionalLiveData =
        MutableLiveData<Resource<ProfessionalModel>>()

    private var cachedProfessional: ProfessionalModel? = null

    private var professional: ProfessionalModel?
        get() {
            // On the first read after start, the stored string is deserialized and kept. If that
            // yields null, nothing is cached and the next read tries the store again.
            return cachedProfessional
                ?: ProfessionalModel.deserialize(CredentialsLocalDatasource.professional).also {
                    cachedProfessional = it
                }
        }
        set(value) {
            // The setter only updates memory; callers persist the value themselves afterwards.
            cachedProfessional = value
        }

    /**
     * The private property's custom getter already compiles to a JVM method named getProfessional,
     * so this public accessor needs another JVM name to avoid a signature clash.
     */
    @JvmName("professionalOrStored")
    fun getProfessional(): ProfessionalModel? = professional

    val professionalProfileLiveData: LiveData<Resource<ProfessionalModel>>
        get() = mutableProfessionalLiveData

    /**
     * Only HttpException is turned into null here. Any other exception, including cancellation,
     * reaches the caller.
     */
    suspend fun getProfessionalProfileSchedules(hash: String): List<SchedulesModel.SchedulePerDay>? =
        try {
            val response = norrorexProChatApi.getProfessionalProfileStatus(hash)
            if (response.isSuccessful) {
                response.body()?.data?.toSchedulesModel()?.schedules
            } else {
                null
            }
        } catch (e: HttpException) {
            null
        }

    suspend fun getProfessionalProfile(hash: String): ProfessionalProfileResult {
        return try {
            val response = norrorexProChatApi.getProfessionalProfile(hash)

            if (response.isSuccessful) {
                val body = response.body()
                val result = body?.toProfessionalModel()

                if (result != null) {
                    ProfessionalProfileResult.Success(result)
                } else {
                    ProfessionalProfileResult.Error("Empty response body")
                }
            } else {
                // For a non-2xx status the raw error body text is put into the message, for
                // example "API Error: " followed by the server's text.
                val errorMsg = response.errorBody()?.string() ?: "Unknown error"
                ProfessionalProfileResult.Error("API Error: $errorMsg")
            }
        } catch (e: HttpException) {
            ProfessionalProfileResult.Error("HTTP Exception: ${e.message()}")
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            ProfessionalProfileResult.Error("Unexpected error: ${t.localizedMessage}")
        }
    }

    suspend fun getProfessionalTwilioToken(): TwilioModel? {
        val professionalTwilioToken = runCatching {
            norrorexProChatApi.getTwilioToken().body()?.toDomain()
        }.getOrElse {
            if (it is CancellationException) throw it
            // getOrElse is inline, so this return leaves getProfessionalTwilioToken itself with
            // null. A missing body also yields null through the safe calls above.
            return null
        }

        return professionalTwilioToken
    }

    suspend fun getProfessionalDiagnosticsAvailable(): Boolean {
        var result: Boolean

        // Any failure but a cancellation gives false, as a missing flag does.
        try {
            result =
                (norrorexProApi.getProfessionalProfile().body()?.data?.features?.diagnostic_test_prescriptions?.is_diagnostic_test_prescriber == 1)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            result = false
        }

        return result
    }

    /**
     * Returns null on any thrown failure but a cancellation, a non-2xx status or missing data. On
     * success the profile is cached, emitted and persisted as in getProfile.
     */
    suspend fun putProfile(profileBodyModel: ProfileBodyModel): ProfessionalModel? {

        return runCatching {
            val answer = norrorexProApi.putProfile(
                profileBodyModel
            )
            if (answer.isSuccessful) {
                answer.body()?.data?.let {
                    professional = it.toDomain()
                    // Unlike getProfile, this posts the value, so it may be called off the main
                    // thread.
                    mutableProfessionalLiveData.postValue(Resource.Success(professional!!))
                    CredentialsLocalDatasource.professional = professional.serialize()
                    // The labelled return makes the cached profile the result of runCatching. A
                    // missing data field falls through to the null below, and a non-2xx status
                    // reaches the final null.
                    return@runCatching professional
                }
                return@runCatching null
            }
            null
        }.getOrElse { if (it is CancellationException) throw it; null }
    }

}
