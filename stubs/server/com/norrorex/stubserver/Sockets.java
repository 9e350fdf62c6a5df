package com.norrorex.stubserver;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.MultiTypeArgs;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.listener.MultiTypeEventListener;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in server (part of stubs/server): the socket.io side (Engine.IO 3, as io.socket:socket.io-client 1.x speaks),
 * for the chat socket and the user socket of the app. A socket connects with ?jwt=<token>; each socket joins the
 * socket.io room "user:<hash>" of its user, and every event about a chat room goes to the sockets of both members.
 */
final class Sockets {
    private static final String USER = "user";
    private final Store store;
    private final SocketIOServer server;

    Sockets(Store store, int port) {
        this.store = store;
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        config.setBossThreads(1);
        config.setWorkerThreads(2);
        config.setAuthorizationListener(data -> {
            synchronized (store) {
                return store.userOfToken(data.getSingleUrlParam("jwt")) != null;
            }
        });
        server = new SocketIOServer(config);
        server.addConnectListener(client -> {
            String hash;
            synchronized (store) {
                hash = store.userOfToken(client.getHandshakeData().getSingleUrlParam("jwt"));
            }
            client.set(USER, hash);
            client.joinRoom("user:" + hash);
            client.sendEvent("ready");
        });
        on("getActiveChat", this::getActiveChat);
        on("joinRoom", (client, args) -> enterRoom(client, args, "joinRoom"));
        on("enterRoom", (client, args) -> enterRoom(client, args, "enterRoom"));
        on("getMessageList", this::getMessageList);
        on("message", this::message);
        on("messageStatus", this::messageStatus);
        on("typing", (client, args) -> typing(client, args, "typing"));
        on("stopTyping", (client, args) -> typing(client, args, "stopTyping"));
        on("updateProfileStatus", this::updateProfileStatus);
        on("updateChatStatus", this::updateChatStatus);
        on("deleteRoom", this::deleteRoom);
    }

    void start() {
        server.start();
    }

    void stop() {
        server.stop();
    }

    private interface Event {
        void handle(SocketIOClient client, MultiTypeArgs args);
    }

    /** Every argument is read as plain JSON (String, Integer, Map...), as many as the client sends. */
    private void on(String name, Event event) {
        MultiTypeEventListener listener = (client, args, ack) -> {
            synchronized (store) {
                try {
                    event.handle(client, args);
                } catch (Api.Fail | IllegalArgumentException | ClassCastException | IndexOutOfBoundsException e) {
                    client.sendEvent("error", e.getMessage());
                }
            }
        };
        Class<?>[] types = new Class<?>[9];
        java.util.Arrays.fill(types, Object.class);
        server.addMultiTypeEventListener(name, listener, types);
    }

    // ---------- emitting, also used by the HTTP routes

    /** Sends an event once to every socket of the given users. */
    void toUsers(Collection<String> hashes, String event, Object... data) {
        Set<SocketIOClient> clients = new LinkedHashSet<>();
        for (String hash : hashes) clients.addAll(server.getRoomOperations("user:" + hash).getClients());
        for (SocketIOClient c : clients) c.sendEvent(event, data);
    }

    boolean isOnline(String hash) {
        return !server.getRoomOperations("user:" + hash).getClients().isEmpty();
    }

    void toRoom(ObjectNode room, String event, Object... data) {
        toUsers(store.members(room), event, data);
    }

    /** room_accepted / room_rejected: {room_id, status}. */
    void roomStatus(ObjectNode room, String event) {
        ObjectNode out = Api.JSON.createObjectNode();
        out.put("room_id", room.path("room_id").asInt());
        out.put("status", room.path("status").asText());
        toRoom(room, event, out);
    }

    private void toOthers(SocketIOClient client, ObjectNode room, String event, Object... data) {
        List<String> others = new ArrayList<>(store.members(room));
        others.remove(user(client));
        toUsers(others, event, data);
    }

    // ---------- events the app emits

    private static String user(SocketIOClient client) {
        return client.get(USER);
    }

    private static int intArg(MultiTypeArgs args, int i) {
        Object v = args.get(i);
        if (v instanceof Number) return ((Number) v).intValue();
        return Integer.parseInt(String.valueOf(v));
    }

    private static String textArg(MultiTypeArgs args, int i) {
        if (i >= args.size()) return null;
        Object v = args.get(i);
        return v == null ? null : String.valueOf(v);
    }

    /** The room the client names, if the client's user is one of its members. */
    private ObjectNode memberRoom(SocketIOClient client, Object roomArg) {
        ObjectNode room = null;
        String key = String.valueOf(roomArg);
        if (key.matches("\\d+")) room = store.room(Integer.parseInt(key));
        if (room == null) room = store.find("rooms", "uuid", key);
        // the chat SDK names a room by its other member (the professional's hash)
        if (room == null) room = store.where("rooms", r -> store.members(r).contains(key) && store.members(r).contains(user(client))).stream().findFirst().orElse(null);
        if (room == null) throw Api.notFound("room " + key);
        if (!store.members(room).contains(user(client))) throw new Api.Fail(403, "forbidden", "not a member of room " + key);
        return room;
    }

    /** activeChat: the rooms still open, keyed by room id, each as the patient and the room's latest messages. */
    private void getActiveChat(SocketIOClient client, MultiTypeArgs args) {
        int limit = args.size() > 0 ? intArg(args, 0) : 1000;
        ObjectNode out = Api.JSON.createObjectNode();
        String me = user(client);
        for (ObjectNode room : store.where("rooms", r -> !r.path("archived").asBoolean(false))) {
            if (out.size() >= limit) break;
            if (!store.members(room).contains(me)) continue;
            int id = room.path("room_id").asInt();
            ObjectNode view = store.roomView(room);
            ObjectNode patient = store.patient(room.path("meta").path("hash").asText());
            ObjectNode entry = out.putObject(String.valueOf(id));
            ObjectNode user = entry.putObject("data").putObject("userData");
            if (patient != null) {
                user.put("firstName", patient.path("first_name").asText(null));
                user.put("phone", patient.path("phone").asText(null));
                user.put("phonePrefix", patient.path("phone_prefix").asText(null));
                user.put("email", patient.path("email").asText(null));
                user.put("birthDate", patient.path("birth_date").asText(null));
                user.put("gender", patient.path("gender").asText(null));
                user.put("contactId", patient.path("contact_id").asText(null));
                user.put("countryCode", patient.path("country_code").asText(null));
                user.put("isBlocked", patient.hasNonNull("banned_at"));
            }
            ObjectNode r = entry.putObject("room");
            r.put("id", id);
            r.put("answered", "accepted".equals(room.path("status").asText()));
            r.put("pendingMessages", view.path("pending_messages").asLong());
            r.put("userHash", room.path("meta").path("hash").asText(null));
            r.put("highPriority", false);
            ArrayNode messages = r.putArray("messages");
            for (ObjectNode m : store.messages(id)) {
                ObjectNode mm = messages.addObject();
                mm.put("id", m.path("id").asLong());
                mm.put("messageId", m.path("messageId").asText());
                mm.put("string", m.path("string").asText(null));
                mm.put("type", m.path("type").asText());
                mm.put("status", m.path("status").asLong());
                mm.put("createdAt", java.time.Instant.ofEpochMilli(m.path("time").asLong()).toString());
            }
        }
        client.sendEvent("activeChat", out);
    }

    private void enterRoom(SocketIOClient client, MultiTypeArgs args, String reply) {
        ObjectNode room = memberRoom(client, args.get(0));
        client.sendEvent(reply, room.path("room_id").asInt());
    }

    /**
     * getMessageList(roomId, count) gives the latest messages; (roomId, count, pivotMessageId, mode) gives those
     * before the pivot (mode 0) or after it (any other mode). Oldest first.
     */
    private void getMessageList(SocketIOClient client, MultiTypeArgs args) {
        ObjectNode room = memberRoom(client, args.get(0));
        int count = args.size() > 1 ? intArg(args, 1) : 20;
        if (count <= 0 && args.size() > 3) count = intArg(args, 3);
        if (count <= 0) count = 20;
        List<ObjectNode> all = store.messages(room.path("room_id").asInt());
        all.sort((a, b) -> Long.compare(a.path("time").asLong(), b.path("time").asLong()));
        String pivot = textArg(args, 2);
        int from = 0;
        int to = all.size();
        if (pivot != null && !pivot.isEmpty()) {
            int at = -1;
            for (int i = 0; i < all.size(); i++) if (pivot.equals(all.get(i).path("messageId").asText())) at = i;
            if (at >= 0) {
                boolean after = args.size() > 3 && intArg(args, 3) != 0;
                if (after) {
                    from = at + 1;
                    to = Math.min(all.size(), from + count);
                } else {
                    to = at;
                }
            }
        }
        from = Math.max(from, to - count);
        ArrayNode list = Api.JSON.createArrayNode();
        for (ObjectNode m : all.subList(Math.max(0, from), to)) list.add(store.publicMessage(m));
        client.sendEvent("messageList", list);
    }

    /**
     * message(content, roomId, messageId, type[, fileName, size, category, attachmentType]): stores the message
     * (decoding the base64 bytes of an image or file) and sends it to both members.
     */
    private void message(SocketIOClient client, MultiTypeArgs args) {
        ObjectNode room = memberRoom(client, args.get(1));
        int roomId = room.path("room_id").asInt();
        String content = textArg(args, 0);
        String type = textArg(args, 3);
        if (type == null) type = "string";
        if (content == null || content.isEmpty()) throw new IllegalArgumentException("empty message");
        String messageId = textArg(args, 2);
        if (messageId != null && store.find("messages", "messageId", messageId) != null) return;
        ObjectNode m;
        switch (type) {
            case "string":
                m = store.newMessage(roomId, user(client), "string", content, messageId);
                break;
            case "image":
            case "file": {
                byte[] bytes = Base64.getMimeDecoder().decode(content);
                m = store.newMessage(roomId, user(client), type, null, messageId);
                String id = m.path("messageId").asText();
                store.blobs.put(id, bytes);
                String fileName = textArg(args, 4);
                if (fileName != null) m.put("fileName", fileName);
                m.put("fileSize", bytes.length);
                if (type.equals("image")) {
                    int[] size = Media.imageSize(bytes);
                    m.put("imageUrl", store.served("https://chat-server.app.example/getimage?id=" + id));
                    m.put("thumbUrl", store.served("https://chat-server.app.example/getimage?id=" + id + "&thumb=1"));
                    m.put("imageWidth", size[0]);
                    m.put("imageHeight", size[1]);
                } else {
                    m.put("fileUrl", "https://chat-server.app.example/getfile?id=" + id);
                    String attachmentType = textArg(args, 7);
                    ObjectNode attachment = m.putObject("attachment");
                    attachment.put("type", attachmentType == null ? "uncategorized" : attachmentType);
                    attachment.put("duration", "voice_note".equals(attachmentType) ? Media.durationText(bytes) : "");
                }
                break;
            }
            default:
                throw new IllegalArgumentException("unknown message type " + type);
        }
        room.put("updated_at", m.path("createdAt").asText());
        if (room.path("archived").asBoolean(false) && !user(client).equals(store.professional().path("hash").asText())) {
            room.put("archived", false);
        }
        // The other member gets the message; the sender's sockets get its stored form (time, URLs) as a status.
        toOthers(client, room, "message", store.publicMessage(m));
        toUsers(List.of(user(client)), "messageStatus", store.publicMessage(m));
    }

    /** messageStatus(messageId, roomId, status): a status only goes up (sent 1, received 2, read 3); both members get the message. */
    private void messageStatus(SocketIOClient client, MultiTypeArgs args) {
        ObjectNode room = memberRoom(client, args.get(1));
        ObjectNode m = store.require("messages", "messageId", textArg(args, 0), "message");
        if (m.path("roomId").asInt() != room.path("room_id").asInt()) throw Api.notFound("message in this room");
        int status = intArg(args, 2);
        if (status > m.path("status").asInt()) {
            m.put("status", status);
            m.put("updatedAt", Store.now());
        }
        toRoom(room, "messageStatus", store.publicMessage(m));
    }

    private void typing(SocketIOClient client, MultiTypeArgs args, String event) {
        ObjectNode room = memberRoom(client, args.get(0));
        ObjectNode out = Api.JSON.createObjectNode();
        out.put("roomId", room.path("room_id").asInt());
        out.put("userHash", user(client));
        toOthers(client, room, event, out);
    }

    /** updateProfileStatus(status): 0 offline, 1 online, 2 busy; the same as PUT professionals/v1/profile/status. */
    private void updateProfileStatus(SocketIOClient client, MultiTypeArgs args) {
        if (!user(client).equals(store.professional().path("hash").asText())) throw new Api.Fail(403, "forbidden", "only the professional has a status");
        setProfileStatus(intArg(args, 0));
    }

    void setProfileStatus(int status) {
        if (status < 0 || status > 2) throw new Api.Fail(422, "validation", "status must be 0, 1 or 2");
        ObjectNode pro = store.professional();
        pro.put("status_code", status);
        pro.put("presence", status == 0 ? "offline" : status == 1 ? "online" : "busy");
        pro.put("automatically_disconnected", false);
        String hash = pro.path("hash").asText();
        toUsers(List.of(hash), "updateProfileStatus", status);
        ObjectNode who = Api.JSON.createObjectNode();
        who.put("hash", hash);
        toUsers(List.of(hash), status == 0 ? "professional_went_offline" : "professional_went_online", who);
    }

    /** updateChatStatus(roomId, status): status 0 hides the chat from the active list. */
    private void updateChatStatus(SocketIOClient client, MultiTypeArgs args) {
        ObjectNode room = memberRoom(client, args.get(0));
        int status = intArg(args, 1);
        room.put("chat_status", status);
        if (status == 0) room.put("archived", true);
    }

    private void deleteRoom(SocketIOClient client, MultiTypeArgs args) {
        ObjectNode room = memberRoom(client, args.get(0));
        room.put("archived", true);
        room.put("updated_at", Store.now());
    }
}
