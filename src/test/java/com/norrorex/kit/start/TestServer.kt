package com.norrorex.kit.start

import com.norrorex.stubserver.StubServer

/** The stand-in server, started once per test JVM; every access points the app's setting at it again. */
object TestServer {
    private val started: StubServer by lazy { StubServer.start(0) }

    val server: StubServer
        get() = started.also { System.setProperty("norrorex.server", it.url()) }
}
