/*
 * register wires nine groups of routes onto one router, and all of them read and mutate the
 * records of a single Store, so a room, appointment or message changed by one request is what the
 * next one sees. Changes that others should see are fanned out through Sockets, either to a room's
 * members or to chosen users. Routes that look their room up through room() first check that the
 * calling user is a member. Room, appointment and consultation changes go ahead only from the
 * statuses in each route's pattern and answer 409 otherwise. expireDue and deliverDue scan the
 * store on each call: the first moves pending appointments whose time has passed to expired, and
 * the second posts due tracking messages into their rooms and marks them consumed so none is
 * posted twice. The e-prescription pages work in two steps: a GET renders a form that carries the
 * jwt and room, and the POST stores a prescription only when that jwt belongs to the professional.
 */
package com.norrorex.stubserver;

import static com.norrorex.stubserver.Api.Auth.BEARER;
import static com.norrorex.stubserver.Api.Auth.NONE;
import static com.norrorex.stubserver.ProRoutes.data;
import static com.norrorex.stubserver.ProRoutes.message;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeSet;
import java.util.UUID;

/**
 * Stand-in server (part of stubs/server): NorrorexProChatApi, host chat.pro.example: rooms, calls, status, contacts,
 * patients, medical history, notes, reports, prescriptions, consultations, appointments, images and scheduled
 * (tracking) messages; and the e-prescription page on eprescription.clinic.example.
 */
final class ProChatRoutes {
    static final String HOST = "chat.pro.example";
    static final String EPRESCRIPTION = "eprescription.clinic.example";

    private ProChatRoutes() {
    }

    static void register(Api.Routes r, Store s, Sockets sockets) {
        rooms(r, s, sockets);
        calls(r, s, sockets);
        professionals(r, s, sockets);
        patients(r, s, sockets);
        medicalHistory(r, s);
        documents(r, s);
        consultations(r, s, sockets);
        appointments(r, s, sockets);
        tracking(r, s);
    }

    // ---------- rooms

    private static void rooms(Api.Routes r, Store s, Sockets sockets) {
        r.add("GET", HOST, "professionals/v1/rooms", BEARER, req -> data(roomList(s, false)));
        r.add("GET", HOST, "professionals/v1/rooms/closed", BEARER, req -> data(roomList(s, true)));
        r.add("GET", HOST, "professionals/v1/rooms/{room_id}", BEARER, req -> data(s.roomView(room(s, req))));
        r.add("PUT", HOST, "professionals/v1/rooms/{room_id}/unread", BEARER, req -> {
            room(s, req).put("marked_unread", true);
            return message("room marked unread");
        });
        r.add("PUT", HOST, "professionals/v1/rooms/{room_id}/read", BEARER, req -> {
            ObjectNode room = room(s, req);
            room.put("marked_unread", false);
            String me = s.professional().path("hash").asText();
            for (ObjectNode m : s.messages(room.path("room_id").asInt())) {
                if (!me.equals(m.path("fromUserHash").asText()) && m.path("status").asInt() < 3) {
                    m.put("status", 3);
                    sockets.toRoom(room, "messageStatus", s.publicMessage(m));
                }
            }
            return message("room read");
        });
        r.add("PUT", HOST, "professionals/v1/rooms/{room_id}/reopen", BEARER, req -> {
            room(s, req).put("archived", false);
            return message("room reopened");
        });
        r.add("PUT", HOST, "professionals/v1/rooms/{room_id}/archive", BEARER, req -> {
            room(s, req).put("archived", true);
            return message("room archived");
        });
        r.add("POST", HOST, "professionals/v1/rooms/{roomId}/accept", BEARER, req -> {
            ObjectNode room = room(s, req);
            // a pending room is accepted; a room the professional blocked is unblocked (the chat's menu)
            if (!room.path("status").asText().matches("pending|blocked")) throw new Api.Fail(409, "conflict", "room is not pending or blocked");
            room.put("status", "accepted");
            room.putNull("blocked_by");
            room.put("archived", false);
            room.put("updated_at", Store.now());
            sockets.roomStatus(room, "room_accepted");
            return message("room accepted");
        });
        r.add("POST", HOST, "professionals/v1/rooms/{roomId}/reject", BEARER, req -> {
            ObjectNode room = room(s, req);
            // a pending room is rejected; an accepted one is blocked (the chat's menu)
            if (!room.path("status").asText().matches("pending|accepted")) throw new Api.Fail(409, "conflict", "room is not pending or accepted");
            room.put("status", "blocked");
            room.put("blocked_by", "professional");
            room.put("reject_reason", req.body == null ? null : req.bodyText("reason"));
            room.put("archived", true);
            room.put("updated_at", Store.now());
            sockets.roomStatus(room, "room_rejected");
            return message("room rejected");
        });
        r.add("DELETE", HOST, "professionals/v1/active-rooms", BEARER, req -> {
            ArrayNode closed = Api.JSON.createArrayNode();
            for (JsonNode id : req.body().path("room_ids")) {
                ObjectNode room = s.room(id.asInt());
                if (room != null && !room.path("archived").asBoolean(false)) {
                    room.put("archived", true);
                    closed.add(id.asInt());
                }
            }
            return closed;
        });
        r.add("PUT", HOST, "api/v1/rooms/{room_id}/status", BEARER, req -> {
            ObjectNode room = room(s, req);
            int status = Integer.parseInt(req.requireQuery("status"));
            room.put("chat_status", status);
            room.put("archived", status == 0);
            return null;
        });
        r.add("POST", HOST, "professionals/v1/professionals/{hash}/consultation", BEARER, req -> {
            ObjectNode out = Api.JSON.createObjectNode();
            out.put("room_id", proRoom(s, req.param("hash"), "accepted").path("room_id").asInt());
            return data(out);
        });
        r.add("POST", HOST, "professionals/v1/messages/request", BEARER, req -> {
            String hash = req.requireBodyText("professional_hash");
            String text = req.requireBodyText("message");
            ObjectNode room = proRoom(s, hash, "pending");
            ObjectNode m = s.newMessage(room.path("room_id").asInt(), s.professional().path("hash").asText(), "string", text, null);
            room.put("updated_at", m.path("createdAt").asText());
            sockets.toRoom(room, "message", s.publicMessage(m));
            ObjectNode out = Api.JSON.createObjectNode();
            out.put("room_id", room.path("room_id").asInt());
            return data(out);
        });
        r.add("GET", HOST, "api/v1/customers/{customer}/rooms", BEARER, req -> {
            s.requirePatient(req.param("customer"));
            ArrayNode out = Api.JSON.createArrayNode();
            for (ObjectNode x : s.where("external_rooms", x -> req.param("customer").equalsIgnoreCase(x.path("customer_hash").asText()))) {
                ObjectNode v = x.deepCopy();
                v.remove("customer_hash");
                out.add(v);
            }
            return data(out);
        });
        r.add("GET", HOST, "api/v1/rooms/{room_id}/messages", BEARER, req -> {
            int id = req.intParam("room_id");
            if (s.room(id) == null && s.find("external_rooms", "room_id", String.valueOf(id)) == null) throw Api.notFound("room " + id);
            ArrayNode out = Api.JSON.createArrayNode();
            s.messages(id).stream().sorted(Comparator.comparingLong(m -> m.path("time").asLong())).forEach(m -> out.add(s.publicMessage(m)));
            return data(out);
        });
        r.add("GET", HOST, "api/v1/rooms/{hash}", BEARER, req -> {
            String hash = req.param("hash");
            List<ObjectNode> rooms = s.where("rooms", x -> hash.equalsIgnoreCase(x.path("meta").path("hash").asText()));
            if (rooms.isEmpty()) throw Api.notFound("room with " + hash);
            int pending = 0;
            for (ObjectNode room : rooms) pending += s.roomView(room).path("pending_messages").asInt();
            ObjectNode out = Api.JSON.createObjectNode();
            out.put("pendingMessages", pending);
            return data(out);
        });
    }

    /** Open (or archived) rooms, latest first. */
    private static ArrayNode roomList(Store s, boolean archived) {
        List<ObjectNode> rooms = s.where("rooms", x -> x.path("archived").asBoolean(false) == archived);
        rooms.sort(Comparator.comparingLong((ObjectNode x) -> Store.parseDate(x.path("updated_at").asText(null))).reversed());
        ArrayNode out = Api.JSON.createArrayNode();
        for (ObjectNode room : rooms) out.add(s.roomView(room));
        return out;
    }

    private static ObjectNode room(Store s, Api.Req req) {
        String key = req.params.containsKey("room_id") ? "room_id" : "roomId";
        ObjectNode room = s.requireRoom(req.intParam(key));
        if (!s.members(room).contains(req.userHash)) throw new Api.Fail(403, "forbidden", "not a member of this room");
        return room;
    }

    /** The room with another professional, made when there is none yet. */
    private static ObjectNode proRoom(Store s, String hash, String status) {
        ObjectNode other = s.find("professionals", "hash", hash);
        if (other == null) throw Api.notFound("professional " + hash);
        for (ObjectNode x : s.where("rooms", x -> "professional".equals(x.path("type").asText()))) {
            if (hash.equalsIgnoreCase(x.path("meta").path("hash").asText())) return x;
        }
        ObjectNode room = s.add("rooms", Api.JSON.createObjectNode());
        room.put("room_id", s.nextId("rooms", "room_id"));
        room.put("status", status);
        room.putNull("blocked_by");
        room.putNull("professional_active_absence");
        room.put("title", s.fullName(other));
        room.set("avatar", other.get("avatar"));
        room.put("type", "professional");
        ObjectNode meta = room.putObject("meta");
        meta.put("hash", other.path("hash").asText());
        meta.set("speciality_alias", other.get("speciality_alias"));
        meta.set("speciality_color", other.get("speciality_color"));
        meta.put("can_be_appointed", false);
        room.put("updated_at", Store.now());
        room.putNull("current_chat_consultation");
        return room;
    }

    // ---------- calls and status

    private static void calls(Api.Routes r, Store s, Sockets sockets) {
        r.add("POST", HOST, "professionals/v1/rooms/{room}/call", BEARER, req -> startCall(s, sockets, req, "call"));
        r.add("POST", HOST, "professionals/v1/rooms/{room}/video-call", BEARER, req -> startCall(s, sockets, req, "video"));
        r.add("POST", HOST, "professionals/v1/calls/reject", BEARER, req -> {
            int n = 0;
            for (ObjectNode call : s.where("calls", c -> c.path("status").asText().matches("requested|picked_up"))) {
                endCall(s, sockets, call, "rejected");
                n++;
            }
            return message(n + " calls closed");
        });
        r.add("PUT", HOST, "professionals/v1/profile/status", BEARER, req -> {
            sockets.setProfileStatus(Integer.parseInt(req.requireQuery("status")));
            return message("status updated");
        });
        r.add("GET", HOST, "api/v1/profile", BEARER, req -> {
            ObjectNode pro = ProRoutes.profile(s, req);
            ObjectNode out = Api.JSON.createObjectNode();
            out.put("hash", pro.path("hash").asText());
            out.put("status", pro.path("status_code").asInt(0));
            out.put("automatically_disconnected", pro.path("automatically_disconnected").asBoolean(false));
            out.set("prescription_validation_status", pro.get("prescription_validation_status"));
            return data(out);
        });
        r.add("GET", HOST, "phone-calls/v1/patients/{hash}", BEARER, req -> {
            ObjectNode patient = s.requirePatient(req.param("hash"));
            ObjectNode pro = s.professional();
            ObjectNode out = Api.JSON.createObjectNode();
            ObjectNode from = out.putObject("from");
            from.put("full_name", s.fullName(pro));
            from.put("hash", pro.path("hash").asText());
            from.put("full_phone_number", pro.path("phone_prefix").asText("") + pro.path("phone").asText(""));
            ObjectNode to = out.putObject("to");
            to.put("full_name", s.fullName(patient));
            to.put("hash", patient.path("hash").asText());
            to.put("full_phone_number", patient.path("phone_prefix").asText("") + patient.path("phone").asText(""));
            return data(out);
        });
        r.add("GET", HOST, "phone-calls/v1/token", BEARER, req -> {
            ObjectNode out = Api.JSON.createObjectNode();
            out.put("identity", req.userHash);
            out.put("token", "voice-" + UUID.randomUUID());
            s.add("voice_tokens", out.deepCopy());
            return data(out);
        });
    }

    /** Starts a call in a room and rings the other member's sockets with call_requested. */
    private static Object startCall(Store s, Sockets sockets, Api.Req req, String type) {
        ObjectNode room = s.requireRoom(req.intParam("room"));
        ObjectNode call = s.add("calls", Api.JSON.createObjectNode());
        call.put("uuid", UUID.randomUUID().toString());
        call.put("room_id", room.path("room_id").asInt());
        call.put("type", type);
        call.put("session_id", "session-" + UUID.randomUUID());
        call.put("token", "call-" + UUID.randomUUID());
        call.put("status", "requested");
        call.put("caller", req.userHash);
        call.put("created_at", Store.now());
        ring(s, sockets, room, call);
        ObjectNode out = Api.JSON.createObjectNode();
        ObjectNode c = out.putObject("call");
        for (String f : new String[]{"uuid", "room_id", "session_id", "token"}) c.set(f, call.get(f));
        return data(out);
    }

    /** call_requested to the sockets of the room's member that didn't call. */
    private static void ring(Store s, Sockets sockets, ObjectNode room, ObjectNode call) {
        List<String> callee = new ArrayList<>(s.members(room));
        callee.remove(call.path("caller").asText());
        sockets.toUsers(callee, "call_requested", callEvent(s, call, "call_requested"));
    }

    /** The IncomingCall JSON the user socket reads; its professional is the caller. */
    static ObjectNode callEvent(Store s, ObjectNode call, String type) {
        ObjectNode out = Api.JSON.createObjectNode();
        out.put("type", type);
        out.put("module", "consultations");
        ObjectNode c = out.putObject("call");
        for (String f : new String[]{"room_id", "type", "uuid", "session_id", "token"}) c.set(f, call.get(f));
        ObjectNode pro = professionalRecord(s, call.path("caller").asText());
        ObjectNode p = out.putObject("professional");
        p.put("hash", pro.path("hash").asText());
        p.put("name", s.fullName(pro));
        p.set("avatar", pro.get("avatar"));
        p.set("speciality", pro.get("speciality_alias"));
        ObjectNode room = s.room(call.path("room_id").asInt());
        out.put("isProfessionalRoom", room != null && "professional".equals(room.path("type").asText()));
        ObjectNode perms = out.putObject("permissions");
        perms.put("audio", true);
        perms.put("video", "video".equals(call.path("type").asText()));
        out.putNull("consultationId");
        return out;
    }

    static void endCall(Store s, Sockets sockets, ObjectNode call, String status) {
        call.put("status", status);
        call.put("updated_at", Store.now());
        ObjectNode room = s.room(call.path("room_id").asInt());
        String event = status.equals("picked_up") ? "call_picked_up" : "call_rejected";
        if (room != null) sockets.toRoom(room, event, callEvent(s, call, event));
    }

    // ---------- professionals, contacts and invitations

    private static void professionals(Api.Routes r, Store s, Sockets sockets) {
        r.add("GET", HOST, "profile/v1/professionals/{hash}", BEARER, req -> data(professionalModel(s, req.param("hash"))));
        r.add("GET", HOST, "schedules/v1/professional/{hash}/chat", BEARER, req -> {
            ObjectNode pro = professionalRecord(s, req.param("hash"));
            ObjectNode out = Api.JSON.createObjectNode();
            out.set("gaps", pro.has("schedule_gaps") ? pro.get("schedule_gaps") : Api.JSON.createArrayNode());
            return data(out);
        });
        r.add("GET", HOST, "professionals/v1/professionals/interconsultor", BEARER, req -> {
            ArrayNode out = Api.JSON.createArrayNode();
            for (JsonNode other : s.list("professionals")) {
                if (other.path("support").asBoolean(false)) continue; // the configuration's support users are no colleagues
                ObjectNode o = out.addObject();
                o.set("hash", other.get("hash"));
                o.set("status", other.get("status"));
                o.set("avatar", other.get("avatar"));
                o.put("name", s.fullName(other));
                o.set("speciality_alias", other.get("speciality_alias"));
                ObjectNode room = s.where("rooms", x -> "professional".equals(x.path("type").asText())
                    && other.path("hash").asText().equalsIgnoreCase(x.path("meta").path("hash").asText())).stream().findFirst().orElse(null);
                if (room == null) o.putNull("room_id");
                else o.put("room_id", room.path("room_id").asInt());
            }
            return data(out);
        });
        r.add("PUT", HOST, "professionals/v1/professionals/{code}/connect/{source}", BEARER, req -> {
            ObjectNode other = s.require("professionals", "code", req.param("code"), "professional with code " + req.param("code"));
            ObjectNode room = proRoom(s, other.path("hash").asText(), "accepted");
            room.put("source", req.param("source"));
            ObjectNode out = Api.JSON.createObjectNode();
            out.put("room_id", room.path("room_id").asInt());
            return data(out);
        });
        r.add("PUT", HOST, "professionals/v1/invitations/{code}/accept", BEARER, req -> {
            ObjectNode inv = s.require("invitations", "code", req.param("code"), "invitation " + req.param("code"));
            if (inv.hasNonNull("accepted_at")) throw new Api.Fail(409, "conflict", "invitation already accepted");
            inv.put("accepted_at", Store.now());
            ObjectNode room = proRoom(s, inv.path("professional_hash").asText(), "accepted");
            ObjectNode out = Api.JSON.createObjectNode();
            out.put("room_id", room.path("room_id").asInt());
            return data(out);
        });
        r.add("POST", HOST, "professionals/v1/contacts/invite", BEARER, req -> {
            addContact(s, req.body(), req.bodyText("target"));
            return message("invitation sent");
        });
        r.add("POST", HOST, "professionals/v1/contacts/bulk-invite", BEARER, req -> {
            int n = 0;
            for (JsonNode c : req.body().path("contacts")) {
                addContact(s, c, req.bodyText("target"));
                n++;
            }
            return message(n + " invitations sent");
        });
        r.add("GET", HOST, "professionals/v1/profile/invitations", BEARER, req -> data(s.list("contacts")));
    }

    private static void addContact(Store s, JsonNode c, String target) {
        String phone = c.path("phone").asText("");
        if (phone.isEmpty() && c.path("email").asText("").isEmpty()) throw new Api.Fail(422, "validation", "phone or email is required");
        ObjectNode contact = s.find("contacts", "phone", phone.isEmpty() ? null : phone);
        if (contact == null) {
            contact = s.add("contacts", Api.JSON.createObjectNode());
            contact.put("id", s.nextId("contacts", "id"));
        }
        contact.set("name", c.get("name"));
        contact.put("phone", phone);
        contact.put("email", c.path("email").asText(""));
        contact.put("status", "pending");
        contact.putNull("room_id");
        contact.put("target", target);
    }

    static ObjectNode professionalRecord(Store s, String hash) {
        if (s.professional().path("hash").asText().equalsIgnoreCase(hash)) return s.professional();
        return s.require("professionals", "hash", hash, "professional " + hash);
    }

    /** ProfessionalResponseModel: its non-null members filled from the record. */
    private static ObjectNode professionalModel(Store s, String hash) {
        ObjectNode pro = professionalRecord(s, hash);
        ObjectNode out = pro.deepCopy();
        out.put("name", s.fullName(pro));
        for (String f : new String[]{"phone_prefix", "phone", "avatar", "email", "description", "work_practice_country"}) {
            if (!out.hasNonNull(f)) out.put(f, "");
        }
        if (!out.hasNonNull("timezone")) out.put("timezone", "UTC");
        if (!out.hasNonNull("speciality_id")) out.put("speciality_id", 0);
        for (String f : new String[]{"languages", "centers", "licenses"}) if (!out.has(f) || !out.get(f).isArray()) out.putArray(f);
        ObjectNode features = out.with("features");
        if (!features.has("has_edit_profile")) features.put("has_edit_profile", pro == s.professional());
        return out;
    }

    // ---------- patients

    private static void patients(Api.Routes r, Store s, Sockets sockets) {
        r.add("GET", HOST, "professionals/v1/patient/{customerHash}/profile", BEARER, req -> {
            ObjectNode p = s.requirePatient(req.param("customerHash"));
            ObjectNode out = Api.JSON.createObjectNode();
            out.put("name", s.fullName(p));
            for (String f : new String[]{"tag_id", "tax_id", "contact_id", "country_code", "phone", "phone_prefix", "birth_date", "email",
                "gender", "subscription", "coverage_name", "banned_at"}) {
                out.set(f, p.get(f));
            }
            out.set("organization_guides", p.has("organization_guides") ? p.get("organization_guides") : Api.JSON.createArrayNode());
            out.set("organizations", p.has("organizations") ? p.get("organizations") : Api.JSON.createArrayNode());
            out.put("has_public_medical_history", p.path("has_public_medical_history").asBoolean(false));
            return data(out);
        });
        // saveCustomerEditProfile and updateContact: the name, external id (and email) a professional keeps for a patient.
        r.add("PUT", HOST, "professionals/v1/contacts/{id}", BEARER, req -> {
            ObjectNode p = s.requirePatient(req.param("id"));
            String name = req.requireBodyText("name");
            p.put("name", name);
            if (req.body().has("external_id")) p.set("contact_id", req.body().get("external_id"));
            if (req.body().hasNonNull("email")) p.set("email", req.body().get("email"));
            for (ObjectNode room : s.where("rooms", x -> p.path("hash").asText().equalsIgnoreCase(x.path("meta").path("hash").asText()))) {
                room.put("title", name);
                room.with("meta").set("contact_id", p.get("contact_id"));
            }
            return null;
        });
        r.add("GET", HOST, "profile/v1/patients/{customerHash}", BEARER, req -> {
            ObjectNode p = s.requirePatient(req.param("customerHash"));
            ObjectNode out = Api.JSON.createObjectNode();
            for (String f : new String[]{"hash", "contact_id", "first_name", "last_name", "birth_date", "gender", "email", "phone_prefix",
                "phone", "subscription_plan", "coverage_name"}) {
                out.set(f, p.get(f));
            }
            ObjectNode billing = p.has("billing") ? p.get("billing").deepCopy() : Api.JSON.createObjectNode();
            if (!billing.hasNonNull("country_code")) billing.put("country_code", p.path("country_code").asText(""));
            out.set("billing", billing);
            out.put("has_public_medical_history", p.path("has_public_medical_history").asBoolean(false));
            out.set("organizations", p.has("organization_guides") ? p.get("organization_guides") : Api.JSON.createArrayNode());
            return data(out);
        });
        r.add("PUT", HOST, "profile/v1/patients/{customerHash}", BEARER, req -> {
            ObjectNode p = s.requirePatient(req.param("customerHash"));
            for (String f : new String[]{"first_name", "last_name", "birth_date", "gender", "email", "phone", "phone_prefix"}) {
                if (req.body().has(f)) p.set(f, req.body().get(f));
            }
            // the tax id is read back from the billing data
            if (req.body().has("tax_id")) p.with("billing").set("tax_id", req.body().get("tax_id"));
            p.remove("name");
            return null;
        });
        r.add("GET", HOST, "profile/v1/patients/{hash}/public-medical-history", BEARER, req -> {
            ObjectNode p = s.requirePatient(req.param("hash"));
            if (!p.path("has_public_medical_history").asBoolean(false)) throw Api.notFound("public medical history");
            // MedicalHistoryResponseDto is read as body.url, with no data envelope.
            ObjectNode out = Api.JSON.createObjectNode();
            out.put("url", s.served("https://chat-server.app.example/medical-history?hash=" + p.path("hash").asText()));
            return out;
        });
        r.add("GET", HOST, "professionals/v1/vithas/invitations", BEARER, req -> {
            ObjectNode h = hospitalPatient(s, req.query("nhc"), req.requireQuery("center_code"));
            if (h == null) throw Api.notFound("patient");
            ObjectNode out = Api.JSON.createObjectNode();
            for (String f : new String[]{"first_name", "last_name", "birth_date"}) out.set(f, h.get(f));
            return data(out);
        });
        r.add("POST", HOST, "professionals/v1/vithas/invitations", BEARER, req -> {
            ObjectNode h = hospitalPatient(s, req.requireBodyText("nhc"), req.requireBodyText("center_code"));
            if (h == null) throw Api.notFound("patient");
            return roomForInvited(s, sockets, h);
        });
        r.add("POST", HOST, "professionals/v1/vithas/invitations/search", BEARER, req -> {
            JsonNode b = req.body();
            ObjectNode h = hospitalPatient(s, req.requireBodyText("nhc"), req.requireBodyText("center_code"));
            if (h == null) {
                h = s.add("hospital_patients", Api.JSON.createObjectNode());
                h.put("nhc", b.path("nhc").asText());
                h.put("center_code", b.path("center_code").asText());
                h.set("first_name", b.get("name"));
                h.put("last_name", (b.path("first_last_name").asText("") + " " + b.path("second_last_name").asText("")).trim());
                for (String f : new String[]{"phone", "email", "document_type", "document_id", "birth_date"}) h.set(f, b.get(f));
            }
            return roomForInvited(s, sockets, h);
        });
    }

    private static ObjectNode hospitalPatient(Store s, String nhc, String center) {
        for (ObjectNode h : s.where("hospital_patients", x -> x.path("center_code").asText().equalsIgnoreCase(center))) {
            if (nhc != null && nhc.equals(h.path("nhc").asText())) return h;
        }
        return null;
    }

    /** An invited hospital patient becomes a patient with an accepted room. */
    private static Object roomForInvited(Store s, Sockets sockets, ObjectNode h) {
        ObjectNode patient = h.hasNonNull("patient_hash") ? s.patient(h.get("patient_hash").asText()) : null;
        if (patient == null) {
            patient = s.add("patients", Api.JSON.createObjectNode());
            patient.put("hash", "pt-" + UUID.randomUUID().toString().substring(0, 8));
            for (String f : new String[]{"first_name", "last_name", "birth_date", "phone", "email"}) patient.set(f, h.get(f));
            patient.put("contact_id", h.path("nhc").asText());
            h.put("patient_hash", patient.path("hash").asText());
        }
        String hash = patient.path("hash").asText();
        ObjectNode room = s.where("rooms", x -> hash.equals(x.path("meta").path("hash").asText())).stream().findFirst().orElse(null);
        if (room == null) {
            room = s.add("rooms", Api.JSON.createObjectNode());
            room.put("room_id", s.nextId("rooms", "room_id"));
            room.put("status", "accepted");
            room.put("type", "patient");
            room.put("title", s.fullName(patient));
            ObjectNode meta = room.putObject("meta");
            meta.put("hash", hash);
            meta.set("contact_id", patient.get("contact_id"));
            meta.put("can_be_appointed", true);
            room.put("updated_at", Store.now());
        }
        ObjectNode out = Api.JSON.createObjectNode();
        out.put("room_id", room.path("room_id").asInt());
        return data(out);
    }

    // ---------- medical history and notes

    private static final String[][] HISTORY = {
        // collection, path, delete reply field
        {"allergies", "professionals/v1/medical-history/allergies", "message"},
        {"diseases", "professionals/v1/medical-history/diseases", "message"},
        {"medications", "professionals/v1/medical-history/medications", "message"},
        {"imcs", "professionals/v1/medical-history/imcs", "result"},
    };

    private static void medicalHistory(Api.Routes r, Store s) {
        for (String[] h : HISTORY) {
            String name = h[0];
            r.add("GET", HOST, h[1], BEARER, req -> data(history(s, name, req.requireQuery("customer_hash"))));
            r.add("POST", HOST, h[1], BEARER, req -> {
                String hash = req.requireBodyText("customer_hash");
                s.requirePatient(hash);
                ObjectNode rec = req.body().deepCopy();
                rec.put("id", s.nextId(name, "id"));
                if (name.equals("imcs")) {
                    double weight = rec.path("weight").asDouble();
                    double height = rec.path("height").asDouble();
                    double meters = height > 3 ? height / 100 : height;
                    if (weight <= 0 || meters <= 0) throw new Api.Fail(422, "validation", "weight and height must be positive");
                    rec.put("value", Math.round(weight / (meters * meters) * 100) / 100.0);
                    rec.set("professional", author(s));
                } else {
                    req.requireBodyText("name");
                }
                rec.put("created_at", Store.now());
                rec.put("updated_at", Store.now());
                rec.putNull("deleted_at");
                s.add(name, rec);
                s.requirePatient(hash).remove("unknown_" + name + "_at");
                return data(rec);
            });
            r.add("DELETE", HOST, h[1] + "/{id}", BEARER, req -> {
                ObjectNode rec = s.require(name, "id", req.param("id"), name + " " + req.param("id"));
                if (rec.hasNonNull("deleted_at")) throw Api.notFound(name + " " + req.param("id"));
                rec.put("deleted_at", Store.now());
                ObjectNode out = Api.JSON.createObjectNode();
                out.put(h[2], "deleted");
                return out;
            });
        }
        for (String kind : new String[]{"diseases", "medications", "allergies"}) {
            r.add("POST", HOST, "professionals/v1/medical-history/unknown-" + kind, BEARER, req -> {
                ObjectNode p = s.requirePatient(req.requireQuery("customer_hash"));
                p.put("unknown_" + kind + "_at", Store.now());
                return message("saved");
            });
        }
        r.add("GET", HOST, "professionals/v1/medical-history", BEARER, req -> {
            String hash = req.requireQuery("customer_hash");
            ObjectNode p = s.requirePatient(hash);
            ObjectNode out = Api.JSON.createObjectNode();
            for (String name : new String[]{"allergies", "medications", "diseases", "notes", "imcs"}) out.set(name, history(s, name, hash));
            for (String kind : new String[]{"allergies", "medications", "diseases"}) out.set("unknown_" + kind + "_at", p.get("unknown_" + kind + "_at"));
            out.put("reports_count", s.where("reports", x -> hash.equalsIgnoreCase(x.path("customer_hash").asText())).size());
            return data(out);
        });
        r.add("GET", HOST, "professionals/v1/medical-history/summary", BEARER, req -> {
            String hash = req.requireQuery("customer_hash");
            s.requirePatient(hash);
            ObjectNode out = Api.JSON.createObjectNode();
            out.put("reports_count", s.where("reports", x -> hash.equalsIgnoreCase(x.path("customer_hash").asText())).size());
            List<Integer> rooms = new ArrayList<>();
            for (ObjectNode x : s.where("rooms", x -> hash.equalsIgnoreCase(x.path("meta").path("hash").asText()))) rooms.add(x.path("room_id").asInt());
            out.put("prescriptions_count", s.where("prescriptions", x -> rooms.contains(x.path("room_id").asInt())).size());
            for (String name : new String[]{"allergies", "medications", "diseases", "imcs", "notes"}) out.put(name + "_count", history(s, name, hash).size());
            out.put("other_rooms_count", s.where("external_rooms", x -> hash.equalsIgnoreCase(x.path("customer_hash").asText())).size());
            // the clinical course is the follow-up (tracking) messages of the patient's rooms, as the schedules row opens them
            out.put("clinical_courses_count", s.where("tracking_messages", t -> rooms.contains(t.path("room_id").asInt()) && !t.hasNonNull("deleted_at")).size());
            out.put("images_count", s.where("messages", m -> rooms.contains(m.path("roomId").asInt()) && "image".equals(m.path("type").asText())
                && !m.hasNonNull("deletedAt")).size());
            out.put("diagnostic_test_prescriptions_count", s.where("diagnostic_test_prescriptions", d -> hash.equals(d.path("patient").asText())).size());
            return data(out);
        });
        r.add("GET", HOST, "professionals/v1/notes", BEARER, req -> {
            ArrayNode out = Api.JSON.createArrayNode();
            for (JsonNode note : history(s, "notes", req.requireQuery("customer_hash"))) out.add(noteView((ObjectNode) note, req));
            return data(out);
        });
        r.add("POST", HOST, "professionals/v1/notes", BEARER, req -> {
            String hash = req.requireQuery("customer_hash");
            s.requirePatient(hash);
            String message = req.requireQuery("message");
            ObjectNode note = s.add("notes", Api.JSON.createObjectNode());
            note.put("id", String.valueOf(s.nextId("notes", "id")));
            note.put("customer_hash", hash);
            note.put("message", message);
            note.set("professional", author(s));
            note.put("created_at", Store.now());
            note.put("updated_at", Store.now());
            note.putNull("deleted_at");
            return data(noteView(note, req));
        });
        r.add("DELETE", HOST, "professionals/v1/notes/{note}", BEARER, req -> {
            ObjectNode note = s.require("notes", "id", req.param("note"), "note " + req.param("note"));
            note.put("deleted_at", Store.now());
            return null;
        });
    }

    /** A note as NotesAdapter reads it: its date as "dd-MMMM-yyyy", the month named in the app's language (Accept-Language). */
    private static ObjectNode noteView(ObjectNode note, Api.Req req) {
        ObjectNode out = note.deepCopy();
        SimpleDateFormat day = new SimpleDateFormat("dd-MMMM-yyyy", Locale.forLanguageTag(req.headers.getOrDefault("accept-language", "").split("[\n,]")[0]));
        day.setTimeZone(TimeZone.getTimeZone("UTC"));
        out.put("created_at", day.format(new Date(Store.parseDate(note.path("created_at").asText()))));
        return out;
    }

    static ArrayNode history(Store s, String name, String hash) {
        ArrayNode out = Api.JSON.createArrayNode();
        for (ObjectNode x : s.where(name, x -> hash.equalsIgnoreCase(x.path("customer_hash").asText()) && !x.hasNonNull("deleted_at"))) out.add(x);
        return out;
    }

    static ObjectNode author(Store s) {
        ObjectNode pro = s.professional();
        ObjectNode out = Api.JSON.createObjectNode();
        out.put("hash", pro.path("hash").asText());
        out.put("name", s.fullName(pro));
        out.set("avatar", pro.get("avatar"));
        return out;
    }

    // ---------- reports, prescriptions, diagnostics, images

    private static void documents(Api.Routes r, Store s) {
        r.add("POST", HOST, "professionals/v1/customers/{customerHash}/reports", BEARER, req -> {
            ObjectNode patient = s.requirePatient(req.param("customerHash"));
            req.requireBodyText("analysis");
            req.requireBodyText("diagnostic_id");
            ObjectNode rep = req.body().deepCopy();
            rep.put("uuid", UUID.randomUUID().toString());
            rep.put("customer_hash", patient.path("hash").asText());
            rep.putObject("customer").put("name", s.fullName(patient));
            rep.putObject("professional").put("name", s.fullName(s.professional()));
            rep.put("created_at", Store.now());
            rep.put("download_available", true);
            s.add("reports", rep);
            return data(rep);
        });
        r.add("GET", HOST, "professionals/v1/customers/{customerHash}/reports", BEARER, req -> {
            s.requirePatient(req.param("customerHash"));
            ArrayNode out = Api.JSON.createArrayNode();
            s.where("reports", x -> req.param("customerHash").equalsIgnoreCase(x.path("customer_hash").asText())).forEach(out::add);
            return data(out);
        });
        r.add("GET", HOST, "professionals/v1/customers/{customerHash}/reports/{uuid}/download", BEARER, req -> {
            ObjectNode rep = s.require("reports", "uuid", req.param("uuid"), "report " + req.param("uuid"));
            if (!rep.path("customer_hash").asText().equalsIgnoreCase(req.param("customerHash"))) throw Api.notFound("report of this patient");
            List<String> lines = new ArrayList<>();
            lines.add("Patient: " + rep.path("customer").path("name").asText());
            lines.add("Professional: " + rep.path("professional").path("name").asText());
            lines.add("Date: " + rep.path("created_at").asText());
            for (String f : new String[]{"subjective_data", "objective_data", "analysis", "diagnostic_id", "plan"}) {
                lines.add(f + ": " + rep.path(f).asText(""));
            }
            return Api.Reply.bytes("application/pdf", Media.pdf("Report " + rep.path("uuid").asText(), lines));
        });
        r.add("GET", HOST, "professionals/v1/rooms/{room_id}/prescriptions", BEARER, req -> {
            int id = room(s, req).path("room_id").asInt();
            ArrayNode out = Api.JSON.createArrayNode();
            s.where("prescriptions", x -> x.path("room_id").asInt() == id).forEach(out::add);
            return data(out);
        });
        r.add("GET", HOST, "professionals/v1/prescriptions/{uuid}/download", BEARER, req -> {
            ObjectNode p = s.require("prescriptions", "uuid", req.param("uuid"), "prescription " + req.param("uuid"));
            List<String> lines = new ArrayList<>();
            lines.add("Professional: " + p.path("professional").path("name").asText());
            lines.add("Prescribed at: " + p.path("prescribed_at").asText());
            for (JsonNode a : p.path("active_substances")) lines.add("- " + a.asText());
            return Api.Reply.bytes("application/pdf", Media.pdf("Prescription " + p.path("uuid").asText(), lines));
        });
        // The e-prescription provider's web app, as CreatePrescriptionActivity loads it: a form that stores a prescription for
        // the room's patient, then goes on to the success page that the activity waits for.
        r.add("GET", EPRESCRIPTION, "", NONE, req -> {
            ePrescriptionRoom(s, req.requireQuery("jwt"), req.requireQuery("room_id"));
            StringBuilder page = new StringBuilder("<html><body><form method=\"post\" action=\"prescriptions\">");
            for (String f : new String[]{"room_id", "jwt", "consultation_id", "consultation_type"}) {
                page.append("<input type=\"hidden\" name=\"").append(f).append("\" value=\"").append(html(req.query.getOrDefault(f, ""))).append("\">");
            }
            page.append("<label>Active substance <input name=\"active_substance\" required></label><button>Prescribe</button></form></body></html>");
            return Api.Reply.bytes("text/html; charset=utf-8", page.toString().getBytes(StandardCharsets.UTF_8));
        });
        r.add("POST", EPRESCRIPTION, "prescriptions", NONE, req -> {
            Map<String, String> form = new HashMap<>();
            for (String pair : Api.utf8(req.rawBody).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
            ObjectNode room = ePrescriptionRoom(s, form.get("jwt"), form.get("room_id"));
            String substance = form.getOrDefault("active_substance", "").trim();
            if (substance.isEmpty()) throw new Api.Fail(422, "validation", "active_substance is required");
            ObjectNode p = s.add("prescriptions", Api.JSON.createObjectNode());
            p.put("id", s.nextId("prescriptions", "id"));
            p.put("room_id", room.path("room_id").asInt());
            p.put("uuid", UUID.randomUUID().toString());
            p.set("professional", author(s));
            p.putArray("active_substances").add(substance);
            p.put("prescribed_at", Store.now());
            p.set("contact_id", s.patient(room.path("meta").path("hash").asText()).get("contact_id"));
            p.put("consultation_id", form.get("consultation_id"));
            p.put("consultation_type", form.get("consultation_type"));
            String done = "<html><head><meta http-equiv=\"refresh\" content=\"0; url=eprescription-success\"></head><body>Prescription stored</body></html>";
            return Api.Reply.bytes("text/html; charset=utf-8", done.getBytes(StandardCharsets.UTF_8));
        });
        r.add("GET", HOST, "professionals/v1/diagnostics", BEARER, req -> {
            String term = req.requireQuery("term").toLowerCase(Locale.ROOT);
            String lang = req.query.getOrDefault("lang", "es");
            int page = Math.max(1, Integer.parseInt(req.query.getOrDefault("page", "1")));
            List<ObjectNode> hits = s.where("diagnostics", d -> lang.equals(d.path("lang").asText())
                && (d.path("text").asText().toLowerCase(Locale.ROOT).contains(term) || d.path("code").asText().toLowerCase(Locale.ROOT).startsWith(term)));
            ArrayNode out = Api.JSON.createArrayNode();
            hits.stream().skip((page - 1) * 20L).limit(20).forEach(out::add);
            return data(out);
        });
        r.add("GET", HOST, "professionals/v1/customers/{hash}/images", BEARER, req -> {
            String hash = req.param("hash");
            s.requirePatient(hash);
            return data(images(s, x -> hash.equalsIgnoreCase(x.path("meta").path("hash").asText())));
        });
        r.add("GET", HOST, "professionals/v1/professionals/{hash}/rooms/images", BEARER, req -> {
            String hash = req.param("hash");
            professionalRecord(s, hash);
            return data(images(s, x -> "professional".equals(x.path("type").asText()) && hash.equalsIgnoreCase(x.path("meta").path("hash").asText())));
        });
    }

    /** The patient's room that an e-prescription is for; only the professional's token (the page's jwt) opens it. */
    private static ObjectNode ePrescriptionRoom(Store s, String jwt, String roomId) {
        if (!s.professional().path("hash").asText().equals(s.userOfToken(jwt))) throw new Api.Fail(401, "unauthorized", "missing or unknown jwt");
        ObjectNode room = s.requireRoom(Integer.parseInt(roomId));
        if (s.patient(room.path("meta").path("hash").asText()) == null) throw Api.notFound("patient of room " + roomId);
        return room;
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static ArrayNode images(Store s, java.util.function.Predicate<ObjectNode> rooms) {
        List<Integer> ids = new ArrayList<>();
        for (ObjectNode x : s.where("rooms", rooms)) ids.add(x.path("room_id").asInt());
        ArrayNode out = Api.JSON.createArrayNode();
        for (ObjectNode m : s.where("messages", m -> ids.contains(m.path("roomId").asInt()) && "image".equals(m.path("type").asText()) && !m.hasNonNull("deletedAt"))) {
            out.add(s.publicMessage(m));
        }
        return out;
    }

    // ---------- consultations

    private static void consultations(Api.Routes r, Store s, Sockets sockets) {
        r.add("GET", HOST, "consultations/v1/chat/{id}/documents", BEARER, req -> {
            ObjectNode c = s.require("consultations", "id", req.param("id"), "consultation " + req.param("id"));
            return data(documentsOf(s, c.path("id").asText()));
        });
        r.add("GET", HOST, "flash/v1/appointments/{appointmentId}/documents", BEARER, req -> {
            ObjectNode a = s.require("appointments", "id", req.param("appointmentId"), "appointment " + req.param("appointmentId"));
            return data(documentsOf(s, a.path("id").asText()));
        });
        r.add("PUT", HOST, "consultations/v1/chat/{id}/start", BEARER, req -> consultation(s, sockets, req, "pending", "activated", null));
        r.add("PUT", HOST, "consultations/v1/chat/{consultationId}/finish", BEARER,
            req -> consultation(s, sockets, req, "activated", "finished", req.body == null ? null : req.bodyText("derivation_id")));
        r.add("PUT", HOST, "consultations/v1/chat/{id}/cancel", BEARER, req -> consultation(s, sockets, req, "pending|activated", "cancelled", null));
        r.add("GET", HOST, "consultations/v1/organization-derivations/{organization_id}", BEARER, req -> {
            ArrayNode out = Api.JSON.createArrayNode();
            for (ObjectNode d : s.where("derivations", d -> req.param("organization_id").equals(d.path("organization_id").asText()))) {
                ObjectNode v = d.deepCopy();
                v.remove("organization_id");
                out.add(v);
            }
            return data(out);
        });
        r.add("GET", HOST, "organizations/v1/{organizationId}/service-guide", BEARER, req -> {
            ObjectNode org = s.require("organizations", "id", req.param("organizationId"), "organization " + req.param("organizationId"));
            ObjectNode out = Api.JSON.createObjectNode();
            out.set("service_guide", org.get("service_guide"));
            return data(out);
        });
    }

    /** The reports written for a consultation or appointment, as documents. */
    private static ArrayNode documentsOf(Store s, String consultationId) {
        ArrayNode out = Api.JSON.createArrayNode();
        for (ObjectNode rep : s.where("reports", x -> consultationId.equals(x.path("consultation_id").asText()))) {
            ObjectNode d = out.addObject();
            d.put("document_id", rep.path("uuid").asText());
            d.put("document_type", "report");
            d.put("status", "available");
            d.put("name", "report-" + rep.path("uuid").asText() + ".pdf");
            d.put("url", "https://chat.pro.example/professionals/v1/customers/" + rep.path("customer_hash").asText() + "/reports/"
                + rep.path("uuid").asText() + "/download");
            d.put("created_at", rep.path("created_at").asText());
        }
        return out;
    }

    private static Object consultation(Store s, Sockets sockets, Api.Req req, String from, String to, String derivation) {
        String id = req.params.containsKey("id") ? req.param("id") : req.param("consultationId");
        ObjectNode c = s.require("consultations", "id", id, "consultation " + id);
        if (!c.path("status").asText().matches(from)) throw new Api.Fail(409, "conflict", "consultation is " + c.path("status").asText());
        // the app sends derivation_id "" for none
        if ("".equals(derivation)) derivation = null;
        if (derivation != null && s.find("derivations", "id", derivation) == null) throw Api.notFound("derivation " + derivation);
        c.put("status", to);
        if (derivation != null) c.put("derivation_id", derivation);
        c.put("updated_at", Store.now());
        ObjectNode room = s.room(c.path("room_id").asInt());
        if (room != null) sockets.toRoom(room, "consultation_" + to, c);
        return null;
    }

    // ---------- appointments

    private static void appointments(Api.Routes r, Store s, Sockets sockets) {
        r.add("GET", HOST, "professionals/v1/appointments", BEARER, req -> {
            long from = millis(req.requireQuery("from_starts_at"));
            long to = millis(req.requireQuery("to_starts_at"));
            ArrayNode out = Api.JSON.createArrayNode();
            inRange(s, from, to).forEach(out::add);
            return data(out);
        });
        r.add("GET", HOST, "professionals/v1/appointments/booked-days", BEARER, req -> {
            long from = millis(req.requireQuery("from_starts_at"));
            long to = millis(req.requireQuery("to_starts_at"));
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
            day.setTimeZone(TimeZone.getTimeZone("UTC"));
            TreeSet<String> days = new TreeSet<>();
            for (ObjectNode a : inRange(s, from, to)) days.add(day.format(new Date(Store.parseDate(a.path("start_date").asText()))));
            ArrayNode out = Api.JSON.createArrayNode();
            for (String d : days) out.addObject().put("date", d);
            return data(out);
        });
        r.add("GET", HOST, "professionals/v1/appointments/{appointment}", BEARER, req -> data(appointment(s, req.param("appointment"))));
        r.add("POST", HOST, "professionals/v1/rooms/{room_id}/appointments", BEARER, req -> {
            ObjectNode room = room(s, req);
            JsonNode b = req.body();
            if (!room.path("meta").path("can_be_appointed").asBoolean(false)) throw new Api.Fail(422, "validation", "this room can't be appointed");
            long startsAt = b.path("starts_at").asLong(0) * 1000;
            if (startsAt <= System.currentTimeMillis()) throw new Api.Fail(422, "validation", "starts_at must be in the future");
            int price = b.path("price").asInt(0);
            ObjectNode patient = s.patient(room.path("meta").path("hash").asText());
            ObjectNode a = s.add("appointments", Api.JSON.createObjectNode());
            a.put("id", UUID.randomUUID().toString());
            a.put("room_id", room.path("room_id").asInt());
            a.put("type", "future");
            a.put("status", "pending");
            a.put("start_date", Store.date(startsAt));
            a.put("expires_at", Store.date(startsAt));
            a.put("created_at", Store.now());
            a.putNull("retried_until");
            a.put("price", price);
            ObjectNode fee = fee(s, price);
            a.set("fee", fee.get("fee"));
            a.set("tpv_fee", fee.get("tpv_fee"));
            a.set("currency", s.professional().get("currency"));
            a.set("provider", s.professional().get("payment_provider"));
            a.put("appointment_type", b.path("type").asText(null));
            ObjectNode fromNode = a.putObject("from");
            fromNode.put("hash", s.professional().path("hash").asText());
            fromNode.put("name", s.fullName(s.professional()));
            fromNode.set("avatar", s.professional().get("avatar"));
            fromNode.set("speciality", s.professional().get("speciality_alias"));
            ObjectNode toNode = a.putObject("to");
            toNode.put("hash", b.path("to").asText(room.path("meta").path("hash").asText()));
            toNode.put("name", patient == null ? room.path("title").asText(null) : s.fullName(patient));
            toNode.set("avatar", patient == null ? null : patient.get("avatar"));
            a.putNull("call_id");
            a.putNull("organization");
            ObjectNode consultations = a.putObject("permissions").putObject("consultations");
            consultations.putNull("derivations");
            consultations.putObject("report").put("required", false);
            sockets.toRoom(room, "appointment_created", a);
            return data(a);
        });
        transition(r, s, sockets, "cancel", "pending|accepted", "cancelled", "appointment_cancelled");
        transition(r, s, sockets, "reporting", "accepted", "reporting", null);
        transition(r, s, sockets, "finish-free-charge", "accepted|reporting|unpaid|pending", "free_of_charge", "appointment_uncharged");
        transition(r, s, sockets, "owe", "accepted|reporting|unpaid", "owed", "appointment_owed");
        transition(r, s, sockets, "finish", "accepted|reporting", "finished", "appointment_finished");
        r.add("PUT", HOST, "professionals/v1/appointments/{appointment_id}/dismiss", BEARER, req -> {
            appointment(s, req.param("appointment_id")).put("dismissed", true);
            return message("appointment dismissed");
        });
        r.add("PUT", HOST, "professionals/v1/appointments/{appointment_id}/in-call", BEARER, req -> {
            ObjectNode a = appointment(s, req.param("appointment_id"));
            if (!"accepted".equals(a.path("status").asText())) throw new Api.Fail(409, "conflict", "appointment is " + a.path("status").asText());
            ObjectNode call = s.add("calls", Api.JSON.createObjectNode());
            call.put("uuid", UUID.randomUUID().toString());
            call.put("room_id", a.path("room_id").asInt());
            call.put("type", "video");
            call.put("session_id", "session-" + UUID.randomUUID());
            call.put("token", "call-" + UUID.randomUUID());
            call.put("status", "requested");
            call.put("caller", req.userHash);
            call.put("created_at", Store.now());
            a.put("call_id", call.path("uuid").asText());
            a.put("type", "past");
            ObjectNode room = s.room(a.path("room_id").asInt());
            if (room != null) ring(s, sockets, room, call);
            return message("appointment in call");
        });
        r.add("PUT", HOST, "professionals/v1/appointments/{appointment}/reschedule", BEARER, req -> {
            ObjectNode a = appointment(s, req.param("appointment"));
            if (!a.path("status").asText().matches("pending|accepted|expired")) throw new Api.Fail(409, "conflict", "appointment is " + a.path("status").asText());
            long startsAt = req.body().path("starts_at").asLong(0) * 1000;
            if (startsAt <= System.currentTimeMillis()) throw new Api.Fail(422, "validation", "starts_at must be in the future");
            a.put("start_date", Store.date(startsAt));
            a.put("expires_at", Store.date(startsAt));
            a.put("status", "pending");
            a.put("type", "future");
            emit(s, sockets, a, "appointment_rescheduled");
            return message("appointment rescheduled");
        });
        r.add("PUT", HOST, "professionals/v1/appointments/{appointment_id}/retry", BEARER, req -> {
            ObjectNode a = appointment(s, req.param("appointment_id"));
            if (!a.path("status").asText().matches("expired|declined|unpaid|pending")) throw new Api.Fail(409, "conflict", "appointment is " + a.path("status").asText());
            a.put("status", "pending");
            // the patient has the 3 days that ManagePaymentAppointmentAlert tells the professional
            String until = Store.date(System.currentTimeMillis() + 3 * 24L * 3600 * 1000);
            a.put("retried_until", until);
            a.put("expires_at", until);
            emit(s, sockets, a, "appointment_created");
            return data(a);
        });
        r.add("GET", HOST, "professionals/v1/fees/calculate", BEARER, req -> data(fee(s, Integer.parseInt(req.requireQuery("price")))));
    }

    private static void transition(Api.Routes r, Store s, Sockets sockets, String action, String from, String to, String event) {
        r.add("PUT", HOST, "professionals/v1/appointments/{appointment_id}/" + action, BEARER, req -> {
            ObjectNode a = appointment(s, req.param("appointment_id"));
            if (!a.path("status").asText().matches(from)) throw new Api.Fail(409, "conflict", "appointment is " + a.path("status").asText());
            a.put("status", to);
            if (action.equals("finish") && req.body != null && req.body.hasNonNull("derivation_id")) a.set("derivation_id", req.body.get("derivation_id"));
            a.put("updated_at", Store.now());
            if (event != null) emit(s, sockets, a, event);
            return message("appointment " + to);
        });
    }

    private static void emit(Store s, Sockets sockets, ObjectNode a, String event) {
        ObjectNode room = s.room(a.path("room_id").asInt());
        if (room != null) sockets.toRoom(room, event, a);
    }

    private static ObjectNode appointment(Store s, String id) {
        return s.require("appointments", "id", id, "appointment " + id);
    }

    private static List<ObjectNode> inRange(Store s, long from, long to) {
        List<ObjectNode> out = s.where("appointments", a -> {
            long at = Store.parseDate(a.path("start_date").asText(null));
            return at >= from && at <= to && !a.path("dismissed").asBoolean(false);
        });
        out.sort(Comparator.comparingLong(a -> Store.parseDate(a.path("start_date").asText())));
        return out;
    }

    /** A query bound in seconds (or milliseconds, when it is that large). */
    private static long millis(String value) {
        long v = Long.parseLong(value);
        return v < 100_000_000_000L ? v * 1000 : v;
    }

    /** The platform fee and card fee of a price (in cents), from the seed's fee rates. */
    private static ObjectNode fee(Store s, int price) {
        if (price < 0) throw new Api.Fail(422, "validation", "price must not be negative");
        JsonNode rates = s.object("fees");
        ObjectNode out = Api.JSON.createObjectNode();
        out.put("fee", Math.round(price * rates.path("percent").asDouble(0) / 100));
        out.put("tpv_fee", price == 0 ? 0 : Math.round(price * rates.path("tpv_percent").asDouble(0) / 100 + rates.path("tpv_fixed").asInt(0)));
        return out;
    }

    // ---------- tracking (scheduled) messages

    private static void tracking(Api.Routes r, Store s) {
        r.add("POST", HOST, "professionals/v1/tracking-messages", BEARER, req -> {
            int roomId = req.body().path("room_id").asInt();
            s.requireRoom(roomId);
            String text = req.requireBodyText("message");
            String when = req.requireBodyText("to_send_at");
            if (Store.parseDate(when) < 0) throw new Api.Fail(422, "validation", "to_send_at is not a date");
            ObjectNode t = s.add("tracking_messages", Api.JSON.createObjectNode());
            t.put("id", s.nextId("tracking_messages", "id"));
            t.put("room_id", roomId);
            t.put("message", text);
            t.put("created_at", Store.now());
            t.put("to_send_at", when);
            t.put("repeat", req.body().path("repeat").asBoolean(false));
            t.putNull("consumed_at");
            t.putNull("deleted_at");
            return data(t);
        });
        r.add("DELETE", HOST, "professionals/v1/tracking-messages/{id}", BEARER, req -> {
            ObjectNode t = s.require("tracking_messages", "id", req.param("id"), "tracking message " + req.param("id"));
            t.put("deleted_at", Store.now());
            return message("deleted");
        });
        r.add("GET", HOST, "professionals/v1/tracking-messages", BEARER, req -> {
            int roomId = Integer.parseInt(req.requireQuery("room_id"));
            ArrayNode out = Api.JSON.createArrayNode();
            s.where("tracking_messages", t -> t.path("room_id").asInt() == roomId && !t.hasNonNull("deleted_at")).forEach(out::add);
            return data(out);
        });
    }

    /** Pending appointments whose time has passed unanswered expire. */
    static void expireDue(Store s, Sockets sockets) {
        long now = System.currentTimeMillis();
        for (ObjectNode a : s.where("appointments", a -> "pending".equals(a.path("status").asText()))) {
            long at = Store.parseDate(a.path("expires_at").asText(a.path("start_date").asText(null)));
            if (at < 0 || at > now) continue;
            a.put("status", "expired");
            a.put("type", "past");
            emit(s, sockets, a, "appointment_expired");
        }
    }

    /** Sends the tracking messages that are due into their rooms, as the professional; run every few seconds. */
    static void deliverDue(Store s, Sockets sockets) {
        long now = System.currentTimeMillis();
        for (ObjectNode t : s.where("tracking_messages", t -> !t.hasNonNull("consumed_at") && !t.hasNonNull("deleted_at"))) {
            long at = Store.parseDate(t.path("to_send_at").asText(null));
            if (at < 0 || at > now) continue;
            ObjectNode room = s.room(t.path("room_id").asInt());
            t.put("consumed_at", Store.now());
            if (room == null) continue;
            ObjectNode m = s.newMessage(room.path("room_id").asInt(), s.professional().path("hash").asText(), "string", t.path("message").asText(), null);
            m.put("auto", 1);
            room.put("updated_at", m.path("createdAt").asText());
            sockets.toRoom(room, "message", s.publicMessage(m));
        }
    }
}
