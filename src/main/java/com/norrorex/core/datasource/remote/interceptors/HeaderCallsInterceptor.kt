/*
 * OkHttp interceptor that rewrites the headers of each outgoing request from values held in
 * CredentialsLocalDatasource, and turns a socket timeout into a synthetic 504 response with an
 * empty body. Marker headers on a request choose which credentials are attached. The markers are
 * removed before the request continues down the chain.
 */
package com.norrorex.core.datasource.remote.interceptors

import com.norrorex.core.datasource.local.CredentialsLocalDatasource
import java.net.SocketTimeoutException
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

@Singleton
class HeaderCallsInterceptor @Inject constructor(

) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val newRequest = request
            .newBuilder()
            .apply {
                addHeader(
                    "Accept-Language",
                    Locale.getDefault().language
                )

                // When the ApiKeyRequired marker is present, apiKey is added only if a key is
                // stored, and the marker is dropped either way.
                if (request.header("ApiKeyRequired") != null) {
                    CredentialsLocalDatasource.apiKey?.let { addHeader("apiKey", it) }
                    removeHeader("ApiKeyRequired")
                }

                if (request.header("AuthRequired") != null) {
                    addHeader("Authorization", "Bearer ${CredentialsLocalDatasource.chatAccessToken}")
                    removeHeader("AuthRequired")
                }

                // This runs for every request, marked or not, so a request marked ApiKeyRequired
                // carries the stored key under both apiKey and X-API-Key.
                CredentialsLocalDatasource.apiKey?.let {
                    addHeader("X-API-Key", it)
                }
            }
            .build()

        return try {
            chain.proceed(newRequest)
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            Response.Builder()
                .request(newRequest)
                .protocol(Protocol.HTTP_1_1)
                .message("Timeout error")
                .code(504)
                .body("".toResponseBody("application/json".toMediaTypeOrNull()))
                .build()
        }
    }
}
