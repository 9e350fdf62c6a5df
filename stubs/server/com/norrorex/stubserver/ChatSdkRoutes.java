package com.norrorex.stubserver;

import static com.norrorex.stubserver.Api.Auth.API_KEY;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Stand-in server (part of stubs/server): the chat SDK's three APIs (chat/data/network/api), as the patient's side of
 * the rooms the seed holds. The SDK sends the host's API key on every call and, once authenticated, the patient's
 * token ("Bearer <token>"), which these routes resolve themselves: a patient's own data on hosts the professional
 * APIs don't share.
 * <ul>
 * <li>sdk.chat-api.example/v1: authenticate (a patient's code: contact_id or hash), installation, user, unread count,
 * professionals (the professional of each of the patient's rooms, in the SDK's Professional shape), a room, and the
 * patient's allergies, diseases, medications, prescriptions and reports (PDF downloads).</li>
 * <li>doctors.chat-api.example/v1: the patient's appointments (accept, decline, dismiss, pay with 3-D Secure), saved
 * cards and their registration (through the provider pages of {@link ChatPaymentRoutes}), read receipts.</li>
 * <li>notifications.chat-api.example/v1: the device's push token.</li>
 * </ul>
 * Appointment changes go to both members' sockets as the chat's appointment_* events.
 */
final class ChatSdkRoutes {
    static final String SDK = "sdk.chat-api.example";
    static final String DOCTORS = "doctors.chat-api.example";
    static final String NOTIFICATIONS = "notifications.chat-api.example";

    private ChatSdkRoutes() {
    }

    static void register(Api.Routes r, Store s, Sockets sockets) {
        // ---------- session
        r.add("POST", SDK, "v1/authenticate", API_KEY, req -> {
            String code = req.requireBodyText("code");
            ObjectNode patient = s.find("patients", "contact_id", code);
            if (patient == null) patient = s.patient(code);
            if (patient == null) throw new Api.Fail(401, "unknown", "unknown code");
            ObjectNode out = Api.JSON.createObjectNode();
            out.put("access_token", patient.path("token").asText());
            out.put("token_type", "Bearer");
            return out;
        });
        r.add("POST", SDK, "v1/deauthenticate", API_KEY, req -> {
            patient(s, req).put("token", "patient-" + UUID.randomUUID());
            return null;
        });
        r.add("PUT", SDK, "v1/installation", API_KEY, req -> {
            ObjectNode body = (ObjectNode) req.body();
            if (body.path("installation_uuid").asText("").isEmpty()) throw new Api.Fail(422, "validation", "installation_uuid is required");
            s.remove("installations", "installation_uuid", body.path("installation_uuid").asText());
            ObjectNode record = body.deepCopy();
            record.put("updated_at", Store.now());
            s.add("installations", record);
            return null;
        });
        r.add("GET", SDK, "v1/user", API_KEY, req -> {
            ObjectNode patient = patient(s, req);
            ObjectNode user = Api.JSON.createObjectNode();
            user.put("hash", patient.path("hash").asText());
            user.put("name", s.fullName(patient));
            user.set("birth_date", patient.get("birth_date"));
            user.set("gender", patient.get("gender"));
            user.set("email", patient.get("email"));
            return data(user);
        });
        r.add("GET", SDK, "v1/messages/unread", API_KEY, req -> {
            ObjectNode patient = patient(s, req);
            int total = 0;
            for (ObjectNode room : rooms(s, patient)) total += unread(s, room, patient);
            ObjectNode out = Api.JSON.createObjectNode();
            out.putObject("meta").put("total", total);
            return out;
        });

        // ---------- professionals and rooms
        r.add("GET", SDK, "v1/professionals", API_KEY, req -> professionals(s, sockets, req, patient(s, req)));
        r.add("GET", DOCTORS, "v1/professionals", API_KEY, req -> professionals(s, sockets, req, patient(s, req)));
        r.add("GET", SDK, "v1/professionals/{hash}", API_KEY, req -> {
            ObjectNode patient = patient(s, req);
            ObjectNode pro = s.professional();
            if (!pro.path("hash").asText().equals(req.param("hash")) || rooms(s, patient).isEmpty()) {
                throw Api.notFound("professional " + req.param("hash"));
            }
            ObjectNode profile = Api.JSON.createObjectNode();
            profile.put("hash", pro.path("hash").asText());
            profile.put("speciality_id", pro.path("speciality_id").asText());
            profile.put("name", s.fullName(pro));
            profile.set("avatar", pro.get("avatar"));
            profile.set("title", pro.get("speciality_alias"));
            profile.set("overview", pro.get("description"));
            profile.set("status", pro.get("status"));
            return data(profile);
        });
        r.add("GET", SDK, "v1/rooms/{id}", API_KEY, req -> data(memberRoomView(s, req, patient(s, req), req.intParam("id"))));
        r.add("POST", DOCTORS, "v1/rooms/{id}/read", API_KEY, req -> {
            ObjectNode patient = patient(s, req);
            ObjectNode room = memberRoom(s, patient, req.intParam("id"));
            String me = patient.path("hash").asText();
            for (ObjectNode m : s.messages(room.path("room_id").asInt())) {
                if (!me.equals(m.path("fromUserHash").asText()) && m.path("status").asInt() < 3) {
                    m.put("status", 3);
                    m.put("updatedAt", Store.now());
                    sockets.toRoom(room, "messageStatus", s.publicMessage(m));
                }
            }
            return null;
        });

        // ---------- medical history
        records(r, s, "allergies", "allergy", new String[]{"name", "severity", "description"});
        records(r, s, "diseases", "disease", new String[]{"name", "description", "diagnosis_date", "resolution_date"});
        records(r, s, "medications", "medication", new String[]{"name", "posology", "description"});
        r.add("GET", SDK, "v1/prescriptions", API_KEY, req -> {
            ObjectNode patient = patient(s, req);
            ArrayNode list = Api.JSON.createArrayNode();
            for (ObjectNode p : prescriptions(s, patient)) {
                ObjectNode out = list.addObject();
                out.set("uuid", p.get("uuid"));
                out.set("professional", p.get("professional"));
                out.set("active_substances", p.get("active_substances"));
                out.set("prescribed_at", p.get("prescribed_at"));
            }
            return data(list);
        });
        r.add("GET", SDK, "v1/prescriptions/{uuid}/download", API_KEY, req -> {
            ObjectNode patient = patient(s, req);
            for (ObjectNode p : prescriptions(s, patient)) {
                if (p.path("uuid").asText().equals(req.param("uuid"))) {
                    List<String> lines = new ArrayList<>();
                    lines.add(p.path("professional").path("name").asText(""));
                    for (JsonNode substance : p.path("active_substances")) lines.add(substance.asText());
                    return Api.Reply.bytes("application/pdf", Media.pdf("Prescription " + p.path("uuid").asText(), lines));
                }
            }
            throw Api.notFound("prescription " + req.param("uuid"));
        });
        r.add("GET", SDK, "v1/reports", API_KEY, req -> {
            String me = patient(s, req).path("hash").asText();
            ArrayNode list = Api.JSON.createArrayNode();
            for (ObjectNode rep : s.where("reports", x -> me.equals(x.path("customer_hash").asText()) && x.path("is_public").asBoolean(true))) {
                ObjectNode out = rep.deepCopy();
                out.remove("customer_hash");
                list.add(out);
            }
            return data(list);
        });
        r.add("GET", SDK, "v1/reports/{uuid}/download", API_KEY, req -> {
            String me = patient(s, req).path("hash").asText();
            ObjectNode rep = s.require("reports", "uuid", req.param("uuid"), "report " + req.param("uuid"));
            if (!me.equals(rep.path("customer_hash").asText())) throw Api.notFound("report " + req.param("uuid"));
            if (!rep.path("download_available").asBoolean(false)) throw new Api.Fail(409, "unknown", "report not downloadable");
            List<String> lines = new ArrayList<>();
            for (String f : new String[]{"subjective_data", "objective_data", "analysis", "plan"}) lines.add(rep.path(f).asText(""));
            return Api.Reply.bytes("application/pdf", Media.pdf("Report " + rep.path("uuid").asText(), lines));
        });

        // ---------- appointments and payment
        r.add("GET", DOCTORS, "v1/appointments", API_KEY, req -> {
            ObjectNode patient = patient(s, req);
            ArrayNode list = Api.JSON.createArrayNode();
            for (ObjectNode room : rooms(s, patient)) {
                int id = room.path("room_id").asInt();
                for (ObjectNode a : s.where("appointments", a -> a.path("room_id").asInt() == id && !a.path("dismissed").asBoolean(false))) {
                    list.add(appointmentView(a));
                }
            }
            return data(list);
        });
        r.add("GET", DOCTORS, "v1/appointments/{id}", API_KEY, req -> data(appointmentView(appointment(s, patient(s, req), req.param("id")))));
        r.add("POST", DOCTORS, "v1/appointments/{id}/pay", API_KEY, req -> {
            ObjectNode patient = patient(s, req);
            ObjectNode a = appointment(s, patient, req.param("id"));
            if (!a.path("status").asText().matches("pending|unpaid")) throw new Api.Fail(409, "payment", "appointment is " + a.path("status").asText());
            String provider = provider(a);
            if (a.path("price").asInt(0) + a.path("fee").asInt(0) + a.path("tpv_fee").asInt(0) == 0) {
                // nothing to charge: taken without a card or 3-D Secure
                a.put("status", "accepted");
                emit(s, sockets, a, "appointment_accepted");
                return data(Api.JSON.createObjectNode().put("secure_mode_required", false));
            }
            if (!"mercadopago".equals(provider)) {
                String cardId = req.bodyText("card_id");
                String me = patient.path("hash").asText();
                ObjectNode card = s.find("credit_cards", "id", cardId);
                if (card == null || !me.equals(card.path("customer_hash").asText())) throw new Api.Fail(422, "card", "unknown card");
            }
            String transactionId = UUID.randomUUID().toString();
            a.put("transaction_id", transactionId);
            ObjectNode verification = Api.JSON.createObjectNode();
            verification.put("secure_mode_required", true);
            verification.put("secure_mode_redirect_url", ChatPaymentRoutes.secureModeUrl(req, transactionId));
            return data(verification);
        });
        r.add("POST", DOCTORS, "v1/appointments/{id}/accept", API_KEY, req -> {
            ObjectNode a = appointment(s, patient(s, req), req.param("id"));
            if (!a.path("status").asText().matches("pending|unpaid")) throw new Api.Fail(409, "payment", "appointment is " + a.path("status").asText());
            String transactionId = req.requireBodyText("transaction_id");
            if (!transactionId.equals(a.path("transaction_id").asText(null))) throw new Api.Fail(422, "_3ds", "unknown transaction");
            if (!transactionId.equals(a.path("authenticated_transaction_id").asText(null))) throw new Api.Fail(422, "_3ds", "3-D Secure authentication failed");
            a.put("status", "accepted");
            a.put("paid_at", Store.now());
            emit(s, sockets, a, "appointment_accepted");
            return null;
        });
        r.add("POST", DOCTORS, "v1/appointments/{id}/decline", API_KEY, req -> {
            ObjectNode a = appointment(s, patient(s, req), req.param("id"));
            if (!a.path("status").asText().matches("pending|unpaid")) throw new Api.Fail(409, "unknown", "appointment is " + a.path("status").asText());
            a.put("status", "declined");
            emit(s, sockets, a, "appointment_declined");
            return null;
        });
        r.add("POST", DOCTORS, "v1/appointments/{id}/dismiss", API_KEY, req -> {
            appointment(s, patient(s, req), req.param("id")).put("dismissed", true);
            return null;
        });
        r.add("GET", DOCTORS, "v1/credit-cards", API_KEY, req -> {
            String me = patient(s, req).path("hash").asText();
            String currency = req.requireQuery("currency");
            ArrayNode list = Api.JSON.createArrayNode();
            for (ObjectNode card : s.where("credit_cards", c -> me.equals(c.path("customer_hash").asText()) && currency.equalsIgnoreCase(c.path("currency").asText()))) {
                ObjectNode out = list.addObject();
                out.set("id", card.get("id"));
                out.set("number", card.get("number"));
                out.set("expiration_date", card.get("expiration_date"));
                out.set("provider", card.get("provider"));
            }
            return data(list);
        });
        r.add("POST", DOCTORS, "v1/credit-cards/registrations", API_KEY, req -> {
            ObjectNode patient = patient(s, req);
            String currency = req.requireBodyText("currency");
            ObjectNode registration = Api.JSON.createObjectNode();
            registration.put("registration_id", UUID.randomUUID().toString());
            registration.put("customer_hash", patient.path("hash").asText());
            registration.put("currency", currency.toUpperCase(Locale.ROOT));
            registration.put("access_key", UUID.randomUUID().toString());
            registration.put("preregistration_data", UUID.randomUUID().toString());
            s.add("card_registrations", registration);
            ObjectNode out = Api.JSON.createObjectNode();
            out.set("registration_id", registration.get("registration_id"));
            out.set("access_key", registration.get("access_key"));
            out.set("preregistration_data", registration.get("preregistration_data"));
            out.put("card_registration_url", ChatPaymentRoutes.cardRegistrationUrl(req));
            return data(out);
        });
        r.add("PUT", DOCTORS, "v1/credit-cards/registrations/{id}", API_KEY, req -> {
            String me = patient(s, req).path("hash").asText();
            ObjectNode registration = s.require("card_registrations", "registration_id", req.param("id"), "card registration");
            if (!me.equals(registration.path("customer_hash").asText())) throw Api.notFound("card registration");
            ObjectNode token = ChatPaymentRoutes.cardOfRegistration(s, req.bodyText("registration_data"));
            if (token == null || !registration.path("preregistration_data").asText().equals(token.path("preregistration_data").asText())) {
                throw new Api.Fail(422, "card", "the card was refused");
            }
            ObjectNode card = Api.JSON.createObjectNode();
            card.put("id", "card-" + UUID.randomUUID());
            card.put("customer_hash", me);
            card.set("currency", registration.get("currency"));
            card.set("number", token.get("number"));
            card.set("expiration_date", token.get("expiration_date"));
            card.set("provider", token.get("provider"));
            s.add("credit_cards", card);
            s.remove("card_registrations", "registration_id", req.param("id"));
            return null;
        });

        // ---------- push token
        r.add("POST", NOTIFICATIONS, "v1/push-tokens", API_KEY, req -> {
            String me = patient(s, req).path("hash").asText();
            String token = req.requireBodyText("token");
            s.remove("push_tokens", "token", token);
            ObjectNode record = ((ObjectNode) req.body()).deepCopy();
            record.put("user_hash", me);
            s.add("push_tokens", record);
            return null;
        });
        r.add("DELETE", NOTIFICATIONS, "v1/push-tokens/{token}", API_KEY, req -> {
            String me = patient(s, req).path("hash").asText();
            ObjectNode record = s.find("push_tokens", "token", req.param("token"));
            if (record == null || !me.equals(record.path("user_hash").asText())) throw Api.notFound("push token");
            s.remove("push_tokens", "token", req.param("token"));
            return null;
        });
    }

    /** The patient the call's bearer token belongs to; 401 without one. */
    private static ObjectNode patient(Store s, Api.Req req) {
        String header = req.headers.get("authorization");
        if (header != null) {
            for (String value : header.split("\n")) {
                String v = value.trim();
                if (v.regionMatches(true, 0, "Bearer ", 0, 7)) {
                    ObjectNode patient = s.patient(s.userOfToken(v.substring(7).trim()));
                    if (patient != null) return patient;
                }
            }
        }
        throw new Api.Fail(401, "unauthorized", "missing or unknown patient token");
    }

    /** The patient's rooms with the professional, oldest first. */
    private static List<ObjectNode> rooms(Store s, ObjectNode patient) {
        String me = patient.path("hash").asText();
        return s.where("rooms", room -> me.equals(room.path("meta").path("hash").asText()));
    }

    private static ObjectNode memberRoom(Store s, ObjectNode patient, int roomId) {
        ObjectNode room = s.requireRoom(roomId);
        if (!patient.path("hash").asText().equals(room.path("meta").path("hash").asText())) throw Api.notFound("room " + roomId);
        return room;
    }

    /** A room as the SDK's RoomRemoteModel reads it, counted from the patient's side, its appointment with its provider. */
    private static ObjectNode memberRoomView(Store s, Api.Req req, ObjectNode patient, int roomId) {
        ObjectNode room = memberRoom(s, patient, roomId);
        ObjectNode view = s.roomView(room);
        view.put("pending_messages", unread(s, room, patient));
        view.put("pendingMessages", unread(s, room, patient));
        ObjectNode pro = s.professional();
        view.put("title", s.fullName(pro));
        view.set("avatar", pro.get("avatar"));
        ObjectNode current = s.currentAppointment(roomId);
        if (current != null && !current.path("dismissed").asBoolean(false)) {
            ((ObjectNode) view.get("current_appointment")).put("payment_provider", provider(current));
        } else {
            view.putNull("current_appointment");
        }
        return view;
    }

    private static int unread(Store s, ObjectNode room, ObjectNode patient) {
        String me = patient.path("hash").asText();
        int pending = 0;
        for (ObjectNode m : s.messages(room.path("room_id").asInt())) {
            if (!me.equals(m.path("fromUserHash").asText()) && m.path("status").asInt() < 3) pending++;
        }
        return pending;
    }

    /**
     * The professional of each of the patient's rooms in the SDK's Professional shape (Gson reads it by property
     * name; active_absence, is_available and schedule_description by their keys).
     */
    private static ObjectNode professionals(Store s, Sockets sockets, Api.Req req, ObjectNode patient) {
        ArrayNode list = Api.JSON.createArrayNode();
        ObjectNode pro = s.professional();
        String hash = pro.path("hash").asText();
        for (ObjectNode room : rooms(s, patient)) {
            int roomId = room.path("room_id").asInt();
            ObjectNode p = list.addObject();
            p.put("id", pro.path("id").asLong());
            p.put("hash", hash);
            p.put("status", sockets.isOnline(hash) ? pro.path("presence").asText("online") : pro.path("presence").asText("offline"));
            JsonNode absence = room.get("professional_active_absence");
            p.set("active_absence", absence == null || absence.isNull() ? null : absence);
            p.put("is_available", "accepted".equals(room.path("status").asText()));
            p.set("avatar", pro.get("avatar"));
            p.put("name", s.fullName(pro));
            p.put("title", pro.path("speciality_alias").asText(""));
            p.put("titleHtml", pro.path("speciality_alias").asText(""));
            p.put("overview", pro.path("description").asText(""));
            p.put("onHolidays", Store.parseDate(pro.path("absent_until").asText(null)) > System.currentTimeMillis());
            p.putNull("saturated");
            p.put("timezone", pro.path("timezone").asText("Europe/Madrid"));
            p.put("timezoneOffset", ZoneId.of(pro.path("timezone").asText("Europe/Madrid")).getRules().getOffset(Instant.now()).getTotalSeconds() / 60);
            p.putNull("nextConnectionAt");
            p.putNull("nextDisconnectionAt");
            ObjectNode r = p.putObject("room");
            r.put("id", roomId);
            ObjectNode last = s.lastMessage(roomId);
            if (last != null) {
                ObjectNode lm = r.putObject("lastMessage");
                lm.set("messageId", last.get("messageId"));
                lm.set("string", last.get("string"));
                lm.set("type", last.get("type"));
                lm.put("status", last.path("status").asInt());
                lm.set("createdAt", last.get("createdAt"));
            } else {
                r.putNull("lastMessage");
            }
            r.put("pendingMessages", unread(s, room, patient));
            r.set("status", room.get("status"));
            ObjectNode current = s.currentAppointment(roomId);
            if (current != null && !current.path("dismissed").asBoolean(false)) {
                ObjectNode a = r.putObject("currentAppointment");
                a.set("id", current.get("id"));
                a.put("type", current.path("type").asText().toUpperCase(Locale.ROOT));
                a.put("status", current.path("status").asText().toUpperCase(Locale.ROOT));
                a.put("startDate", iso(current.path("start_date").asText(null)));
                String provider = provider(current);
                if (provider != null) a.put("paymentProvider", provider.toUpperCase(Locale.ROOT));
            } else {
                r.putNull("currentAppointment");
            }
            ObjectNode speciality = p.putObject("speciality");
            speciality.put("id", pro.path("speciality_id").asInt());
            speciality.set("name", pro.get("speciality_alias"));
            p.set("collegiateNumber", pro.get("collegiate_number"));
            p.set("schedules", pro.has("schedule_gaps") ? pro.get("schedule_gaps") : Api.JSON.createArrayNode());
            p.putNull("schedule_description");
            p.set("license", pro.get("license"));
            p.put("validationStatus", pro.path("status").asText().toUpperCase(Locale.ROOT));
        }
        return data(list);
    }

    /** CRUD of one of the patient's medical-history collections: list (one page), create, update, delete. */
    private static void records(Api.Routes r, Store s, String collection, String what, String[] fields) {
        r.add("GET", SDK, "v1/" + collection, API_KEY, req -> {
            String me = patient(s, req).path("hash").asText();
            ArrayNode list = Api.JSON.createArrayNode();
            for (ObjectNode rec : s.where(collection, x -> me.equals(x.path("customer_hash").asText()) && x.path("deleted_at").isNull())) {
                list.add(record(rec, fields));
            }
            ObjectNode out = data(list);
            out.put("total", list.size());
            out.put("per_page", Math.max(list.size(), 1));
            out.put("current_page", 1);
            out.put("last_page", 1);
            out.put("from", list.isEmpty() ? 0 : 1);
            out.put("to", list.size());
            out.putNull("next_page_url");
            out.putNull("prev_page_url");
            return out;
        });
        r.add("POST", SDK, "v1/" + collection, API_KEY, req -> {
            String me = patient(s, req).path("hash").asText();
            req.requireBodyText("name");
            ObjectNode rec = Api.JSON.createObjectNode();
            rec.put("id", s.nextId(collection, "id"));
            rec.put("customer_hash", me);
            copy(req.body(), rec, fields);
            rec.put("created_at", Store.now());
            rec.put("updated_at", Store.now());
            rec.putNull("deleted_at");
            s.add(collection, rec);
            return data(record(rec, fields));
        });
        r.add("PUT", SDK, "v1/" + collection + "/{id}", API_KEY, req -> {
            ObjectNode rec = own(s, req, collection, what);
            req.requireBodyText("name");
            copy(req.body(), rec, fields);
            rec.put("updated_at", Store.now());
            return data(record(rec, fields));
        });
        r.add("DELETE", SDK, "v1/" + collection + "/{id}", API_KEY, req -> {
            own(s, req, collection, what).put("deleted_at", Store.now());
            return null;
        });
    }

    private static ObjectNode own(Store s, Api.Req req, String collection, String what) {
        String me = patient(s, req).path("hash").asText();
        ObjectNode rec = s.require(collection, "id", req.param("id"), what + " " + req.param("id"));
        if (!me.equals(rec.path("customer_hash").asText()) || !rec.path("deleted_at").isNull()) throw Api.notFound(what + " " + req.param("id"));
        return rec;
    }

    private static void copy(JsonNode body, ObjectNode rec, String[] fields) {
        for (String f : fields) if (body.has(f)) rec.set(f, body.get(f));
    }

    /** A record as the SDK's External* models read it; dates as "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'". */
    private static ObjectNode record(ObjectNode rec, String[] fields) {
        ObjectNode out = Api.JSON.createObjectNode();
        out.set("id", rec.get("id"));
        for (String f : fields) {
            JsonNode v = rec.get(f);
            if (f.endsWith("_date") && v != null && !v.isNull()) {
                long at = Store.parseDate(v.asText());
                if (at < 0) at = Store.parseDate(v.asText() + " 00:00:00");
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                out.put(f, at < 0 ? null : format.format(new Date(at)));
            } else {
                out.set(f, v);
            }
        }
        return out;
    }

    private static List<ObjectNode> prescriptions(Store s, ObjectNode patient) {
        List<Integer> ids = new ArrayList<>();
        for (ObjectNode room : rooms(s, patient)) ids.add(room.path("room_id").asInt());
        return s.where("prescriptions", p -> ids.contains(p.path("room_id").asInt()));
    }

    private static ObjectNode appointment(Store s, ObjectNode patient, String id) {
        ObjectNode a = s.require("appointments", "id", id, "appointment " + id);
        memberRoom(s, patient, a.path("room_id").asInt());
        return a;
    }

    /** The SDK's payment providers: mangopay or mercadopago; the professional's provider, else mangopay. */
    private static String provider(ObjectNode a) {
        String p = a.path("provider").asText("");
        return p.equalsIgnoreCase("mercadopago") ? "mercadopago" : "mangopay";
    }

    /** An appointment as AppointmentRemoteModel reads it. */
    private static ObjectNode appointmentView(ObjectNode a) {
        ObjectNode out = Api.JSON.createObjectNode();
        for (String f : new String[]{"id", "type", "status", "start_date", "price", "fee", "tpv_fee", "currency", "from", "created_at"}) {
            out.set(f, a.get(f));
        }
        out.put("payment_provider", provider(a));
        return out;
    }

    /** appointment_*: the appointment as the chat's AppointmentRoom.fromJson reads it, to both members. */
    private static void emit(Store s, Sockets sockets, ObjectNode a, String event) {
        ObjectNode room = s.room(a.path("room_id").asInt());
        if (room == null) return;
        ObjectNode out = appointmentView(a);
        sockets.toRoom(room, event, out);
    }

    private static String iso(String date) {
        long at = Store.parseDate(date);
        return at < 0 ? null : Instant.ofEpochMilli(at).toString();
    }

    private static ObjectNode data(JsonNode value) {
        ObjectNode out = Api.JSON.createObjectNode();
        out.set("data", value);
        return out;
    }
}
