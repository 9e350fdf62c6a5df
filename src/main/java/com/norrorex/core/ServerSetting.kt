package com.norrorex.core

import java.net.URI

/**
 * The one setting that points every host the app builds at one server on this machine (stubs/server):
 * the system property `norrorex.server`, e.g. `http://127.0.0.1:8080`. Unset, the committed hosts stay.
 * HTTP(S) URLs keep their host as the first path segment, so one server tells the APIs apart;
 * socket.io is served on the next port, since the client reads a URL's path as its namespace.
 */
object ServerSetting {
    private val server: String? get() = System.getProperty("norrorex.server")?.trimEnd('/')?.takeIf { it.isNotEmpty() }

    /** `https://api.pro.example/v1/x?y=1` -> `<server>/api.pro.example/v1/x?y=1` */
    @JvmStatic
    fun url(committed: String): String {
        val base = server ?: return committed
        val uri = URI(committed)
        return base + "/" + uri.host + (uri.rawPath ?: "") + (uri.rawQuery?.let { "?$it" } ?: "")
    }

    /** `https://chat-server.example/?jwt=x` -> `http://127.0.0.1:<port + 1>/?jwt=x` */
    @JvmStatic
    fun socketUrl(committed: String): String {
        val base = URI(server ?: return committed)
        val uri = URI(committed)
        return "${base.scheme}://${base.host}:${base.port + 1}" + (uri.rawPath?.ifEmpty { "/" } ?: "/") + (uri.rawQuery?.let { "?$it" } ?: "")
    }
}
