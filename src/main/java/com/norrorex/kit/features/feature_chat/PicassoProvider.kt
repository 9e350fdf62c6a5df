package com.norrorex.kit.features.feature_chat

import android.content.Context
import com.squareup.picasso.Picasso
import okhttp3.OkHttpClient

/**
 * Picasso for the chat's images, which the server serves only with the user's JWT: every request
 * carries "Authorization: Bearer <token>". One instance is kept while the token stays the same.
 */
object PicassoProvider {
    private var picasso: Picasso? = null
    private var picassoToken: String? = null

    fun getPicasso(context: Context, token: String?): Picasso {
        picasso?.takeIf { picassoToken == token }?.let { return it }
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                token?.let { request.header("Authorization", "Bearer $it") }
                chain.proceed(request.build())
            }
            .build()
        return Picasso.Builder(context.applicationContext)
            .downloader(JwtOkHttp3Downloader(client))
            .build()
            .also {
                picasso?.shutdown()
                picasso = it
                picassoToken = token
            }
    }
}
