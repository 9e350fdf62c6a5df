package com.norrorex.chat.data.socket

/**
 * These strings must match the event names emitted by the server exactly.
 */
internal const val EVENT_CALL_REQUESTED = "call_requested"

internal const val EVENT_CALL_REJECTED = "call_rejected"

internal const val EVENT_CALL_PICKED_UP = "call_picked_up"

private val TAG = UserSocket::class.java.simpleName
