/*
 * Registers this device's push token with the notifications host by POST and removes it by DELETE,
 * where the token itself forms the last path segment.
 */
package com.norrorex.chat.data.network.api

import com.norrorex.chat.data.entities.RegisterPushTokenBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The notifications host (BaseUrl.notifications): this device's push token.
 */
internal interface NotificationsApi {
    @POST("push-tokens")
    fun registerPushToken(@Body body: RegisterPushTokenBody): Call<ResponseBody>

    @DELETE("push-tokens/{token}")
    fun unregisterPushToken(@Path("token") token: String?): Call<ResponseBody>
}
