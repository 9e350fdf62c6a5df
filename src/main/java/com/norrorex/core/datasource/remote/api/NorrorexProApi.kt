/*
 * Declares the Retrofit endpoints for the professional app: SMS or WhatsApp login, code check,
 * centers, profile read, update and delete, onboarding lists, configuration, installation
 * registration, summaries, banning and logout. The login, check and centers endpoints return Call
 * objects that the caller must execute or enqueue. The rest are suspend functions returning
 * Response, so HTTP error codes come back as unsuccessful responses instead of exceptions, though
 * network failures still throw. Each request carries one marker header: ApiKeyRequired,
 * AccessTokenRequired or ChatAccessTokenRequired.
 */
package com.norrorex.core.datasource.remote.api

import com.norrorex.core.datasource.remote.api.models.ApiProfessionalProfileResponse
import com.norrorex.core.datasource.remote.api.models.BanPatientReasonBody
import com.norrorex.core.datasource.remote.api.models.BanPatientResponseModel
import com.norrorex.core.datasource.remote.api.models.CentersRemoteModel
import com.norrorex.core.datasource.remote.api.models.CheckCodeResponse
import com.norrorex.core.datasource.remote.api.models.CheckVerificationCodeBody
import com.norrorex.core.datasource.remote.api.models.ConfigurationResponse
import com.norrorex.core.datasource.remote.api.models.InstallationsResponse
import com.norrorex.core.datasource.remote.api.models.ProRoomProfileRemoteModel
import com.norrorex.core.datasource.remote.api.models.ProRoomSummaryRemoteModel
import com.norrorex.core.datasource.remote.api.models.ProfessionalCountriesResponse
import com.norrorex.core.datasource.remote.api.models.ProfessionalProfessionsResponse
import com.norrorex.core.datasource.remote.api.models.ProfessionalProfileResponse
import com.norrorex.core.datasource.remote.api.models.ProfessionalRegionsResponse
import com.norrorex.core.datasource.remote.api.models.ProfileBodyModel
import com.norrorex.core.datasource.remote.api.models.SendVerificationCodeBody
import com.norrorex.core.datasource.remote.api.models.request.PushTokenRequestDto
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface NorrorexProApi {

    /**
     * Returns a raw ResponseBody, which the caller must read or close. The WhatsApp variant below
     * uses the same body type.
     */
    @Headers("ApiKeyRequired: true", "accept: application/json")
    @POST("pro/v1/login-sms")
    fun loginWithSMS(@Body sendVerificationCode: SendVerificationCodeBody): Call<ResponseBody>

    @Headers("ApiKeyRequired: true", "accept: application/json")
    @POST("pro/v1/login-whatsapp")
    fun loginWithWhatsApp(@Body sendVerificationCode: SendVerificationCodeBody): Call<ResponseBody>

    @Headers("ApiKeyRequired: true", "accept: application/json")
    @POST("pro/v1/check")
    fun checkCode(@Body checkVerificationCodeBody: CheckVerificationCodeBody): Call<CheckCodeResponse>

    /**
     * This is the only endpoint in this interface that sends ChatAccessTokenRequired instead of
     * AccessTokenRequired.
     */
    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    @GET("pro/v1/license/organization/centers")
    fun getCenters(): Call<CentersRemoteModel>

    /**
     * getProfessionalProfile and getProfile call the same GET path but parse the reply into
     * different models, ApiProfessionalProfileResponse and ProfessionalProfileResponse.
     */
    @Headers("AccessTokenRequired: true", "accept: application/json")
    @GET("pro/v1/profile")
    suspend fun getProfessionalProfile(): Response<ApiProfessionalProfileResponse>

    @Headers("AccessTokenRequired: true", "accept: application/json")
    @PUT("pro/v1/profile")
    suspend fun putProfile(@Body profileBodyModel: ProfileBodyModel): Response<ProfessionalProfileResponse>

    @Headers("AccessTokenRequired: true", "accept: application/json")
    @GET("pro/v1/profile")
    suspend fun getProfile(): Response<ProfessionalProfileResponse>

    @Headers("AccessTokenRequired: true", "accept: application/json")
    @GET("pro/v1/onboarding/specialities")
    suspend fun getProfessions(): Response<ProfessionalProfessionsResponse>

    @Headers("AccessTokenRequired: true", "accept: application/json")
    @GET("pro/v1/onboarding/countries")
    suspend fun getCountries(): Response<ProfessionalCountriesResponse>

    @Headers("AccessTokenRequired: true", "accept: application/json")
    @GET("pro/v1/onboarding/regions")
    suspend fun getRegions(): Response<ProfessionalRegionsResponse>

    /**
     * The Void response gives only status and headers.
     */
    @Headers("AccessTokenRequired: true", "accept: application/json")
    @DELETE("pro/v1/profile")
    suspend fun deleteAccount(): Response<Void>

    @Headers("AccessTokenRequired: true", "accept: application/json")
    @GET("pro/v1/professionals/{hash}/profile")
    suspend fun getProProfile(@Path("hash") hash: String): Response<ProRoomProfileRemoteModel>

    /**
     * Configuration and installation use ApiKeyRequired, as the login calls do, not an access
     * token.
     */
    @Headers("ApiKeyRequired: true", "accept: application/json")
    @GET("api/v2/config")
    suspend fun getConfiguration(
        @Query("os_name") osName: String,
        @Query("country_code") countryCode: String,
    ): Response<ConfigurationResponse>

    /**
     * A nullable parameter is optional because Retrofit omits a query whose value is null.
     * Non-null values are always sent, even when empty.
     */
    @Headers("ApiKeyRequired: true", "accept: application/json")
    @POST("api/installations")
    suspend fun sendInstallation(
        @Query("installation_guid") installationGuid: String,
        @Query("os_version") osVersion: String,
        @Query("os_name") osName: String,
        @Query("app_version") appVersion: String,
        @Query("country_code") countryCode: String,
        @Query("language_code") languageCode: String,
        @Query("device_id") deviceId: String?,
        @Query("device_model") deviceModel: String?,
        @Query("referrer") referrer: String?,
        @Query("brand") brand: String?,
    ): Response<InstallationsResponse>

    @Headers("AccessTokenRequired: true", "accept: application/json")
    @GET
    suspend fun getProSummary(@Url url: String): Response<ProRoomSummaryRemoteModel>

    /**
     * Unlike ChatApi.banPatient, this takes the customer hash in the path and the reason as a JSON
     * body, and parses a BanPatientResponseModel.
     */
    @Headers("AccessTokenRequired: true", "accept: application/json")
    @POST("pro/v1/customers/{customerHash}/ban")
    suspend fun banPatient(
        @Path("customerHash") customerHash: String,
        @Body reason: BanPatientReasonBody,
    ): Response<BanPatientResponseModel>

    /**
     * Logout sends the push token in the request body.
     */
    @Headers("AccessTokenRequired: true", "accept: application/json")
    @POST("pro/v1/logout")
    suspend fun logOut(@Body pushToken: PushTokenRequestDto): Response<Void>
}
