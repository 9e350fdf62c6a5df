/*
 * Keeps one Socket.IO chat connection for the current professional and passes its events to UI
 * callbacks. resume() builds the socket when there is none, attaches an Emitter.Listener for each
 * server event and connects. close() detaches them through pause(), cancels the watchdog and drops
 * the socket. Each listener parses its payload and hands it to every callback in the shared
 * ChatSocketListeners list. Outgoing calls emit only when a socket exists, and the send, status
 * and message-list calls also need isReady. A Handler watchdog checks the connection every second,
 * and a second Handler ends typing after two seconds.
 */
package com.norrorex.kit.features.feature_socket

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import com.norrorex.core.ServerSetting
import com.norrorex.core.datasource.local.CredentialsLocalDatasource
import com.norrorex.core.utils.getFileNameFromUri
import com.norrorex.core.utils.readFileFromUri
import com.norrorex.kit.base.tracking_kit.Tracking
import com.norrorex.kit.features.feature_patient_profile.domain.PatientModel
import com.norrorex.kit.features.feature_professional.data.ProfessionalRepository
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.io.RandomAccessFile
import java.net.URISyntaxException
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

private const val TYPING_TIMER_LENGTH = 2000 //2 seg

/**
 * context is used only by readFileFromUri and getFileNameFromUri for uploads.
 * professionalRepository gates resume() and supplies the first name that goes into tracking
 * bundles.
 */
class ChatSocket @Inject constructor(
    @Named("coreContext") private val context: Context,
    private val tracking: Tracking,
    private val professionalRepository: ProfessionalRepository
) {
    /**
     * Every callback has an empty default body except onMessageDeleted, which each implementation
     * must provide. Callbacks run on the thread that delivered the socket event, while the list
     * lock is held.
     */
    interface ChatSocketListener {
        fun onActiveChats() {}
        fun onMessageList(messages: JSONArray) {}
        /**
         * A JSONException thrown here passes through ChatSocketListeners.onMessageDeleted and is
         * caught and printed by the onMessageDeleted emitter listener.
         */
        @Throws(JSONException::class)
        fun onMessageDeleted(message: JSONObject)
        fun onEnterRoom(roomId: Int) {}
        fun onMessage(message: JSONObject) {}
        fun onMessageStatus(message: JSONObject) {}
        fun onAppointmentStatusChanged() {}
        fun onUpdateProfileStatus(status: Int) {}
        fun onTyping(roomId: Int) {}
        fun onStopTyping(roomId: Int) {}
        fun onConnect() {}
        fun onDisconnect() {}
        fun onWaitingRoomNewUserJoin() {}
        fun onWaitingRoomUserLeave() {}
    }

    /**
     * Guards resume() and pause(), so handlers are attached once per resume and removed once. Only
     * close() sets it back to false, through pause().
     */
    private var resumed = false

    /**
     * Stays null until resume() builds it while getProfessional() returns a value, and close()
     * sets it back to null. Every emit path checks it first.
     */
    private var socket: Socket? = null

    /**
     * Gates the send and message-list calls. The ready, enterRoom and joinRoom events set it, and
     * a disconnect or close() clears it.
     */
    var isReady = false
        private set

    /**
     * A single flag shared by all rooms: typing() sets it and stopTyping() clears it.
     */
    private var typing = false
    /**
     * Holds at most one pending OnTypingTimeout, because typing() clears all its callbacks before
     * posting a new one.
     */
    private val typingHandler = Handler()

    /**
     * Epoch milliseconds of the latest connect, connecting, reconnecting or disconnect event. The
     * watchdog waits until 30000 ms after it. Because it starts at 0, the first disconnected tick
     * after a socket exists may call connect() at once, since 0 + 30000 is far below the current
     * time.
     */
    private var lastConnectAttempt: Long = 0

    /**
     * This handler is bound to the constructing thread's Looper like typingHandler. The watchdog
     * posted in init reschedules itself until close(), and resume() posts it again.
     */
    private val watchdogHandler = Handler()

    /**
     * Set once in init and never replaced, so the removeCallbacks calls in close() and resume()
     * always target the one runnable that keeps re-posting itself.
     */
    private var watchdog: Runnable? = null

    /**
     * Only close() calls this. It removes every registered ChatSocketListener and every handler
     * for the events named below, so later server events reach no callback. It does nothing unless
     * resume() has run since the last pause.
     */
    private fun pause() {
        if (resumed) {
            resumed = false

            // Locks the same list that the fan-out methods lock, so clearing it cannot interleave
            // with a callback loop.
            synchronized(listeners) {
                listeners.clear()
            }
            socket?.let {
                it.off("connecting")
                it.off("reconnecting")

                it.off("disconnect")

                it.off("ready")
                it.off("activeChat")
                it.off("message")
                it.off("typing")
                it.off("stopTyping")
                it.off("enterRoom")
                it.off("joinRoom")
                it.off("messageList")
                it.off("messageStatus")
                it.off("updateProfileStatus")
                it.off("message_deleted")

                it.off("connect_error")
                it.off("connect_timeout")
                it.off("reconnect")
                it.off("reconnect_attempt")
                it.off("reconnect_error")
                it.off("reconnect_failed")
                it.off("error")
            }
        }
    }

    /**
     * pause() runs first, so the listeners are cleared and the disconnect handler is detached
     * before socket.close(). Closing therefore reaches no callback. Removing the watchdog stops
     * forced reconnects. When socket is already null, isReady is left unchanged.
     */
    fun close() {
        pause()
        watchdog?.let { watchdogHandler.removeCallbacks(it) }

        socket?.let {
            it.close()
            socket = null
            isReady = false
        }
    }

    /**
     * Does nothing while already resumed. resumed is set before the professional check, so if
     * getProfessional() returns null nothing is attached, yet later calls still return early until
     * close().
     */
    fun resume(chatSocketListener: ChatSocketListener) {
        if (!resumed) {
            resumed = true

            professionalRepository.getProfessional()?.run {

                if (socket == null) {
                    // Restarts the watchdog one second from now. Removing it first keeps only one
                    // copy queued.
                    watchdog?.let {
                        watchdogHandler.removeCallbacks(it)
                        watchdogHandler.postDelayed(it, 1000)
                    }
                    // forceNew asks for a fresh connection manager instead of a cached one. Equal
                    // minimum and maximum delays make the library retry every 5000 ms, and
                    // Int.MAX_VALUE attempts means it effectively never stops.
                    val options = IO.Options()
                    options.forceNew = true
                    options.reconnection = true
                    options.reconnectionDelay = SOCKETIO_RECONNECTION_DELAY
                    options.reconnectionDelayMax = SOCKETIO_RECONNECTION_DELAY
                    options.reconnectionAttempts = Int.MAX_VALUE
                    try {
                        // The access token from CredentialsLocalDatasource goes into the jwt query
                        // parameter. If the URL cannot be parsed, the exception is printed, socket
                        // stays null and no handler is attached, but the callback is still added
                        // to the list.
                        socket = IO.socket(
                            ServerSetting.socketUrl("https://chat-server.example/?jwt=" + CredentialsLocalDatasource.accessToken + "&EIO=3&transport=polling&t=LxsK_A8"),
                            options
                        )
                    } catch (e: URISyntaxException) {
                        e.printStackTrace()
                    }
                }

                listeners.add(chatSocketListener)

                socket?.let { socket ->
                    socket.on("connecting", onConnecting)
                    socket.on("reconnecting", onReconnecting)
                    socket.on("disconnect", onDisconnect)
                    socket.on("ready", onReady)
                    socket.on("activeChat", onActiveChats)
                    socket.on("message", onMessage)

                    socket.on("message_deleted", onMessageDeleted)
                    socket.on("typing", onTyping)
                    socket.on("stopTyping", onStopTyping)
                    socket.on("enterRoom", onEnterRoom)
                    // joinRoom and enterRoom share one handler, so either event sets isReady and
                    // reports the room id.
                    socket.on("joinRoom", onEnterRoom)
                    socket.on("messageList", onMessageList)
                    socket.on("messageStatus", onMessageStatus)
                    socket.on("updateProfileStatus", onUpdateProfileStatus)

                    // All ten appointment events share one handler. It ignores the payload and
                    // only signals that some appointment changed.
                    socket.on("appointment_created", onAppointmentEmitterListener)
                    socket.on("appointment_accepted", onAppointmentEmitterListener)
                    socket.on("appointment_cancelled", onAppointmentEmitterListener)
                    socket.on("appointment_declined", onAppointmentEmitterListener)
                    socket.on("appointment_finished", onAppointmentEmitterListener)
                    socket.on("appointment_expired", onAppointmentEmitterListener)
                    socket.on("appointment_uncharged", onAppointmentEmitterListener)
                    socket.on("appointment_owed", onAppointmentEmitterListener)
                    socket.on("appointment_rescheduled", onAppointmentEmitterListener)
                    socket.on("appointment_unpaid", onAppointmentEmitterListener)

                    socket.on("joiner_set_as_ready", onWaitingRoomJoinListener)
                    socket.on("leave_waiting_room", onWaitingRoomLeaveListener)

                    socket.on("connect") {
                        lastConnectAttempt = Date().time
                    }

                    // These connection-error handlers do nothing, and pause() removes them by name
                    // along with the rest.
                    socket.on("connect_error") {}

                    socket.on("connect_timeout") {}

                    socket.on("reconnect") {}

                    socket.on("reconnect_attempt") {}

                    socket.on("reconnect_error") {}

                    socket.on("reconnect_failed") {}

                    socket.on("error") {}

                    // A socket that is already connected reports onConnect at once. Otherwise
                    // connect() starts the connection, and callbacks get onConnect only when the
                    // server later sends ready.
                    if (socket.connected()) {
                        listeners.onConnect()
                    } else {
                        socket.connect()
                    }
                }
            }
        }
    }

    private val onConnecting = Emitter.Listener {
        lastConnectAttempt = Date().time
    }

    private val onReconnecting = Emitter.Listener {
        lastConnectAttempt = Date().time
    }

    /**
     * onConnect fires only when the flag changes from false to true, so repeated ready events
     * notify once per connection. If enterRoom has already set isReady, ready notifies no one.
     */
    private val onReady = Emitter.Listener {
        if (!isReady) {
            isReady = true

            listeners.onConnect()
        }
    }

    /**
     * Clears isReady, so sends stop until the next ready or enterRoom. It also stamps
     * lastConnectAttempt, so the watchdog leaves the first 30000 ms to the library's own 5000 ms
     * retries.
     */
    private val onDisconnect = Emitter.Listener {
        lastConnectAttempt = Date().time

        isReady = false

        listeners.onDisconnect()
    }

    /**
     * The payload is an object whose JSON-object values are each parsed into a PatientModel, and
     * values of other types are skipped. Any exception, such as a first argument that is not a
     * JSONObject or a failed parse, is printed and no callback runs. Otherwise every callback gets
     * onActiveChats with no arguments.
     */
    private val onActiveChats = Emitter.Listener {
        try {
            val response: JSONObject = it[0] as JSONObject
            val patients: MutableList<PatientModel> = mutableListOf()

            val iterator = response.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                if (response.get(key) is JSONObject) {
                    // A new Moshi instance is built for each entry. The nullSafe RFC 3339 adapter
                    // turns null date fields into null instead of failing.
                    val patient = Moshi.Builder().add(
                        Date::class.java, Rfc3339DateJsonAdapter().nullSafe()
                    ).build().adapter(PatientModel::class.java).fromJson(
                        response.get(
                            key
                        ).toString()
                    )
                    patient?.let(patients::add)
                }
            }

            listeners.onActiveChats()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A message without roomId is dropped. When roomId is present, onStopTyping for that room goes
     * out before onMessage, so callbacks clear typing for the room before they receive the
     * message.
     */
    private val onMessage = Emitter.Listener {
        val object_message = it[0] as JSONObject

        try {
            if (object_message.has("roomId")) {
                listeners.onStopTyping(object_message.getInt("roomId"))

                listeners.onMessage(object_message)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Payloads without roomId are ignored, here and in onStopTyping below. A roomId that cannot be
     * read as an int throws inside the try and is printed.
     */
    private val onTyping = Emitter.Listener {
        try {
            val object_room = it[0] as JSONObject
            if (object_room.has("roomId")) {
                val room_id = object_room.getInt("roomId")
                listeners.onTyping(room_id)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val onStopTyping = Emitter.Listener {
        try {
            val object_room = it[0] as JSONObject
            if (object_room.has("roomId")) {
                val room_id = object_room.getInt("roomId")
                listeners.onStopTyping(room_id)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Marks the socket ready even if no ready event has arrived, so entering a room is enough to
     * enable sends. The first argument must be an Int. Anything else fails the cast and is
     * printed, after isReady has already been set.
     */
    private val onEnterRoom = Emitter.Listener {
        try {
            isReady = true
            listeners.onEnterRoom(it[0] as Int)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The list is forwarded without parsing. A first argument that is not an array is caught and
     * printed.
     */
    private val onMessageList = Emitter.Listener {
        try {
            val list = it[0] as JSONArray
            listeners.onMessageList(list)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val onMessageStatus = Emitter.Listener {
        try {
            val status_chat = it[0] as JSONObject
            listeners.onMessageStatus(status_chat)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The first argument is read through its string form. For example, 2 and "2" both give 2 and
     * are forwarded, 3 is dropped silently, and a non-numeric value throws NumberFormatException,
     * which is printed.
     */
    private val onUpdateProfileStatus = Emitter.Listener {
        try {
            val profile_status = it[0].toString().toInt()

            // Only the known profile statuses are forwarded
            when (profile_status) {
                0, 1, 2 -> {
                    listeners.onUpdateProfileStatus(profile_status)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val onAppointmentEmitterListener = Emitter.Listener {
        try {
            listeners.onAppointmentStatusChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A JSONException from a callback is printed here. Once one callback throws, the remaining
     * callbacks in the loop are skipped.
     */
    private val onMessageDeleted = Emitter.Listener {
        val object_message = it[0] as JSONObject

        try {
            listeners.onMessageDeleted(object_message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val onWaitingRoomJoinListener = Emitter.Listener {
        try {
            listeners.onWaitingRoomNewUserJoin()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val onWaitingRoomLeaveListener = Emitter.Listener {
        try {
            listeners.onWaitingRoomUserLeave()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * False when there is no socket. It reflects the transport state, not isReady.
     */
    val isConnected: Boolean
        get() = socket?.let { it.connected() } ?: false

    /**
     * Adds a no-op handler for each named event, plus an error handler that logs its arguments.
     * Socket.IO keeps every handler it is given, so each call adds another set. With no socket it
     * does nothing.
     */
    fun listenForAllEvents() {
        val eventsToListen = setOf(
            // Connection events
            "connect",
            "connecting",
            "disconnect",
            "reconnect",
            "error",
            // Custom events
            "ready",
            "activeChat",
            "message",
            "message_deleted",
            "typing",
            "stopTyping",
            "enterRoom",
            "joinRoom",
            "messageList",
            "messageStatus",
            "updateProfileStatus",
            // Appointment status events
            "appointment_created",
            "appointment_accepted",
            "appointment_cancelled",
            "appointment_declined",
            "appointment_finished",
            "appointment_expired",
            "appointment_uncharged",
            "appointment_owed",
            "appointment_rescheduled",
            "appointment_unpaid",
            // Waiting room events
            "joiner_set_as_ready",
            "leave_waiting_room",
        )

        // Attach a listener for each event; the arguments are not processed
        eventsToListen.forEach { event ->
            socket?.on(event) { }
        }

        // Log the arguments of error events
        socket?.on("error") { args ->
            Log.e("ChatSocket", "Unhandled Event/Error: ${args.joinToString(", ")}")
        }
    }

    /**
     * Checks the live connection instead of isReady. When disconnected, or when there is no
     * socket, the request is dropped silently.
     */
    fun getActiveChats() {
        socket?.let {
            if (it.connected()) {
                it.emit("getActiveChat", 1000)
            }
        }
    }

    /**
     * Needs isReady; otherwise nothing is emitted. roomId may be null and is emitted as given,
     * followed by the count, the pivot id and the mode.
     */
    fun getMessageList(
        roomId: Int?,
        numOfItems: Int,
        pivotMessageId: String,
        mode: Int
    ) {
        if (isReady) {
            socket?.let {
                it.emit("getMessageList", roomId, numOfItems, pivotMessageId, mode)
            }
        }
    }

    /**
     * Emits without checking isReady or the connection. The second argument is always 0.
     */
    fun hideChat(roomId: Int) {
        socket?.let {
            it.emit("updateChatStatus", roomId, 0)
        }
    }

    fun joinRoom(roomId: Int?) {
        socket?.let {
            it.emit("joinRoom", roomId)
        }
    }

    /**
     * Returns a random UUID used as the message id. It returns null when not ready, or when
     * reading or encoding the file throws before the id is made. The whole file is read into
     * memory and Base64-encoded. The tracking event fires whenever isReady is set.
     */
    fun sendFile(roomId: Int, fileUri: Uri): String? {
        var messageId: String? = null

        if (isReady) {
            stopTyping(roomId)

            try {
                val fileContent = readFileFromUri(context, fileUri)
                // NO_WRAP keeps the encoded content on one line, with no inserted newlines.
                val encodedFile = Base64.encodeToString(fileContent, Base64.NO_WRAP)
                messageId = UUID.randomUUID().toString()

                // The arguments are, in order: content, room, id, kind, file name, 0, "ordinary"
                // and a category. sendVoiceNote uses the same layout with "voice_note" as the
                // category.
                socket?.emit(
                    "message",
                    encodedFile,
                    roomId,
                    messageId,
                    "file",
                    getFileNameFromUri(context, fileUri),
                    0,
                    "ordinary",
                    "uncategorized"
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            tracking.trackFirebaseEvent("chat_file_sent")
        }

        return messageId
    }

    /**
     * Reads the image at path into a buffer sized by the file length converted to Int, and use
     * closes the file even if the read throws. Returns the new message id, or null when not ready
     * or when reading failed before the id was made.
     */
    fun sendImage(roomId: Int, path: String, name: String): String? {
        var messageId: String? = null

        if (isReady) {
            stopTyping(roomId)

            try {
                val file = RandomAccessFile(path, "r")
                var bytes = file.use { ByteArray(it.length().toInt()).also { bytes -> it.read(bytes) } }
                val encodedImage = Base64.encodeToString(bytes, Base64.NO_WRAP)
                messageId = UUID.randomUUID().toString()

                socket?.emit("message", encodedImage, roomId, messageId, "image", name)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            tracking.trackFirebaseEvent("chat_image_sent")
        }

        return messageId
    }

    /**
     * Returns the UUID of the emitted text, or null when not ready or when nothing is left after
     * trimming.
     */
    fun sendMessage(roomId: Int, message: String): String? {
        var messageId: String? = null

        if (isReady) {
            var m = message
            // Example: for "  hi\n", start moves from 0 to 2 and end moves from 4 to 3, so
            // subSequence(2, 4) gives "hi". For "   ", start passes end, the result is empty and
            // nothing is sent.
            var start = 0
            var end = m.length - 1
            var started = false

            // Trim leading and trailing characters up to and including the space
            while (start <= end) {
                // started decides which end is tested: the front until a visible character is
                // found, then the back.
                val isEmpty = m[if (started) end else start] <= ' '

                if (!started) {
                    if (!isEmpty) {
                        started = true
                    } else {
                        start += 1
                    }
                } else {
                    if (!isEmpty) {
                        break
                    } else {
                        end -= 1
                    }
                }
            }

            m = m.subSequence(start, end + 1).toString()

            if (!TextUtils.isEmpty(m)) {
                stopTyping(roomId)
                messageId = UUID.randomUUID().toString()

                socket?.let {
                    it.emit("message", m, roomId, messageId, "string")
                }

                // Tracking runs only when a message was emitted and the professional has a first
                // name.
                professionalRepository.getProfessional()?.firstName?.let {
                    val bundle = Bundle()
                    bundle.putString("professional", it)
                    tracking.trackFirebaseEvent(
                        "chat_message_sent",
                        bundle
                    )
                }
            }

        }

        return messageId
    }

    /**
     * Needs isReady. Emits the model's id and status around the given room id, and any of the
     * three may be null.
     */
    fun sendMessageStatus(
        roomId: Int?,
        messageSocketUiModel: MessageSocketUiModel
    ) {
        if (isReady) {
            socket?.let {
                it.emit(
                    "messageStatus",
                    messageSocketUiModel.id,
                    roomId,
                    messageSocketUiModel.status
                )
            }
        }
    }

    /**
     * Unlike the other send methods, the caller supplies the message id and nothing is returned.
     * Read or encode failures are printed, and nothing is emitted.
     */
    fun sendVoiceNote(messageId: String?, roomId: Int, fileUri: Uri) {
        if (isReady && socket != null) {
            stopTyping(roomId)

            try {
                val fileContent = readFileFromUri(context, fileUri)
                val encodedFile = Base64.encodeToString(fileContent, Base64.NO_WRAP)
                socket!!.emit(
                    "message",
                    encodedFile,
                    roomId,
                    messageId,
                    "file",
                    getFileNameFromUri(context, fileUri),
                    0,
                    "ordinary",
                    "voice_note"
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Emits stopTyping only while the flag is set, so repeated calls emit once. The flag covers
     * all rooms, so the room passed here need not be the one typing() announced.
     */
    fun stopTyping(roomId: Int) {
        if (socket != null && typing) {
            typing = false
            socket!!.emit("stopTyping", roomId)
        }
    }

    /**
     * Emits typing once per burst. While the flag is set, further calls do nothing and do not
     * extend the timeout. Example: calls at 0 s and 1 s emit once, OnTypingTimeout sends
     * stopTyping at 2 s, and a call at 2.5 s emits typing again.
     */
    fun typing(roomId: Int) {
        if (socket != null && !typing) {
            typing = true
            socket!!.emit("typing", roomId)
            typingHandler.removeCallbacksAndMessages(null)
            typingHandler.postDelayed(
                OnTypingTimeout(roomId),
                2000L
            )
        }
    }

    /**
     * Emits without checking isReady or the connection.
     */
    fun updateStatus(status: Int) {
        if (socket != null) {
            socket!!.emit("updateProfileStatus", status)
        }
    }

    // ---------------------------------------------
    // ---------------- getMessageList --------------------
    // ---------------------------------------------
    fun getMessageList(roomId: Int, numOfItems: Int) {
        // Short form without pivot and mode. It also needs isReady.
        if (isReady) {
            socket?.let {
                it.emit("getMessageList", roomId, numOfItems)
            }
        }
    }

    // ---------------------------------------------
    // ---------------- ChatSocketListeners --------------------
    // ---------------------------------------------
    inner class ChatSocketListeners : ArrayList<ChatSocketListener>() {
        /**
         * Each fan-out method below locks the list and calls its callbacks in insertion order. A
         * callback that throws stops the loop for the remaining callbacks, and the exception
         * reaches the catch of the emitter listener that called it.
         */
        fun onActiveChats() {
            synchronized(listeners) {
                val iterator: Iterator<ChatSocketListener> = listeners.iterator()
                while (iterator.hasNext()) {
                    val listener = iterator.next()
                    listener.onActiveChats()
                }
            }
        }

        fun onMessageList(messages: JSONArray) {
            synchronized(listeners) {
                val iterator: Iterator<ChatSocketListener> = listeners.iterator()
                while (iterator.hasNext()) {
                    val listener = iterator.next()
                    listener.onMessageList(messages)
                }
            }
        }

        @Throws(JSONException::class)
        fun onMessageDeleted(message: JSONObject) {
            synchronized(listeners) {
                val iterator: Iterator<ChatSocketListener> = listeners.iterator()
                while (iterator.hasNext()) {
                    val listener = iterator.next()
                    listener.onMessageDeleted(message)
                }
            }
        }

        fun onEnterRoom(roomId: Int) {
            synchronized(listeners) {
                val iterator: Iterator<ChatSocketListener> = listeners.iterator()
                while (iterator.hasNext()) {
                    val listener = iterator.next()
                    listener.onEnterRoom(roomId)
                }
            }
        }

        fun onMessage(message: JSONObject) {
            synchronized(listeners) {
                val iterator: Iterator<ChatSocketListener> = listeners.iterator()
                while (iterator.hasNext()) {
                    val listener = iterator.next()
                    listener.onMessage(message)
                }
            }
        }

        fun onMessageStatus(message: JSONObject) {
            synchronized(listeners) {
                val iterator: Iterator<ChatSocketListener> = listeners.iterator()
                while (iterator.hasNext()) {
                    val listener = iterator.next()
                    listener.onMessageStatus(message)
                }
            }
        }

        fun onAppointmentStatusChanged() {
            synchronized(listeners) {
                val iterator: Iterator<ChatSocketListener> = listeners.iterator()
                while (iterator.hasNext()) {
                    val listener = iterator.next()
                    listener.onAppointmentStatusChanged()
                }
            }
        }

        fun onUpdateProfileStatus(status: Int) {
            synchronized(listeners) {
                val iterator: Iterator<ChatSocketListener> = listeners.iterator()
                while (iterator.hasNext()) {
                    val listener = iterator.next()
                    listener.onUpdateProfileStatus(status)
                }
            }
        }

        fun onTyping(roomId: Int) {
            synchronized(listeners) {
                val iterator: Iterator<ChatSocketListener> = listeners.iterator()
                while (iterator.hasNext()) {
                    val listener = iterator.next()
                    listener.onTyping(roomId)
                }
            }
        }

        fun onStopTyping(roomId: Int) {
            synchronized(listeners) {
                val iterator: Iterator<ChatSocketListener> = listeners.iterator()
                while (iterator.hasNext()) {
                    val listener = iterator.next()
                    listener.onStopTyping(roomId)
                }
            }
        }

        fun onConnect() {
            synchronized(listeners) {
                val iterator: Iterator<ChatSocketListener> = listeners.iterator()
                while (iterator.hasNext()) {
                    val listener = iterator.next()
                    listener.onConnect()
                }
            }
        }

        fun onDisconnect() {
            synchronized(listeners) {
                val iterator: Iterator<ChatSocketListener> = listeners.iterator()
                while (iterator.hasNext()) {
                    val listener = iterator.next()
                    listener.onDisconnect()
                }
            }
        }

        fun onWaitingRoomNewUserJoin() {
            synchronized(listeners) {
                val iterator: Iterator<ChatSocketListener> = listeners.iterator()
                while (iterator.hasNext()) {
                    val listener = iterator.next()
                    listener.onWaitingRoomNewUserJoin()
                }
            }
        }

        fun onWaitingRoomUserLeave() {
            synchronized(listeners) {
                val iterator: Iterator<ChatSocketListener> = listeners.iterator()
                while (iterator.hasNext()) {
                    val listener = iterator.next()
                    listener.onWaitingRoomUserLeave()
                }
            }
        }
    }

    /**
     * The single list used by resume() to add, by pause() to clear and by the fan-out methods to
     * notify. It also serves as their lock.
     */
    private val listeners: ChatSocketListeners = ChatSocketListeners()

    // ---------------------------------------------
    // ---------------- OnTypingTimeout --------------------
    // ---------------------------------------------
    inner class OnTypingTimeout(private var roomId: Int) : Runnable {

        // Ends typing for the room that was captured when typing() posted this timeout.
        override fun run() {
            stopTyping(roomId)
        }
    }

    init {
        // Reconnects a dropped socket once 30 seconds have passed since the last attempt
        watchdogHandler.postDelayed(object : Runnable {
            override fun run() {
                // The check runs every second from construction until close(), and again from
                // the next resume(). While socket is null,
                // socket?.connected() == false is false, so nothing reconnects until resume() has
                // built a socket. lastConnectAttempt is refreshed by the connect, connecting,
                // reconnecting and disconnect events, so a drop at t=0 followed by silence leads
                // to connect() on the first tick after t=30 s.
                if (socket?.connected() == false && (lastConnectAttempt + SOCKET_WATCHDOG_FREQUENCY) < Date().time) {
                    socket?.connect()
                }

                // Sends a tracking event on every tick, once per second, whenever the professional
                // has a first name, whether or not a reconnect happened.
                professionalRepository.getProfessional()?.firstName?.let {
                    val bundle = Bundle()
                    bundle.putString("professional", it)
                    tracking.trackFirebaseEvent(
                        "chat_connection_watchdog",
                        bundle
                    )
                }

                // Rescheduling is the last step, so the tick repeats only if the check and the
                // tracking above return normally.
                watchdogHandler.postDelayed(this, 1000)
            }
        }.also { watchdog = it }, 1000)
    }
}
