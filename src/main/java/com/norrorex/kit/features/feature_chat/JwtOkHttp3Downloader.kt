/*
 * Lets Picasso fetch images through a supplied OkHttp client. Picasso's network policy flags are
 * turned into an OkHttp cache-control header, and the call runs synchronously. The body stream is
 * returned with its length and whether it came from cache.
 */
package com.norrorex.kit.features.feature_chat

import android.net.Uri
import com.squareup.picasso.Downloader
import com.squareup.picasso.NetworkPolicy
import java.io.IOException
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request

class JwtOkHttp3Downloader(private val client: OkHttpClient) : Downloader {

    @Throws(IOException::class)
    override fun load(uri: Uri, networkPolicy: Int): Downloader.Response {
        val request = Request.Builder().url(uri.toString())

        // A policy of 0 sets no flags, so the client's default caching applies.
        if (networkPolicy != 0) {
            val cacheControl = CacheControl.Builder()
            if (NetworkPolicy.isOfflineOnly(networkPolicy)) {
                // If nothing is cached, OkHttp answers 504, which the success check below turns
                // into an IOException.
                cacheControl.onlyIfCached()
            } else {
                if (!NetworkPolicy.shouldReadFromDiskCache(networkPolicy)) {
                    cacheControl.noCache()
                }
                if (!NetworkPolicy.shouldWriteToDiskCache(networkPolicy)) {
                    cacheControl.noStore()
                }
            }
            request.cacheControl(cacheControl.build())
        }

        val response = client.newCall(request.build()).execute()
        if (!response.isSuccessful) {
            // Closing releases the connection before the exception is thrown.
            response.close()
            throw IOException("Unexpected HTTP code: ${response.code}")
        }

        val responseBody = response.body ?: throw IOException("Response body is null")

        val fromCache = response.cacheResponse != null
        return Downloader.Response(responseBody.byteStream(), fromCache, responseBody.contentLength())
    }

    override fun shutdown() {
    }
}
