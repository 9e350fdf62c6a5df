/*
 * Wraps a Socket.IO client for a chat screen. resume builds the socket with the stored JWT in its
 * URL, attaches handlers and connects; pause detaches the handlers; close also stops the watchdog
 * and discards the socket. Outgoing methods emit named events with positional arguments, and most
 * of them do nothing until the server's ready signal sets the ready flag. Incoming events are
 * parsed and passed to optional listener interfaces. Several handlers are attached only if their
 * listener exists when resume runs, so listeners must be set before that call. A one-second
 * watchdog and a two-second typing timer share the ready, typing and lastConnectAttempt fields
 * with the socket callbacks.
 */
package com.norrorex.chat.presentation.features.chat;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;

import com.norrorex.chat.data.local.PrefKey;
import com.norrorex.chat.data.network.BaseUrl;
import com.norrorex.chat.domain.entities.AppointmentRoom;
import com.norrorex.kit.features.feature_socket.MessageSocketUiModel;
import com.norrorex.kit.features.feature_rooms.StatusModel;
import com.norrorex.chat.presentation.injection.Injector;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.io.RandomAccessFile;
import java.net.URISyntaxException;
import java.util.Date;
import java.util.Objects;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChatSocket {

    /**
     * The watchdog forces a reconnect only if no connect-related event has been seen for this many
     * milliseconds (30 s).
     */
    private static final int CHAT_SOCKET_WATCHDOG_FREQUENCY = 30 * 1000;
    /**
     * Quiet period after the last typing() call before stopTyping is emitted automatically.
     */
    private static final int TYPING_TIMER_LENGTH = 2000;
    /**
     * Used as both the minimum and maximum reconnection delay, so the library retries every 5 s
     * without growing the delay.
     */
    private static final int SOCKETIO_RECONNECTION_DELAY = 5 * 1000;

    /**
     * Read once in the constructor and placed in the socket URL, so a token changed later only
     * takes effect in a new ChatSocket.
     */
    private final String sdkToken;
    /**
     * Used as the Context for reading file and voice note bytes from a Uri.
     */
    private Activity activity;
    /**
     * Null until the first resume and again after close; most public methods return early while it
     * is null.
     */
    private Socket socket = null;
    /**
     * Set by the server's ready, joinRoom and enterRoom events and cleared on disconnect and
     * close; message list, send and status calls need it to be true.
     */
    private boolean ready = false;

    private OnConnectListener onConnectListener;
    private OnDisconnectListener onDisconnectListener;
    private OnMessageListener onMessageListener;
    private OnMessageListListener onMessageListListener;
    private OnTypingListener onTypingListener;
    private OnStopTypingListener onStopTypingListener;
    private OnJoinRoomListener onJoinRoomListener;
    private OnEnterRoomListener onEnterRoomListener;
    private OnMessageStatusListener onMessageStatusListener;
    private OnAppointmentStatusListener onAppointmentStatusListener;
    private OnRoomStatusListener onRoomStatusListener;
    private OnMessageDeletedListener onMessageDeletedListener;

    /**
     * True between an emitted typing event and the matching stopTyping, so each burst of
     * keystrokes sends one event each way.
     */
    private boolean typing = false;
    /**
     * Created without a Looper argument, so it binds to the Looper of the thread that builds this
     * object.
     */
    private Handler typingHandler = new Handler();
    private Handler watchdogHandler = new Handler();
    /**
     * Kept in a field so close and resume can remove exactly this callback.
     */
    private Runnable watchdog;
    /**
     * Guards pause and resume so repeated calls neither attach handlers twice nor detach them
     * twice.
     */
    private boolean resumed = false;
    /**
     * Updated on connecting, reconnecting, connect and disconnect; the watchdog waits 30 s past
     * this time before it calls connect itself.
     */
    private long lastConnectAttempt = 0;

    /**
     * Starts the watchdog at once, even before any socket exists; until resume creates one, each
     * tick only reschedules itself.
     */
    public ChatSocket(Activity activity) {
        this.activity = activity;
        this.sdkToken = Injector.INSTANCE.getGlobalPreferencesHelper().getString(PrefKey.NORROREX_JWT);

        // Checks every second. For example, if a disconnect happened at t = 0 and no reconnect
        // event follows, the first tick after t = 30 s calls connect.
        watchdogHandler.postDelayed(watchdog = new Runnable() {
            @Override
            public void run() {
                // Watchdog for checking socket connections
                if (sdkToken != null && socket != null && !socket.connected() && lastConnectAttempt + CHAT_SOCKET_WATCHDOG_FREQUENCY < new Date().getTime()) {
                    socket.connect();
                }

                // Reposts itself, so the loop runs until close removes the callback.
                watchdogHandler.postDelayed(this, 1000);
            }
        }, 1000);
    }

    /**
     * Needs only a socket, not readiness.
     */
    public void clearRoom(int roomId) {
        if (socket == null) return;
        socket.emit("deleteRoom", roomId);
    }

    /**
     * Unregisters handlers through pause before closing, so the socket's closing events reach none
     * of this class's listeners. A later resume builds a new socket because the field is null.
     */
    public void close() {
        pause();
        watchdogHandler.removeCallbacks(watchdog);

        if (socket != null) {
            socket.close();
            socket = null;
            ready = false;
        }
    }

    /**
     * Emits even before ready. The server's enterRoom reply sets ready through onEnterRoom.
     */
    public void enterRoom(final String roomUuid) {
        if (socket == null) return;
        socket.emit("enterRoom", roomUuid);
    }

    /**
     * Page-based form; the other overload sends offset, last message id and limit under the same
     * event name. The reply arrives as messageList.
     */
    public void getMessageList(final int roomId, int page) {
        if (!ready) return;
        if (socket == null) return;
        socket.emit("getMessageList", roomId, page);
    }

    public void getMessageList(final int roomId, final int offset, final String lastMessageId, final int limit) {
        if (!ready) return;
        if (socket == null) return;
        socket.emit("getMessageList", roomId, offset, lastMessageId, limit);
    }

    /**
     * Reflects the server's ready, joinRoom or enterRoom events, not only the transport
     * connection.
     */
    public boolean isReady() {
        return ready;
    }

    /**
     * Emits even before ready. The server's joinRoom reply sets ready through onJoinRoom.
     */
    public void joinRoom(final String token) {
        if (socket == null) return;
        socket.emit("joinRoom", token);
    }

    /**
     * Stops the pending typing timeout and removes handlers but keeps the socket open, so the
     * library goes on reconnecting in the background.
     */
    public void pause() {
        if (!resumed) return;

        resumed = false;

        typingHandler.removeCallbacksAndMessages(null);

        if (socket != null) {
            socket.off("connecting", onConnecting);
            socket.off("reconnecting", onReconnecting);
            socket.off("disconnect", onDisconnect);
            socket.off("ready", onReady);
            socket.off("doctorListChanged", onDoctorListChanged);
            socket.off("message", onMessage);
            socket.off("typing", onTyping);
            socket.off("stopTyping", onStopTyping);
            socket.off("joinRoom", onJoinRoom);
            socket.off("enterRoom", onEnterRoom);
            socket.off("messageList", onMessageList);
            socket.off("messageStatus", onMessageStatus);
            socket.off("appointment_created", onAppointmentEmitterListener);
            socket.off("appointment_accepted", onAppointmentEmitterListener);
            socket.off("appointment_cancelled", onAppointmentEmitterListener);
            socket.off("appointment_declined", onAppointmentEmitterListener);
            socket.off("appointment_finished", onAppointmentEmitterListener);
            socket.off("appointment_expired", onAppointmentEmitterListener);
            socket.off("appointment_uncharged", onAppointmentEmitterListener);
            socket.off("appointment_owed", onAppointmentEmitterListener);
            socket.off("appointment_rescheduled", onAppointmentEmitterListener);
            socket.off("appointment_unpaid", onAppointmentEmitterListener);
            socket.off("room_accepted", onRoomAcceptedEmitterListener);
            socket.off("room_rejected", onRoomRejectedEmitterListener);
            socket.off("message_deleted", onMessageDeleted);
            socket.off("connect", onConnected);
            // off with only an event name removes every handler for that event, including the
            // anonymous debug listeners added in resume.
            socket.off("connect_error");
            socket.off("connect_timeout");
            socket.off("reconnect");
            socket.off("reconnect_attempt");
            socket.off("reconnect_error");
            socket.off("reconnect_failed");
            socket.off("error");
        }
    }

    /**
     * On the first call, or the first after close, builds the socket; later calls reuse it and
     * only reattach handlers.
     */
    public void resume() {
        if (resumed) return;

        resumed = true;

        if (socket == null) {
            // Remove then repost so the watchdog is scheduled only once even if it is already
            // pending.
            watchdogHandler.removeCallbacks(watchdog);
            watchdogHandler.postDelayed(watchdog, 1000);
            try {
                IO.Options options = new IO.Options();
                // forceNew gives this socket its own connection manager instead of sharing one
                // with other sockets to the same URL.
                options.forceNew = true;
                options.reconnection = true;
                options.reconnectionDelay = SOCKETIO_RECONNECTION_DELAY;
                options.reconnectionDelayMax = SOCKETIO_RECONNECTION_DELAY;
                // Effectively unlimited attempts; the watchdog is a second path back to connected
                // if the library gives up.
                options.reconnectionAttempts = Integer.MAX_VALUE;

                // The JWT goes in the query string as jwt; a null token is concatenated as the
                // text null.
                socket = IO.socket(BaseUrl.Companion.getChat() + "?jwt=" + sdkToken, options);
            } catch (URISyntaxException e) {
                // A malformed chat URL is a configuration error, so it fails loudly instead of
                // leaving socket null.
                throw new RuntimeException(e);
            }
        }

        socket.on("connecting", onConnecting);
        socket.on("reconnecting", onReconnecting);
        socket.on("disconnect", onDisconnect);
        socket.on("ready", onReady);
        socket.on("doctorListChanged", onDoctorListChanged);
        // Conditional handlers: a listener set after resume only takes effect after a pause and
        // resume cycle.
        if (onMessageListener != null) {
            socket.on("message", onMessage);
        }
        if (onTypingListener != null) {
            socket.on("typing", onTyping);
        }
        if (onStopTypingListener != null) {
            socket.on("stopTyping", onStopTyping);
        }
        if (onJoinRoomListener != null) {
            socket.on("joinRoom", onJoinRoom);
        }
        if (onEnterRoomListener != null) {
            socket.on("enterRoom", onEnterRoom);
        }
        if (onMessageListListener != null) {
            socket.on("messageList", onMessageList);
        }
        if (onMessageStatusListener != null) {
            socket.on("messageStatus", onMessageStatus);
        }
        if (onMessageDeletedListener != null) {
            socket.on("message_deleted", onMessageDeleted);
        }
        // Room and appointment handlers are attached unconditionally and check for their listener
        // when an event arrives.
        socket.on("room_accepted", onRoomAcceptedEmitterListener);
        socket.on("room_rejected", onRoomRejectedEmitterListener);
        socket.on("appointment_created", onAppointmentEmitterListener);
        socket.on("appointment_accepted", onAppointmentEmitterListener);
        socket.on("appointment_cancelled", onAppointmentEmitterListener);
        socket.on("appointment_declined", onAppointmentEmitterListener);
        socket.on("appointment_finished", onAppointmentEmitterListener);
        socket.on("appointment_expired", onAppointmentEmitterListener);
        socket.on("appointment_uncharged", onAppointmentEmitterListener);
        socket.on("appointment_owed", onAppointmentEmitterListener);
        socket.on("appointment_rescheduled", onAppointmentEmitterListener);
        socket.on("appointment_unpaid", onAppointmentEmitterListener);

        // Debug events
        socket.on("connect", onConnected);
        socket.on("connect_error", new Emitter.Listener() {
            @Override
            public void call(Object... args) {

            }
        });
        socket.on("connect_timeout", new Emitter.Listener() {
            @Override
            public void call(Object... args) {

            }
        });
        socket.on("reconnect", new Emitter.Listener() {
            @Override
            public void call(Object... args) {

            }
        });
        socket.on("reconnect_attempt", new Emitter.Listener() {
            @Override
            public void call(Object... args) {

            }
        });
        socket.on("reconnect_error", new Emitter.Listener() {
            @Override
            public void call(Object... args) {

            }
        });
        socket.on("reconnect_failed", new Emitter.Listener() {
            @Override
            public void call(Object... args) {

            }
        });
        socket.on("error", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Objects.toString(args[0]);
            }
        });

        // When the socket is already connected, no new ready event is expected, so the connect
        // listener is called directly; otherwise connect, and onReady reports the connection.
        if (socket.connected()) {
            if (onConnectListener != null) {
                onConnectListener.onConnect();
            }
        } else {
            socket.connect();
        }
    }

    /**
     * Returns the generated message id, or null when not ready or when reading or encoding the
     * file fails.
     */
    public String sendFile(int roomId, Uri uri) {
        String messageId = null;
        if (ready && socket != null) {
            // Stop typing
            stopTyping(roomId);

            // Send message
            try {
                byte[] data = FileHelper.readFileFromUri(activity, uri);
                // NO_WRAP keeps the Base64 text on one line, with no line breaks inside the
                // payload.
                String base64File = Base64.encodeToString(data, Base64.NO_WRAP);
                messageId = UUID.randomUUID().toString();
                // Positional arguments after the name are: a file-size value sent as 0, the text
                // ordinary, and the category uncategorized; sendVoiceNote differs only in the
                // category.
                socket.emit("message", base64File, roomId, messageId, "file", FileHelper.getFileNameFromUri(activity, uri), 0, "ordinary", "uncategorized");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return messageId;
    }

    /**
     * Reads the whole file at path into memory; the file length is cast to int to size the buffer.
     */
    public String sendImage(int roomId, String path, String name) {
        String messageId = null;
        if (ready && socket != null) {
            // Stop typing
            stopTyping(roomId);

            // Send message
            try (RandomAccessFile f = new RandomAccessFile(path, "r")) {
                byte[] data = new byte[(int) f.length()];
                f.read(data);
                String base64File = Base64.encodeToString(data, Base64.NO_WRAP);

                messageId = UUID.randomUUID().toString();
                // Image messages send only payload, room, id, the type image and the given name,
                // without the extra fields used for files.
                socket.emit("message", base64File, roomId, messageId, "image", name);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return messageId;
    }

    /**
     * Returns null without emitting when not ready or when the trimmed text is empty. For example,
     * a message of three spaces returns null.
     */
    public String sendMessage(int roomId, String text) {
        if (!ready || socket == null) return null;

        text = text.trim();
        if (TextUtils.isEmpty(text)) return null;

        // Stop typing
        stopTyping(roomId);

        // Send message
        String messageId = UUID.randomUUID().toString();
        // The client makes the message id, so callers can match the server's echo or status
        // updates to the message they sent.
        socket.emit("message", text, roomId, messageId, "string");
        return messageId;
    }

    /**
     * Sends the id and status read from the model; the server's reply arrives as messageStatus.
     */
    public void sendMessageStatus(int roomId, MessageSocketUiModel message) {
        if (!ready) return;
        if (socket == null) return;
        socket.emit("messageStatus", message.getId(), roomId, message.getStatus());
    }

    /**
     * The caller supplies messageId and gets no result; failures are only printed.
     */
    public void sendVoiceNote(String messageId, int roomId, Uri uri) {
        if (ready && socket != null) {
            // Stop typing
            stopTyping(roomId);

            // Send message
            try {
                byte[] data = FileHelper.readFileFromUri(activity, uri);
                String base64File = Base64.encodeToString(data, Base64.NO_WRAP);
                socket.emit("message", base64File, roomId, messageId, "file", FileHelper.getFileNameFromUri(activity, uri), 0, "ordinary", "voice_note");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unlike some other listeners, this one takes effect at once, because its handler is always
     * attached and reads the field per event.
     */
    public void setOnAppointmentStatus(OnAppointmentStatusListener onAppointmentStatus) {
        this.onAppointmentStatusListener = onAppointmentStatus;
    }

    public void setOnConnectListener(OnConnectListener onConnect) {
        this.onConnectListener = onConnect;
    }

    public void setOnDisconnectListener(OnDisconnectListener onDisconnect) {
        this.onDisconnectListener = onDisconnect;
    }

    public void setOnEnterRoomListener(OnEnterRoomListener onEnterRoom) {
        this.onEnterRoomListener = onEnterRoom;
    }

    public void setOnJoinRoomListener(OnJoinRoomListener onJoinRoom) {
        this.onJoinRoomListener = onJoinRoom;
    }

    public void setOnMessageDeletedListener(OnMessageDeletedListener onMessageDeleted) {
        this.onMessageDeletedListener = onMessageDeleted;
    }

    public void setOnMessageListListener(OnMessageListListener onMessageList) {
        this.onMessageListListener = onMessageList;
    }

    public void setOnMessageListener(OnMessageListener onMessage) {
        this.onMessageListener = onMessage;
    }

    public void setOnMessageStatus(OnMessageStatusListener onMessageStatus) {
        this.onMessageStatusListener = onMessageStatus;
    }

    /**
     * Also read per event, so it can be set at any time.
     */
    public void setOnRoomStatus(OnRoomStatusListener onRoomStatus) {
        this.onRoomStatusListener = onRoomStatus;
    }

    public void setOnStopTypingListener(OnStopTypingListener onStopTyping) {
        this.onStopTypingListener = onStopTyping;
    }

    public void setOnTypingListener(OnTypingListener onTyping) {
        this.onTypingListener = onTyping;
    }

    /**
     * Cancels the pending timeout first, so a stale timer cannot fire later. It emits only if
     * typing was true, so repeated calls are harmless.
     */
    public void stopTyping(int roomId) {
        typingHandler.removeCallbacksAndMessages(null);

        if (socket != null && typing) {
            typing = false;
            socket.emit("stopTyping", roomId);
        }
    }

    /**
     * Emits typing only on the change from not typing to typing, then restarts the 2 s timer. For
     * example, keystrokes at 0 s, 1.5 s and 3 s send one typing event and one stopTyping at 5 s.
     */
    public void typing(int roomId) {
        if (socket != null && !typing) {
            typing = true;
            socket.emit("typing", roomId);
        }

        typingHandler.removeCallbacksAndMessages(null);
        typingHandler.postDelayed(new OnTypingTimeout(roomId), TYPING_TIMER_LENGTH);
    }

    /**
     * Shared by all ten appointment events; each payload is parsed the same way, whatever the
     * event name.
     */
    private Emitter.Listener onAppointmentEmitterListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            try {
                JSONObject roomInfo = (JSONObject) args[0];
                // A null result from parsing is dropped by the check below, and parse exceptions
                // are printed and swallowed.
                AppointmentRoom appointmentRoom = AppointmentRoom.Companion.fromJson(roomInfo);
                if (onAppointmentStatusListener != null && appointmentRoom != null) {
                    onAppointmentStatusListener.onAppointmentStatus(appointmentRoom);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * These timestamp handlers push back the watchdog so it does not call connect while the
     * library is already reconnecting.
     */
    private final Emitter.Listener onConnecting = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            lastConnectAttempt = new Date().getTime();
        }
    };

    private final Emitter.Listener onReconnecting = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            lastConnectAttempt = new Date().getTime();
        }
    };

    private final Emitter.Listener onConnected = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            lastConnectAttempt = new Date().getTime();
        }
    };

    private final Emitter.Listener onReady = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // Only the first ready event after a disconnect calls onConnect; later ones, or one
            // that arrives after joinRoom or enterRoom already set ready, are ignored.
            if (ready) return;
            ready = true;

            if (onConnectListener != null) {
                onConnectListener.onConnect();
            }
        }
    };

    /**
     * Clears ready so sends and list requests stop until the server signals ready again.
     */
    private final Emitter.Listener onDisconnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            lastConnectAttempt = new Date().getTime();
            ready = false;

            if (onDisconnectListener != null) {
                onDisconnectListener.onDisconnect();
            }
        }
    };

    /**
     * Time of the last accepted doctorListChanged event, in epoch milliseconds.
     */
    private long professionalListTimestamp = 0;
    private final Emitter.Listener onDoctorListChanged = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            try {
                // Accepts at most one update per second. For example, events at 0 ms, 400 ms and
                // 1200 ms update the timestamp at 0 and 1200 only.
                if ((professionalListTimestamp + 1000) < System.currentTimeMillis()) {
                    professionalListTimestamp = System.currentTimeMillis();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Socket callbacks run on the socket library's thread; nothing here moves them to the UI
     * thread, so listeners must do that themselves.
     */
    private final Emitter.Listener onMessage = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            JSONObject message = (JSONObject) args[0];
            try {
                // Payloads without roomId are ignored. A new message also clears the typing
                // indicator for its room before it is passed on.
                if (message.has("roomId")) {
                    if (onStopTypingListener != null) {
                        onStopTypingListener.onStopTyping(message.getInt("roomId"));
                    }

                    if (onMessageListener != null) {
                        onMessageListener.onMessage(message);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private final Emitter.Listener onTyping = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            try {
                JSONObject information = (JSONObject) args[0];
                if (information.has("roomId")) {
                    int roomId = information.getInt("roomId");

                    if (onTypingListener != null) {
                        onTypingListener.onTyping(roomId);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private final Emitter.Listener onStopTyping = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            try {
                JSONObject information = (JSONObject) args[0];
                if (information.has("roomId")) {
                    int roomId = information.getInt("roomId");

                    if (onStopTypingListener != null) {
                        onStopTypingListener.onStopTyping(roomId);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private final Emitter.Listener onJoinRoom = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            try {
                // A joinRoom reply counts as readiness, so sends work without a separate ready
                // event.
                ready = true;

                if (onJoinRoomListener != null) {
                    // The payload is cast to int; a payload of another type is caught and printed.
                    onJoinRoomListener.onJoinRoom((int) args[0]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private final Emitter.Listener onEnterRoom = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            try {
                ready = true;

                if (onEnterRoomListener != null) {
                    onEnterRoomListener.onEnterRoom((int) args[0]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private final Emitter.Listener onMessageList = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            try {
                // The first argument is passed through as a raw array; the listener does any
                // parsing.
                JSONArray messageList = (JSONArray) args[0];
                if (onMessageListListener != null) {
                    onMessageListListener.onMessageList(messageList);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private final Emitter.Listener onRoomAcceptedEmitterListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            JSONObject json = (JSONObject) args[0];
            // optInt gives 0 when room_id is missing or not numeric, so the listener can receive
            // room 0.
            int roomId = json.optInt("room_id");

            if (onRoomStatusListener != null) {
                // Accepted rooms are reported as ACCEPTED through the room status listener, whose
                // method is named onAppointmentStatus.
                onRoomStatusListener.onAppointmentStatus(StatusModel.ACCEPTED, roomId);
            }
        }
    };

    private final Emitter.Listener onRoomRejectedEmitterListener = new Emitter.Listener() {

        @Override
        public void call(Object... args) {
            JSONObject json = (JSONObject) args[0];
            int roomId = json.optInt("room_id");

            if (onRoomStatusListener != null) {
                // Rejected rooms are mapped to BLOCKED.
                onRoomStatusListener.onAppointmentStatus(StatusModel.BLOCKED, roomId);
            }
        }
    };

    private final Emitter.Listener onMessageStatus = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            JSONObject message = (JSONObject) args[0];
            try {
                if (onMessageStatusListener != null) {
                    onMessageStatusListener.onMessageStatus(message);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private final Emitter.Listener onMessageDeleted = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            try {
                JSONObject message = (JSONObject) args[0];
                if (onMessageDeletedListener != null) {
                    onMessageDeletedListener.onMessageDeleted(message);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Called from resume when the socket is already connected, or from onReady on the first ready
     * event.
     */
    public interface OnConnectListener {
        void onConnect();
    }

    public interface OnDisconnectListener {
        void onDisconnect();
    }

    public interface OnMessageDeletedListener {
        void onMessageDeleted(JSONObject message);
    }

    public interface OnMessageListener {
        void onMessage(JSONObject message);
    }

    public interface OnTypingListener {
        void onTyping(int roomId);
    }

    public interface OnStopTypingListener {
        void onStopTyping(int roomId);
    }

    public interface OnEnterRoomListener {
        void onEnterRoom(int roomId);
    }

    public interface OnJoinRoomListener {
        void onJoinRoom(int roomId);
    }

    public interface OnMessageListListener {
        void onMessageList(JSONArray messageList);
    }

    public interface OnMessageStatusListener {
        void onMessageStatus(JSONObject message);
    }

    public interface OnAppointmentStatusListener {
        void onAppointmentStatus(final AppointmentRoom roomInfo);
    }

    /**
     * Receives only ACCEPTED or BLOCKED with the room_id value, from the room_accepted and
     * room_rejected events.
     */
    public interface OnRoomStatusListener {
        void onAppointmentStatus(StatusModel roomStatus, int roomId);
    }

    /**
     * Posted by typing() on typingHandler; as an inner class it calls the enclosing socket's
     * stopTyping for the room it captured.
     */
    public class OnTypingTimeout implements Runnable {
        int roomId;

        public OnTypingTimeout(int roomId) {
            this.roomId = roomId;
        }

        @Override
        public void run() {
            stopTyping(roomId);
        }
    }
}
