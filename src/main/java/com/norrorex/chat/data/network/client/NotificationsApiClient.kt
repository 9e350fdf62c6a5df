/*
 * Registers and unregisters device push tokens at BaseUrl.notifications through blocking Retrofit
 * calls, reporting each outcome as an Either of Exception via callHandler.
 */
package com.norrorex.chat.data.network.client

import com.norrorex.chat.data.entities.RegisterPushTokenBody
import com.norrorex.chat.data.network.BaseUrl
import com.norrorex.chat.data.network.api.NotificationsApi
import com.norrorex.chat.domain.Either
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class NotificationsApiClient(okHttpClient: OkHttpClient) {

  private val service = Retrofit.Builder()
    .baseUrl(BaseUrl.notifications)
    .client(okHttpClient)
    .addConverterFactory(GsonConverterFactory.create())
    .build()
    .create(NotificationsApi::class.java)

  fun registerPushToken(body: RegisterPushTokenBody): Either<Exception, ResponseBody> =
    callHandler { service.registerPushToken(body) }

  /**
   * The nullable token is handed to the service unchanged.
   */
  fun unregisterPushToken(token: String?): Either<Exception, ResponseBody> =
    callHandler { service.unregisterPushToken(token) }

}
