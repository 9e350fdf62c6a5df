/*
 * Declares the Retrofit calls to the SDK host, grouped as the session, the user and unread count,
 * professionals and rooms, and the medical history. Each method only builds a Call; nothing goes
 * out until it is executed or enqueued, and paths resolve against the Retrofit instance's base
 * URL.
 */
package com.norrorex.chat.data.network.api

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
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Streaming

/**
 * The SDK host (BaseUrl.sdk): the patient's session, professionals, rooms and medical history.
 */
internal interface NorrorexSdkApi {
    /**
     * The only session call with a typed answer; deauthenticate and installation return raw bodies
     * that the caller reads or discards.
     */
    @POST("authenticate")
    fun authenticate(@Body body: AuthenticateBody): Call<AuthenticateResponse>

    @POST("deauthenticate")
    fun deauthenticate(): Call<ResponseBody>

    @PUT("installation")
    fun installation(@Body body: InstallationBody): Call<ResponseBody>

    @GET("user")
    fun getUser(): Call<UserDataResponse>

    @GET("messages/unread")
    fun getUnreadMessageCount(): Call<GetUnreadMessageCountResponse>

    @GET("professionals")
    fun getProfessionals(): Call<ProfessionalList>

    @GET("professionals/{hash}")
    fun getProfessionalProfile(@Path("hash") hash: String): Call<ProfessionalProfileData>

    /**
     * The room id is an Int here, while NorrorexDoctorsApi takes room ids as strings.
     */
    @GET("rooms/{id}")
    fun getRoom(@Path("id") id: Int): Call<RoomData>

    @GET("allergies")
    fun getAllergies(): Call<GetAllergiesResponse>

    /**
     * Allergies, diseases and medications share one pattern: POST sends a new item, PUT sends the
     * whole item for the record with that Long id, and DELETE removes it. POST and PUT return the
     * same response type.
     */
    @POST("allergies")
    fun postAllergy(@Body allergy: ExternalAllergy): Call<PostAllergyResponse>

    @PUT("allergies/{id}")
    fun putAllergy(@Path("id") id: Long, @Body allergy: ExternalAllergy): Call<PostAllergyResponse>

    /**
     * Returns a raw body, so success shows only in the HTTP status.
     */
    @DELETE("allergies/{id}")
    fun deleteAllergy(@Path("id") id: Long): Call<ResponseBody>

    @GET("diseases")
    fun getDiseases(): Call<GetDiseasesResponse>

    @POST("diseases")
    fun postDisease(@Body disease: ExternalDisease): Call<PostDiseaseResponse>

    @PUT("diseases/{id}")
    fun putDisease(@Path("id") id: Long, @Body disease: ExternalDisease): Call<PostDiseaseResponse>

    @DELETE("diseases/{id}")
    fun deleteDisease(@Path("id") id: Long): Call<ResponseBody>

    @GET("medications")
    fun getMedications(): Call<GetMedicationsResponse>

    @POST("medications")
    fun postMedication(@Body medication: ExternalMedication): Call<PostMedicationResponse>

    @PUT("medications/{id}")
    fun putMedication(@Path("id") id: Long, @Body medication: ExternalMedication): Call<PostMedicationResponse>

    @DELETE("medications/{id}")
    fun deleteMedication(@Path("id") id: Long): Call<ResponseBody>

    @GET("prescriptions")
    fun getPrescriptions(): Call<GetPrescriptionsResponse>

    @Streaming
    @GET("prescriptions/{uuid}/download")
    fun downloadPrescription(@Path("uuid") uuid: String): Call<ResponseBody>

    @GET("reports")
    fun getReports(): Call<GetReportsResponse>

    /**
     * Streamed like downloadPrescription, keyed by the report's uuid.
     */
    @Streaming
    @GET("reports/{uuid}/download")
    fun downloadReport(@Path("uuid") uuid: String): Call<ResponseBody>
}
