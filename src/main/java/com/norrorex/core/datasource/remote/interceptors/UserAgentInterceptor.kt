/*
 * OkHttp interceptor that stamps every request with a User-Agent built from app constants and
 * device fields read from android.os.Build, then maps some network failures to synthetic
 * responses.
 */
package com.norrorex.core.datasource.remote.interceptors

import android.os.Build
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

private const val USER_AGENT = "User-Agent"
private const val PLATFORM = "android"
private const val APP_NAME = "mediquopro"
private const val APP_VERSION_NAME = "BuildConfig.VERSION_NAME"

class UserAgentInterceptor : Interceptor {
    /**
     * Device fields are read once per interceptor instance and reused for every request.
     */
    private val deviceVersion: String = Build.VERSION.RELEASE
    private val deviceBrand: String = Build.BRAND
    private val deviceManufacturer = Build.MANUFACTURER
    private val deviceModel = Build.MODEL

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val newRequestBuilder = original.newBuilder()

        // header() replaces any User-Agent already on the request, unlike addHeader. The value has
        // three space-separated parts: the app name with the APP_VERSION_NAME constant as written,
        // the platform with the OS release, and brand, manufacturer and model joined by slashes.
        newRequestBuilder.header(
            USER_AGENT,
            "$APP_NAME/$APP_VERSION_NAME $PLATFORM/$deviceVersion $deviceBrand/$deviceManufacturer/$deviceModel"
        )

        val newRequest = newRequestBuilder.build()

        // DNS failures come back as 503 and socket timeouts as 504; other errors propagate to the
        // caller.
        return try {
            chain.proceed(newRequest)
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            // The DNS-failure response carries an empty JSON object body, so body parsers see {}
            // rather than an empty string, and it attaches a freshly built copy of the request.
            Response.Builder()
                .request(newRequestBuilder.build())
                .protocol(Protocol.HTTP_1_1)
                .message("No internet connection or DNS failure")
                .code(503)
                .body(
                    "{}"
                        .toResponseBody("application/json".toMediaTypeOrNull())
                )
                .build()
        } catch (e: SocketTimeoutException) {
            // A socket timeout becomes a 504 with an empty body.
            e.printStackTrace()
            Response.Builder()
                .request(newRequestBuilder.build())
                .protocol(Protocol.HTTP_1_1)
                .message("Timeout error")
                .code(504)
                .body("".toResponseBody("application/json".toMediaTypeOrNull()))
                .build()
        }
    }
}
