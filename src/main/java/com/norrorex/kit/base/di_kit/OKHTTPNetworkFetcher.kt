package com.norrorex.kit.base.di_kit

import java.net.URI
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import medi.quo.core.AndroidNetworkFetcher
import medi.quo.core.AndroidNetworkResponse
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * ## Overview:
 *
 * Class to do all the network call requests necessaries. Can handle all type of methods, headers and binary body.
 *
 * @property buildRequest Private function to handle a URI request and a Map of headers to build the [Request] that okhttp can handle
 * calling this function ensure all the headers are included.
 */
class OKHTTPNetworkFetcher : AndroidNetworkFetcher {


  /**
   * The media type defaults to JSON and applies to every body built here.
   */
  private fun buildRequest(
    uri: URI,
    method: String,
    headers: Map<String, String>,
    body: ByteArray?,
    mediaType: MediaType? = "application/json".toMediaType(),
  ): Request {
    val currentLocale = Locale.getDefault()
    val languageCode = currentLocale.language
    // PATCH, PUT and POST get an empty body when none is passed, because OkHttp rejects these
    // methods with a null body; other methods keep a null body.
    val request = Request.Builder()
      .url(uri.toString())
      .method(
        method,
        if (
          (method.equals("PATCH", true) ||
              method.equals("PUT", true) ||
              method.equals("POST", true)
              ) &&
          body == null
        )
          "".toRequestBody(mediaType) else {
          body?.let { it.toRequestBody(mediaType) }
        },
      )
      .apply {
        // Append to the request builder all the headers we've received
        addHeader("Accept-Language", languageCode)
        // addHeader appends, so a caller-supplied Accept-Language becomes a second value instead
        // of replacing the device language.
        headers
          .forEach {
            addHeader(it.key, it.value)
          }
      }.build()
    return request
  }

  /**
   * A new client is built for every call so each request gets its own timeout; the same value
   * applies to connect, read and write.
   */
  private fun createClient(timeOut: Long): OkHttpClient =
    OkHttpClient.Builder().apply {
      connectTimeout(timeOut, TimeUnit.MILLISECONDS)
      readTimeout(timeOut, TimeUnit.MILLISECONDS)
      writeTimeout(timeOut, TimeUnit.MILLISECONDS)
    }.build()


  override suspend fun fetchData(
    with: URI,
    method: String,
    httpHeaders: Map<String, String>,
    timeout: Double,
    body: ByteArray?,
  ): AndroidNetworkResponse =
    withContext(Dispatchers.IO) {
      val request =
        buildRequest(with, method, httpHeaders, body)
      // execute() blocks, hence the IO dispatcher; HTTP error codes come back as statusCode, while
      // I/O failures propagate as exceptions.
      val response =
        createClient(timeout.toMillis())
          .newCall(request)
          .execute()

      // A missing body is reported as an empty array, and uri is the final request's URL, which
      // can differ from the input after redirects.
      return@withContext AndroidNetworkResponse(
        data = response.body?.bytes() ?: ByteArray(0),
        statusCode = response.code,
        uri = response.request.url.toUri(),
      )
    }
}
