/*
 * Exposes the SDK backend at BaseUrl.sdk as blocking calls for authentication, installation, user
 * data, allergies, diseases, medications, prescriptions, reports, professionals and rooms. Most
 * methods go through callHandler and yield an Either of Exception, where an error carries only the
 * HTTP status message or the thrown message. getProfessionals and getRoom use callHandlerFailure
 * instead and return a typed Failure, so callers of this one client handle two error shapes.
 */
package com.norrorex.chat.data.network.client

import com.norrorex.chat.data.entities.AuthenticateBody
import com.norrorex.chat.data.entities.AuthenticateResponse
import com.norrorex.chat.data.entities.ExternalAllergy
import com.norrorex.chat.data.entities.ExternalDisease
import com.norrorex.chat.data.entities.ExternalMedication
import com.norrorex.chat.data.entities.GetAllergiesResponse
import com.norrorex.chat.data.entities.GetDiseasesResponse
import com.norrorex.chat.data.entities.GetMedicationsResponse
import com.norrorex.chat.data.entities.GetPrescriptionsResponse
import com.norrorex.chat.data.entities.GetReportsResponse
import com.norrorex.chat.data.entities.GetUnreadMessageCountResponse
import com.norrorex.chat.data.entities.InstallationBody
import com.norrorex.chat.data.entities.PostAllergyResponse
import com.norrorex.chat.data.entities.PostDiseaseResponse
import com.norrorex.chat.data.entities.PostMedicationResponse
import com.norrorex.chat.data.entities.ProfessionalList
import com.norrorex.chat.data.entities.ProfessionalProfileData
import com.norrorex.chat.data.entities.RoomData
import com.norrorex.chat.data.entities.UserDataResponse
import com.norrorex.chat.data.network.BaseUrl
import com.norrorex.chat.data.network.api.NorrorexSdkApi
import com.norrorex.chat.domain.Either
import com.norrorex.chat.domain.Failure
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class NorrorexSdkApiClient(okHttpClient: OkHttpClient) {
  /**
   * Built once per instance; every request reuses the OkHttpClient given to the constructor and
   * Gson for body conversion.
   */
  private val service = Retrofit.Builder().baseUrl(BaseUrl.sdk).client(okHttpClient)
    .addConverterFactory(GsonConverterFactory.create()).build().create(NorrorexSdkApi::class.java)

  fun authenticate(body: AuthenticateBody): Either<Exception, AuthenticateResponse> =
    callHandler { service.authenticate(body) }

  fun deauthenticate(): Either<Exception, ResponseBody> = callHandler { service.deauthenticate() }

  /**
   * Deletes take the numeric record id and return the raw body; with callHandler, a success with
   * no body is still reported as a Left.
   */
  fun deleteAllergy(id: Long): Either<Exception, ResponseBody> =
    callHandler { service.deleteAllergy(id) }

  fun deleteDisease(id: Long): Either<Exception, ResponseBody> =
    callHandler { service.deleteDisease(id) }

  fun deleteMedication(id: Long): Either<Exception, ResponseBody> =
    callHandler { service.deleteMedication(id) }

  /**
   * The file comes back as a raw ResponseBody stream, which the caller has to read and close.
   */
  fun downloadPrescription(uuid: String): Either<Exception, ResponseBody> =
    callHandler { service.downloadPrescription(uuid) }

  fun downloadReport(uuid: String): Either<Exception, ResponseBody> =
    callHandler { service.downloadReport(uuid) }

  fun getAllergies(): Either<Exception, GetAllergiesResponse> =
    callHandler { service.getAllergies() }

  fun getDiseases(): Either<Exception, GetDiseasesResponse> = callHandler { service.getDiseases() }

  fun getMedications(): Either<Exception, GetMedicationsResponse> =
    callHandler { service.getMedications() }

  fun getPrescriptions(): Either<Exception, GetPrescriptionsResponse> =
    callHandler { service.getPrescriptions() }

  /**
   * Unlike its neighbours, this goes through callHandlerFailure: when offline it returns a NETWORK
   * failure without sending anything, and server error bodies are parsed into a typed Failure.
   */
  fun getProfessionals(): Either<Failure, ProfessionalList> =
    callHandlerFailure { service.getProfessionals() }

  fun getProfile(hash: String): Either<Exception, ProfessionalProfileData> =
    callHandler { service.getProfessionalProfile(hash) }

  fun getReports(): Either<Exception, GetReportsResponse> = callHandler { service.getReports() }

  /**
   * Uses the same Failure-based handling as getProfessionals, looking the room up by an integer
   * id.
   */
  fun getRoom(id: Int): Either<Failure, RoomData> = callHandlerFailure { service.getRoom(id) }

  fun getUnreadMessageCount(): Either<Exception, GetUnreadMessageCountResponse> =
    callHandler { service.getUnreadMessageCount() }

  fun getUser(): Either<Exception, UserDataResponse> = callHandler { service.getUser() }

  fun installation(body: InstallationBody): Either<Exception, ResponseBody> =
    callHandler { service.installation(body) }

  fun postAllergy(allergy: ExternalAllergy): Either<Exception, PostAllergyResponse> =
    callHandler { service.postAllergy(allergy) }

  fun postDisease(disease: ExternalDisease): Either<Exception, PostDiseaseResponse> =
    callHandler { service.postDisease(disease) }

  fun postMedication(medication: ExternalMedication): Either<Exception, PostMedicationResponse> =
    callHandler { service.postMedication(medication) }

  /**
   * Updates reuse the response type of the matching create call, with the record id passed
   * alongside the body; diseases and medications follow the same pattern.
   */
  fun putAllergy(id: Long, allergy: ExternalAllergy): Either<Exception, PostAllergyResponse> =
    callHandler { service.putAllergy(id, allergy) }

  fun putDisease(id: Long, disease: ExternalDisease): Either<Exception, PostDiseaseResponse> =
    callHandler { service.putDisease(id, disease) }

  fun putMedication(id: Long, medication: ExternalMedication): Either<Exception, PostMedicationResponse> =
    callHandler { service.putMedication(id, medication) }
}
