/*
 * Exposes the doctors backend at BaseUrl.doctors as blocking methods, each returning an Either of
 * Failure and the parsed body. Every method hands its Retrofit call to callHandlerFailure, so each
 * checks connectivity first and maps error bodies to typed failures. Nothing is cached between
 * calls, and all requests run on the OkHttpClient passed to the constructor.
 */
package com.norrorex.chat.data.network.client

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
import com.norrorex.chat.data.network.BaseUrl
import com.norrorex.chat.data.network.api.NorrorexDoctorsApi
import com.norrorex.chat.domain.Either
import com.norrorex.chat.domain.Failure
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class NorrorexDoctorsApiClient(okHttpClient: OkHttpClient) {

  /**
   * Built once per client instance with Gson conversion, so request objects such as
   * TransactionRequest are serialized to JSON and responses are parsed into the declared entity
   * types.
   */
  private val service = Retrofit.Builder()
    .baseUrl(BaseUrl.doctors)
    .client(okHttpClient)
    .addConverterFactory(GsonConverterFactory.create())
    .build()
    .create(NorrorexDoctorsApi::class.java)

  /**
   * Only the transaction id goes into the body, wrapped in TransactionRequest; the appointment id
   * is passed to the service as its own argument.
   */
  fun acceptAppointment(
    appointmentId: String,
    transactionId: String,
  ): Either<Failure, ResponseBody> =
    callHandlerFailure { service.acceptAppointment(appointmentId, TransactionRequest(transactionId)) }

  fun declineAppointment(appointmentId: String): Either<Failure, ResponseBody> =
    callHandlerFailure { service.declineAppointment(appointmentId) }

  fun dismissAppointment(appointmentId: String): Either<Failure, ResponseBody> =
    callHandlerFailure { service.dismiss(appointmentId) }

  fun finishRegister(
    cardRegistrationId: String,
    request: FinishRegisterCreditCardRequest,
  ): Either<Failure, ResponseBody> =
    callHandlerFailure { service.finishRegister(cardRegistrationId, request) }

  fun getAppointment(appointmentId: String): Either<Failure, AppointmentData> =
    callHandlerFailure { service.getAppointment(appointmentId) }

  fun getAppointments(): Either<Failure, AppointmentsData> =
    callHandlerFailure { service.getAppointments() }

  fun getCreditCards(currency: String): Either<Failure, CreditCardData> =
    callHandlerFailure { service.getCreditCards(currency) }

  fun getProfessionals(): Either<Failure, ProfessionalList> =
    callHandlerFailure { service.getProfessionals() }

  /**
   * Every optional value is copied unchanged, in this order, into a single PayRequest; Gson's
   * default settings leave null fields out of the JSON. The result carries whatever verification
   * data the server returns.
   */
  fun payAppointment(
    appointmentId: String,
    cardId: String?,
    acceptHeader: String?,
    javaEnabled: Boolean?,
    language: String?,
    colorDepth: Int?,
    screenHeight: Int?,
    screenWidth: Int?,
    timeZoneOffset: String?,
    userAgent: String?,
    javascriptEnabled: Boolean?,
  ): Either<Failure, PayVerificationData> =
    callHandlerFailure {
      service.payAppointment(
        appointmentId,
        PayRequest(
          cardId,
          acceptHeader,
          javaEnabled,
          language,
          colorDepth,
          screenHeight,
          screenWidth,
          timeZoneOffset,
          userAgent,
          javascriptEnabled
        )
      )
    }

  fun setChatMessagesRead(id: String): Either<Failure, ResponseBody> =
    callHandlerFailure { service.setChatMessagesRead(id) }

  fun startRegister(
    request: StartRegisterCreditCardRequest,
    token: String
  ): Either<Failure, StartRegisterCreditCardData> =
    callHandlerFailure { service.startRegister(request, token) }

  /**
   * Card fields are normalized before sending: spaces are removed from the number, slashes from
   * the expiry date, and surrounding whitespace from the code. For example, "1234 5678" becomes
   * "12345678" and "12/29" becomes "1229"; other separators, such as dashes, are kept.
   */
  fun webRegister(
    url: String,
    accessKeyRef: String,
    data: String,
    cardNumber: String,
    cardExpirationDate: String,
    cardCvx: String
  ): Either<Failure, ResponseBody> {
    return callHandlerFailure {
      service.webRegister(
        url,
        accessKeyRef,
        data,
        cardNumber.replace(" ", ""),
        cardExpirationDate.replace("/", ""),
        cardCvx.trim()
      )
    }
  }

}
