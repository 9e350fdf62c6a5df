/*
 * Millisecond timings: a service reconnection threshold, ChatSocket's Socket.IO retry delay, and
 * the wait its watchdog uses before forcing a reconnect.
 */
package com.norrorex.kit.features.feature_socket

internal const val SOCKET_SERVICE_RECONNECTION_THRESHOLD = 45000 // 45 seg
internal const val SOCKETIO_RECONNECTION_DELAY: Long = 5000 // 5 seg
internal const val SOCKET_WATCHDOG_FREQUENCY = 30000 // 30 seg
