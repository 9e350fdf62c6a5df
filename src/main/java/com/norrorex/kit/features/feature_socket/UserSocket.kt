/*
 * Tracks the user's online state and call events on an injected, possibly null Socket.IO socket.
 * onResume() connects if needed and attaches seven handlers once. onDestroy() clears the connected
 * flag, removes every handler and disconnects. Connect and disconnect events write
 * CredentialsLocalDatasource.userSocketConnected. Online and offline events that match the stored
 * userHash go to the single callback set by setOnLineStatusChanged. The three call events are
 * parsed with Gson and handed to VideoCallManager.
 */
package com.norrorex.kit.features.feature_socket

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.norrorex.core.datasource.local.CredentialsLocalDatasource
import com.norrorex.kit.features.videocall_kit.VideoCallManager
import com.norrorex.kit.features.videocall_kit.domain.IncomingCallModel
import io.socket.client.Socket
import io.socket.emitter.Emitter
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONObject

private const val TAG = "InBoxSocket"

private const val HASH = "hash"

// OnLine/OffLine
private const val EVENT_OFF_LINE = "professional_went_offline"
private const val EVENT_ON_LINE = "professional_went_online"

private const val EVENT_CALL_REQUESTED = "call_requested"
private const val EVENT_CALL_REJECTED = "call_rejected"
private const val EVENT_CALL_PICKED_UP = "call_picked_up"

@Singleton
class UserSocket @Inject constructor(
    private val socket: Socket?,
    private val videoCallManager: VideoCallManager
) {

    /**
     * Only one callback is kept, and a later setOnLineStatusChanged replaces it. While it is null,
     * status events are dropped.
     */
    private var socketListener: ((Connection) -> Unit)? = null

    private val onConnectListener = Emitter.Listener {
        CredentialsLocalDatasource.userSocketConnected = true
    }

    private val onDisconnectListener = Emitter.Listener {
        CredentialsLocalDatasource.userSocketConnected = false
    }

    /**
     * The hash comparison ignores case, and events that carry another user's hash are ignored. The
     * same applies to onOnLineListener below.
     */
    private val onOffLineListener = Emitter.Listener { args ->
        val userStatus = args.firstOrNull() as? JSONObject
        if (userStatus?.optString(HASH).equals(CredentialsLocalDatasource.userHash, ignoreCase = true)) {
            socketListener?.invoke(Connection.DISCONNECTED)
        }
    }

    private val onOnLineListener = Emitter.Listener { args ->
        val userStatus = args.firstOrNull() as? JSONObject
        if (userStatus?.optString(HASH).equals(CredentialsLocalDatasource.userHash, ignoreCase = true)) {
            socketListener?.invoke(Connection.CONNECTED)
        }
    }

    /**
     * All three call events take the same path: the first argument's string form is parsed. A
     * missing argument becomes "null", which Gson reads as null, so nothing is handled.
     */
    private val onCallRequestedListener = Emitter.Listener { args ->
        args.firstOrNull().toString().mapCall()?.let {
            videoCallManager.handleIncomingCall(it)
        }
    }

    private val onCallRejectedListener = Emitter.Listener { args ->
        args.firstOrNull().toString().mapCall()?.let {
            videoCallManager.handleIncomingCall(it)
        }
    }

    private val onCallPickedUpListener = Emitter.Listener { args ->
        args.firstOrNull().toString().mapCall()?.let {
            videoCallManager.handleIncomingCall(it)
        }
    }


    /**
     * Only JsonSyntaxException is caught. Any other exception from Gson propagates to the socket's
     * emitter.
     */
    private fun String.mapCall(): IncomingCallModel? {
        return try {
            Gson().fromJson(this, IncomingCallModel::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
    }


    /**
     * Listeners are added once until onDestroy removes all of them through off().
     */
    private fun onEvents() {
        // The connect handler stands in for all seven, so a second onResume returns here and no
        // handler is added twice.
        if (socket?.listeners(Socket.EVENT_CONNECT)?.contains(onConnectListener) == true) return
        with(socket) {
            this?.on(Socket.EVENT_CONNECT, onConnectListener)
            this?.on(Socket.EVENT_DISCONNECT, onDisconnectListener)
            this?.on(EVENT_OFF_LINE, onOffLineListener)
            this?.on(EVENT_ON_LINE, onOnLineListener)
            this?.on(EVENT_CALL_REQUESTED, onCallRequestedListener)
            this?.on(EVENT_CALL_REJECTED, onCallRejectedListener)
            this?.on(EVENT_CALL_PICKED_UP, onCallPickedUpListener)
        }
    }

    /**
     * The flag is cleared first. off() with no arguments removes every handler on this socket, not
     * only the ones added here, so onEvents attaches them again on the next onResume.
     */
    fun onDestroy() {
        CredentialsLocalDatasource.userSocketConnected = false
        socket?.off()

        if (socket?.connected() == true) {
            socket.disconnect()
        }
    }

    /**
     * The flag is set before any connect event arrives. With a null socket, nothing connects and
     * onEvents attaches nothing.
     */
    fun onResume() {
        CredentialsLocalDatasource.userSocketConnected = true

        if (socket?.connected() == false) {
            socket.connect()
        }
        onEvents()
    }

    fun setOnLineStatusChanged(listener: (Connection) -> Unit) {
        socketListener = listener
    }
}
