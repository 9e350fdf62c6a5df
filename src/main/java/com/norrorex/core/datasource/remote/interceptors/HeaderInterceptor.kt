/*
 * Uses the same marker-header scheme as HeaderCallsInterceptor: it adds Accept-Language from the
 * default locale, swaps each recognised marker for the credential it names, and converts a socket
 * timeout into a 504 response with an empty body. Unlike that class it has no injection
 * annotations and adds no X-API-Key header.
 */
package com.norrorex.core.datasource.remote.interceptors

import com.norrorex.core.datasource.local.CredentialsLocalDatasource
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class HeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val newRequest = request
            .newBuilder()
            .apply {
                addHeader(
                    "Accept-Language",
                    Locale.getDefault().language
                )
                if (request.header("ApiKeyRequired") != null) {
                    // Requires a stored apiKey, because the force-unwrap throws a
                    // NullPointerException for a marked request when no key is stored.
                    addHeader("apiKey", CredentialsLocalDatasource.apiKey!!)
                    removeHeader("ApiKeyRequired")
                }

                if (request.header("AccessTokenRequired") != null) {
                    addHeader("Authorization", "Bearer ${CredentialsLocalDatasource.accessToken}")
                    removeHeader("AccessTokenRequired")
                }

                // The two chat markers use different tokens: ChatProAccessTokenRequired sends
                // chatAccessToken, while ChatAccessTokenRequired sends accessToken. If several
                // token markers are present, addHeader appends one Authorization header per marker
                // instead of replacing the earlier one.
                if (request.header("ChatProAccessTokenRequired") != null) {
                    addHeader("Authorization", "Bearer ${CredentialsLocalDatasource.chatAccessToken}")
                    removeHeader("ChatProAccessTokenRequired")
                }

                if (request.header("ChatAccessTokenRequired") != null) {
                    addHeader("Authorization", "Bearer ${CredentialsLocalDatasource.accessToken}")
                    removeHeader("ChatAccessTokenRequired")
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
