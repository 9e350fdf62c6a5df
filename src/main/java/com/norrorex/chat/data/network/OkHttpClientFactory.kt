package com.norrorex.chat.data.network

import android.content.Context
import com.norrorex.chat.data.local.GlobalPreferencesHelper
import com.norrorex.chat.data.local.PrefKey
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * The one HTTP client of the SDK's APIs: every request carries the host's API key and, once
 * authenticated, the stored token ("<token type> <JWT>"), unless the call sets its own Authorization.
 */
class OkHttpClientFactory(
    private val context: Context,
    private val globalPreferencesHelper: GlobalPreferencesHelper
) {
    fun createOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .addInterceptor { chain ->
            val request = chain.request().newBuilder()
            globalPreferencesHelper.getString(PrefKey.API_KEY)?.let { request.header("X-API-Key", it) }
            val jwt = globalPreferencesHelper.getString(PrefKey.NORROREX_JWT)
            if (jwt != null && chain.request().header("Authorization") == null) {
                val tokenType = globalPreferencesHelper.getString(PrefKey.TOKEN_TYPE) ?: "Bearer"
                request.header("Authorization", "$tokenType $jwt")
            }
            chain.proceed(request.build())
        }
        .build()
}
