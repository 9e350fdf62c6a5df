// Stand-in for the medi.quo.core library, which no registry serves: written from its callers in this app.
package medi.quo.core

import java.net.URI

/** The transport the API client sends every request through; the app gives it OKHTTPNetworkFetcher. */
interface AndroidNetworkFetcher {
    /** [timeout] is in seconds. */
    suspend fun fetchData(
        with: URI,
        method: String,
        httpHeaders: Map<String, String>,
        timeout: Double,
        body: ByteArray?,
    ): AndroidNetworkResponse
}

class AndroidNetworkResponse(
    val data: ByteArray,
    val statusCode: Int,
    val uri: URI,
)
