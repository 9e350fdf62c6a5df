/*
 * Declares the Retrofit calls to the doctors host. Each method only builds a Call, and nothing is
 * sent until the caller executes or enqueues it. Relative paths resolve against the base URL of
 * the Retrofit instance that creates the interface.
 */
package com.norrorex.chat.data.network.api

import com.norrorex.chat.data.entities.AppointmentData
import com.norrorex.chat.data.entities.AppointmentsData
import com.norrorex.chat.data.entities.CreditCardData
import com.norrorex.chat.data.entities.FinishRegisterCreditCardRequest
import com.norrorex.chat.data.entities.PayRequest
import com.norrorex.chat.data.entities.PayVerificationData
import com.norrorex.chat.data.entities.ProfessionalList
import com.norrorex.chat.data.entities.StartRegisterCreditCardData
import com.norrorex.chat.data.entities.StartRegisterCreditCardRequest
import com.norrorex.chat.data.entities.TransactionRequest
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The doctors host (BaseUrl.doctors): appointments and their payment, saved cards, read receipts.
 * webRegister posts the card to the card registration URL the server returned.
 */
internal interface NorrorexDoctorsApi {
    @GET("appointments")
    fun getAppointments(): Call<AppointmentsData>

    @GET("appointments/{id}")
    fun getAppointment(@Path("id") appointmentId: String): Call<AppointmentData>

    @POST("appointments/{id}/accept")
    fun acceptAppointment(@Path("id") appointmentId: String, @Body body: TransactionRequest): Call<ResponseBody>

    @POST("appointments/{id}/decline")
    fun declineAppointment(@Path("id") appointmentId: String): Call<ResponseBody>

    @POST("appointments/{id}/dismiss")
    fun dismiss(@Path("id") appointmentId: String): Call<ResponseBody>

    @POST("appointments/{id}/pay")
    fun payAppointment(@Path("id") appointmentId: String, @Body body: PayRequest): Call<PayVerificationData>

    /**
     * The currency goes as a query parameter, so a call with "EUR" requests
     * credit-cards?currency=EUR.
     */
    @GET("credit-cards")
    fun getCreditCards(@Query("currency") currency: String): Call<CreditCardData>

    /**
     * Passes its own Authorization header; the interceptor of OkHttpClientFactory sees it and does
     * not replace it with the stored token.
     */
    @POST("credit-cards/registrations")
    fun startRegister(
        @Body body: StartRegisterCreditCardRequest,
        @Header("Authorization") token: String
    ): Call<StartRegisterCreditCardData>

    @FormUrlEncoded
    @POST
    fun webRegister(
        @Url url: String,
        @Field("accessKeyRef") accessKeyRef: String,
        @Field("data") data: String,
        @Field("cardNumber") cardNumber: String,
        @Field("cardExpirationDate") cardExpirationDate: String,
        @Field("cardCvx") cardCvx: String
    ): Call<ResponseBody>

    /**
     * The registration id fills the path, so "abc" gives credit-cards/registrations/abc.
     */
    @PUT("credit-cards/registrations/{id}")
    fun finishRegister(
        @Path("id") cardRegistrationId: String,
        @Body body: FinishRegisterCreditCardRequest
    ): Call<ResponseBody>

    /**
     * The room id goes into the path as a string.
     */
    @POST("rooms/{id}/read")
    fun setChatMessagesRead(@Path("id") roomId: String): Call<ResponseBody>

    /**
     * Same path as NorrorexSdkApi.getProfessionals, but resolved against this interface's host.
     */
    @GET("professionals")
    fun getProfessionals(): Call<ProfessionalList>
}
