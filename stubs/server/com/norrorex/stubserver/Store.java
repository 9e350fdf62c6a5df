package com.norrorex.stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Stand-in server (part of stubs/server): the whole state, in memory, seeded from stubs/server/seed.json.
 * Every collection is a JSON array of records in the shape the app's models read; callers lock on the store.
 */
final class Store {
    final ObjectNode db;
    /** Uploaded bytes (images, files, voice notes) by message id. */
    final Map<String, byte[]> blobs = new HashMap<>();
    /** Verification codes sent by login-sms / login-whatsapp, by full phone number. */
    final Map<String, String> pendingCodes = new HashMap<>();
    /** Whether the payment provider's 3-D Secure page authenticates; it declines unless a test sets this (StubServer.authenticateSecureMode). */
    boolean secureModeAuthenticates;
    /** This server's own address (http://127.0.0.1:P), on which the URLs that the app loads as given are handed. */
    final String base;

    Store(ObjectNode seed, String base) {
        this.db = seed;
        this.base = base;
        List<ObjectNode> pros = where("professionals", p -> true);
        pros.add(professional());
        for (ObjectNode p : pros) if (p.hasNonNull("avatar")) p.put("avatar", served(p.path("avatar").asText()));
        // Seeded image messages get their picture made here, as if it had been uploaded.
        for (ObjectNode m : where("messages", m -> "image".equals(m.path("type").asText()))) {
            String id = m.path("messageId").asText();
            byte[] png = Media.png(id);
            blobs.put(id, png);
            int[] size = Media.imageSize(png);
            m.put("fileSize", png.length);
            m.put("imageWidth", size[0]);
            m.put("imageHeight", size[1]);
            m.put("imageUrl", served("https://chat-server.app.example/getimage?id=" + id));
            m.put("thumbUrl", served("https://chat-server.app.example/getimage?id=" + id + "&thumb=1"));
        }
    }

    static Store load(String base) throws IOException {
        Path seed = seedFile();
        return new Store((ObjectNode) Api.JSON.readTree(Files.readAllBytes(seed)), base);
    }

    /** A committed URL (https://host/path) on this server's own address, as the app's server setting points one. */
    String served(String url) {
        return base + "/" + url.replaceFirst("^https?://", "");
    }

    /** A served URL back in its committed form, for the core library, which maps each link through the server setting itself. */
    String committed(String url) {
        return url.startsWith(base + "/") ? "https://" + url.substring(base.length() + 1) : url;
    }

    /** -Dnorrorex.stubserver.seed, else stubs/server/seed.json from the working directory or above the compiled classes. */
    private static Path seedFile() {
        String given = System.getProperty("norrorex.stubserver.seed");
        if (given != null) return Path.of(given);
        Path cwd = Path.of("stubs", "server", "seed.json");
        if (Files.isRegularFile(cwd)) return cwd;
        try {
            File classes = new File(Store.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (File dir = classes; dir != null; dir = dir.getParentFile()) {
                Path p = dir.toPath().resolve("stubs/server/seed.json");
                if (Files.isRegularFile(p)) return p;
            }
        } catch (Exception ignored) {
            // fall through to the error below
        }
        throw new IllegalStateException("stubs/server/seed.json not found; set -Dnorrorex.stubserver.seed=<file>");
    }

    // ---------- collections

    ArrayNode list(String name) {
        JsonNode n = db.get(name);
        if (n == null || !n.isArray()) n = db.putArray(name);
        return (ArrayNode) n;
    }

    ObjectNode object(String name) {
        JsonNode n = db.get(name);
        if (n == null || !n.isObject()) n = db.putObject(name);
        return (ObjectNode) n;
    }

    List<ObjectNode> where(String name, Predicate<ObjectNode> test) {
        List<ObjectNode> out = new ArrayList<>();
        for (JsonNode n : list(name)) if (test.test((ObjectNode) n)) out.add((ObjectNode) n);
        return out;
    }

    ObjectNode find(String name, String field, String value) {
        if (value == null) return null;
        for (JsonNode n : list(name)) {
            JsonNode v = n.get(field);
            if (v != null && !v.isNull() && v.asText().equalsIgnoreCase(value)) return (ObjectNode) n;
        }
        return null;
    }

    ObjectNode require(String name, String field, String value, String what) {
        ObjectNode found = find(name, field, value);
        if (found == null) throw Api.notFound(what);
        return found;
    }

    boolean remove(String name, String field, String value) {
        ArrayNode a = list(name);
        for (int i = 0; i < a.size(); i++) {
            if (a.get(i).path(field).asText().equalsIgnoreCase(value)) {
                a.remove(i);
                return true;
            }
        }
        return false;
    }

    /** The next integer id of a collection: one more than the highest held. */
    int nextId(String name, String field) {
        int max = 0;
        for (JsonNode n : list(name)) max = Math.max(max, n.path(field).asInt(0));
        return max + 1;
    }

    ObjectNode add(String name, ObjectNode record) {
        list(name).add(record);
        return record;
    }

    // ---------- people and tokens

    ObjectNode professional() {
        return object("professional");
    }

    ObjectNode account() {
        return object("account");
    }

    ObjectNode patient(String hash) {
        return find("patients", "hash", hash);
    }

    ObjectNode requirePatient(String hash) {
        return require("patients", "hash", hash, "patient " + hash);
    }

    /** The user a bearer token or socket jwt belongs to, or null: the professional's two tokens, then each patient's. */
    String userOfToken(String token) {
        if (token == null || token.isEmpty()) return null;
        ObjectNode account = account();
        if (token.equals(account.path("access_token").asText(null)) || token.equals(account.path("chat_access_token").asText(null))) {
            return professional().path("hash").asText();
        }
        for (JsonNode p : list("patients")) if (token.equals(p.path("token").asText(null))) return p.path("hash").asText();
        return null;
    }

    boolean isApiKey(String key) {
        for (JsonNode k : list("api_keys")) if (k.asText().equals(key)) return true;
        return false;
    }

    String fullName(JsonNode person) {
        if (person == null) return null;
        if (person.hasNonNull("name")) return person.get("name").asText();
        return (person.path("first_name").asText("") + " " + person.path("last_name").asText("")).trim();
    }

    // ---------- rooms and messages

    ObjectNode room(int roomId) {
        return find("rooms", "room_id", String.valueOf(roomId));
    }

    ObjectNode requireRoom(int roomId) {
        return require("rooms", "room_id", String.valueOf(roomId), "room " + roomId);
    }

    /** The hashes of a room's two members: its professional and its patient (or the other professional). */
    List<String> members(ObjectNode room) {
        List<String> out = new ArrayList<>();
        out.add(professional().path("hash").asText());
        String other = room.path("meta").path("hash").asText(null);
        if (other != null) out.add(other);
        return out;
    }

    List<ObjectNode> messages(int roomId) {
        return where("messages", m -> m.path("roomId").asInt() == roomId);
    }

    ObjectNode lastMessage(int roomId) {
        ObjectNode last = null;
        for (ObjectNode m : messages(roomId)) if (last == null || m.path("time").asLong() >= last.path("time").asLong()) last = m;
        return last;
    }

    /** A room as RoomResponse reads it: the stored record with its computed parts (last message, counts, appointment). */
    ObjectNode roomView(ObjectNode room) {
        ObjectNode out = room.deepCopy();
        int id = room.path("room_id").asInt();
        String pro = professional().path("hash").asText();
        ObjectNode last = lastMessage(id);
        out.set("last_message", last == null ? null : publicMessage(last));
        int pending = 0;
        for (ObjectNode m : messages(id)) if (!pro.equals(m.path("fromUserHash").asText()) && m.path("status").asInt() < 3) pending++;
        out.put("pending_messages", pending);
        out.put("need_to_read", pending > 0 || room.path("marked_unread").asBoolean(false));
        out.put("total_tracking_messages", where("tracking_messages", t -> t.path("room_id").asInt() == id && t.path("consumed_at").isNull()).size());
        ObjectNode appointment = currentAppointment(id);
        if (appointment != null) {
            ObjectNode a = out.putObject("current_appointment");
            a.put("id", appointment.path("id").asText());
            a.set("type", appointment.get("type"));
            a.set("status", appointment.get("status"));
            a.set("start_date", appointment.get("start_date"));
            a.set("retried_until", appointment.get("retried_until"));
        } else {
            out.putNull("current_appointment");
        }
        ObjectNode consultation = null;
        for (ObjectNode c : where("consultations", c -> c.path("room_id").asInt() == id)) {
            if (c.path("status").asText().matches("pending|activated")) consultation = c;
        }
        if (consultation != null) {
            ObjectNode c = out.putObject("current_chat_consultation");
            c.put("id", consultation.path("id").asText());
            c.put("status", consultation.path("status").asText());
            c.put("organization_id", consultation.path("organization_id").asText(""));
            c.put("created_at", parseDate(consultation.path("created_at").asText(null)) / 1000);
        } else {
            out.putNull("current_chat_consultation");
        }
        out.remove("archived");
        out.remove("marked_unread");
        out.remove("chat_status");
        out.remove("uuid");
        return out;
    }

    /** The latest appointment of a room that is still to happen or going on, or null. */
    ObjectNode currentAppointment(int roomId) {
        ObjectNode current = null;
        for (ObjectNode a : where("appointments", a -> a.path("room_id").asInt() == roomId)) {
            String s = a.path("status").asText();
            if (s.equals("pending") || s.equals("accepted") || s.equals("reporting")) current = a;
        }
        return current;
    }

    /** A message as the socket and REST send it: the stored record less the server's own bookkeeping. */
    ObjectNode publicMessage(ObjectNode m) {
        ObjectNode out = m.deepCopy();
        out.remove("internal");
        return out;
    }

    ObjectNode newMessage(int roomId, String fromHash, String type, String text, String messageId) {
        ObjectNode m = Api.JSON.createObjectNode();
        m.put("id", nextId("messages", "id"));
        m.put("roomId", roomId);
        m.put("messageId", messageId == null || messageId.isEmpty() ? UUID.randomUUID().toString() : messageId);
        m.put("fromUserHash", fromHash);
        m.put("type", type);
        if (text != null) m.put("string", text);
        m.put("status", 1);
        m.put("auto", 0);
        long now = System.currentTimeMillis();
        m.put("time", now);
        m.put("createdAt", date(now));
        m.put("updatedAt", date(now));
        m.putNull("deletedAt");
        return add("messages", m);
    }

    // ---------- time

    /** The app's NORROREX_DATE_TIME_FORMAT, in UTC. */
    static String date(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    static String now() {
        return date(System.currentTimeMillis());
    }

    /** Parses the app's date format back to millis; -1 if it can't. */
    static long parseDate(String s) {
        if (s == null) return -1;
        for (String p : new String[]{"yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd HH:mm:ss"}) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(p, Locale.ROOT);
                f.setTimeZone(TimeZone.getTimeZone("UTC"));
                return f.parse(s).getTime();
            } catch (Exception ignored) {
                // next pattern
            }
        }
        return -1;
    }
}
