package com.norrorex.kit.start

import com.norrorex.stubserver.StubServer

/** The stand-in server, started once per test JVM, with the app's setting pointed at it. */
object TestServer {
    val server: StubServer by lazy {
        StubServer.start(0).also { System.setProperty("norrorex.server", it.url()) }
    }
}
