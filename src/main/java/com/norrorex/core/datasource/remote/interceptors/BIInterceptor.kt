/*
 * Rebuilds each outgoing OkHttp request with the stored API key and passes it down the chain.
 */
package com.norrorex.core.datasource.remote.interceptors

import com.norrorex.core.datasource.local.CredentialsLocalDatasource
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs the business intelligence calls with the app's API key.
 */
class BIInterceptor @Inject constructor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().apply {
            // With no stored key, the request goes out without this header.
            CredentialsLocalDatasource.apiKey?.let { addHeader("X-API-Key", it) }
        }.build()
        return chain.proceed(request)
    }
}
