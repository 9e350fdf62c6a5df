package com.norrorex.kit.features.feature_patient_profile.data.repositories

import com.norrorex.core.datasource.remote.api.NorrorexProChatApi
import com.norrorex.core.datasource.remote.api.StatusCheckerApi
import com.norrorex.core.datasource.remote.api.models.StatusCheckerBodyModel
import com.norrorex.core.datasource.remote.api.models.request.EditPatientRequestDto
import com.norrorex.core.datasource.remote.api.models.request.PatientUpdateModelDto
import com.norrorex.kit.features.feature_patient_profile.data.mappers.PatientDomainMapper
import com.norrorex.kit.features.feature_patient_profile.domain.PatientModel
import com.norrorex.kit.features.feature_patient_profile.ui.edit_patient_profile.PatientInfoModel
import com.norrorex.kit.features.feature_patient_profile.ui.model.PatientsTwilioCallInfoModel
import com.norrorex.kit.features.feature_patient_profile.ui.model.toDomain
import com.norrorex.kit.features.feature_patient_profile.ui.patient_profile_info.domain.toDomain
import com.norrorex.kit.features.feature_patient_profile.ui.patient_profile_info.domain.PatientPRODataDomainModel
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

/**
 * Every failure is turned into null or false; only a cancellation reaches the caller.
 */
@Singleton
class CustomerRepository @Inject constructor(
    @Named("coreProChatApi")
    private val norrorexProChatApi: NorrorexProChatApi,
    @Named("coreStatusCheckerApi")
    private val statusCheckerApi: StatusCheckerApi
) {

    /**
     * True only for a 2xx response; an error status or any thrown error except a cancellation
     * gives false.
     */
    suspend fun checkStatus(hash: String): Boolean {
        return try {
            val body = StatusCheckerBodyModel(hash = hash)
            val response = statusCheckerApi.checkConnectionStatus(body)
            return response.isSuccessful
        } catch (e: HttpException) {
            false
        } catch (e: Throwable) {
            // Catching Throwable would also swallow coroutine cancellation, so it is rethrown to
            // let the caller's scope stop; every other error becomes false.
            if (e is CancellationException) throw e
            false
        }
    }

    /**
     * A 2xx response hands its body, which may be null, to the mapper together with the nullable
     * roomId and the hash; a non-2xx status or any non-cancellation failure returns null.
     */
    suspend fun getCustomerProfile(
        roomId: Int?,
        customerHash: String
    ): PatientModel? {
        try {
            val response = norrorexProChatApi.getCustomerProfile(customerHash)
            return if (response.isSuccessful){
                PatientDomainMapper.mapFromRemote(
                    response.body(),
                    roomId = roomId,
                    hash = customerHash
                )
            } else{
                null
            }
        }catch (e: Throwable){
            if (e is CancellationException) throw e
            return null
        }
    }

    suspend fun getPatientDataOnPRO(
        hash: String
    ): PatientPRODataDomainModel? {
        return try {
            val response = norrorexProChatApi.getPatientsDataOnPRO(hash = hash)
            if (response.isSuccessful) {
                // A 2xx response with an empty body also gives null through the safe call.
                response.body()?.toDomain()
            } else {
                null
            }
        } catch (e: HttpException) {
            null
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            null
        }
    }

    suspend fun getPatientTwilioInfo(hash: String): PatientsTwilioCallInfoModel? {
        try {
            val response = norrorexProChatApi.getPatientTwilioCallInfo(hash)

            // There is no status check here: Retrofit gives a null body for a non-2xx response, so
            // an error status also ends as null.
            return response.body()?.toDomain()
        }catch (e: Throwable){
            if (e is CancellationException) throw e
            return null
        }
    }

    suspend fun saveEditPatientData(
        hash: String,
        model: PatientInfoModel
    ): Boolean {
        return try {
            // The conversion sits inside the try, so a failure while building the DTO also gives
            // false.
            val dto = model.toRequestModel()
            val response = norrorexProChatApi.saveCustomerEditProfile(
                hash = hash,
                model = dto
            )
            response.isSuccessful
        }catch (e: Throwable){
            if (e is CancellationException) throw e
            return false
        }
    }

    suspend fun updatePatientDataOnPRO(
        hash: String,
        model: PatientUpdateModelDto
    ): Boolean {
        return try {
            // The DTO is sent unchanged; only the status code decides the result, and the response
            // body is never read.
            val response = norrorexProChatApi.updatePatientsDataOnPRO(
                hash = hash,
                model = model
            )
            response.isSuccessful
        } catch (e: HttpException) {
            false
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            false
        }
    }
}

/**
 * Holds the simple class name, which is nullable because simpleName may be null.
 */
internal val TAG = CustomerRepository::class.simpleName

/**
 * Copies name and email one to one and sends the model's id as external_id.
 */
fun PatientInfoModel.toRequestModel(): EditPatientRequestDto {
    return EditPatientRequestDto(
        name = this.name,
        external_id = this.id,
        email = this.email
    )
}
