/*
 * Relays call-signalling events from a Socket.IO connection to a VideoCallClient. onResume
 * reconnects a dropped socket and re-registers every listener, while onDestroy only disconnects.
 * For each of the three call events, the first argument is parsed with Gson into an IncomingCall
 * and passed to handleIncomingCall; payloads that fail to parse are dropped.
 */
package com.norrorex.chat.data.socket

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.norrorex.ophiuchus.videocall.VideoCallClient
import com.norrorex.ophiuchus.videocall.models.IncomingCall
import io.socket.client.Socket
import io.socket.emitter.Emitter

class UserSocket(
    private val socket: Socket?,
    private val videoCallClient: VideoCallClient
) {

    /**
     * Parses the payload's toString() text, so a JSON object or a JSON string both work; malformed
     * JSON yields null instead of throwing.
     */
    private val Any?.mapCall: IncomingCall?
        get() {
            return try {
                Gson().fromJson(this.toString(), IncomingCall::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }
        }

    private val onConnectListener = Emitter.Listener {
    }

    private val onDisconnectListener = Emitter.Listener {
    }

    /**
     * The requested, rejected and picked-up events all go through the same handleIncomingCall
     * path.
     */
    private val onCallRequestedListener = Emitter.Listener {
        it.firstOrNull().mapCall?.let { videoCallClient.handleIncomingCall(it) }
    }

    private val onCallRejectedListener = Emitter.Listener {
        it.firstOrNull().mapCall?.let { videoCallClient.handleIncomingCall(it) }
    }

    private val onCallPickedUpListener = Emitter.Listener {
        it.firstOrNull().mapCall?.let { videoCallClient.handleIncomingCall(it) }
    }

    /**
     * Each listener is removed before being added, so repeated onResume calls do not stack
     * duplicates; this works because the listeners are fields with stable references.
     */
    private fun onEvents() {
        socket?.off(Socket.EVENT_CONNECT, onConnectListener)
        socket?.off(Socket.EVENT_DISCONNECT, onDisconnectListener)
        socket?.off(EVENT_CALL_REQUESTED, onCallRequestedListener)
        socket?.off(EVENT_CALL_REJECTED, onCallRejectedListener)
        socket?.off(EVENT_CALL_PICKED_UP, onCallPickedUpListener)

        socket?.on(Socket.EVENT_CONNECT, onConnectListener)
        socket?.on(Socket.EVENT_DISCONNECT, onDisconnectListener)

        socket?.on(EVENT_CALL_REQUESTED, onCallRequestedListener)
        socket?.on(EVENT_CALL_REJECTED, onCallRejectedListener)
        socket?.on(EVENT_CALL_PICKED_UP, onCallPickedUpListener)
    }

    /**
     * Listeners stay registered after disconnecting; onResume's off/on pairing handles them later.
     */
    fun onDestroy() {
        if (socket?.connected() == true) socket.disconnect()
    }

    fun onResume() {
        // A null socket compares as null rather than false, so it is neither connected nor given
        // listeners.
        if (socket?.connected() == false) socket.connect()
        onEvents()
    }
}

internal const val EVENT_CALL_REQUESTED = "call_requested"

internal const val EVENT_CALL_REJECTED = "call_rejected"

internal const val EVENT_CALL_PICKED_UP = "call_picked_up"

private val TAG = UserSocket::class.java.simpleName
