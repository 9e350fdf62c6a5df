/*
 * Every route handler shares one Store and changes its records in place. Most JSON replies are
 * wrapped by data() under a "data" key, and profile reads return deep copies. check only succeeds
 * after login-sms or login-whatsapp has stored a code for the same prefix-plus-phone string, and a
 * matching code is removed once used. It sets new tokens, which logout and profile deletion remove
 * again. ban updates the patient and each room whose meta hash matches, pushing each room's new
 * status through Sockets.
 */
package com.norrorex.stubserver;

import static com.norrorex.stubserver.Api.Auth.API_KEY;
import static com.norrorex.stubserver.Api.Auth.BEARER;
import static com.norrorex.stubserver.Api.Auth.NONE;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in server (part of stubs/server): NorrorexProApi, host api.pro.example (sign-in, the professional's
 * profile, onboarding lists, config, installations, ban, logout), its absolute summary URL on
 * chat.service.example, and the profile's PDF and QR on web.clinic.example.
 */
final class ProRoutes {
    static final String HOST = "api.pro.example";
    /** The host of the professionals' public pages (share.to_patient.public_profile_url). */
    static final String WEB = "web.clinic.example";
    private static final SecureRandom RANDOM = new SecureRandom();

    private ProRoutes() {
    }

    static void register(Api.Routes r, Store s, Sockets sockets) {
        r.add("POST", HOST, "pro/v1/login-sms", API_KEY, req -> sendCode(s, req, "sms"));
        r.add("POST", HOST, "pro/v1/login-whatsapp", API_KEY, req -> sendCode(s, req, "whatsapp"));
        r.add("POST", HOST, "pro/v1/check", API_KEY, req -> checkCode(s, req));

        r.add("GET", HOST, "pro/v1/license/organization/centers", BEARER, req -> data(s.list("centers")));
        r.add("GET", HOST, "pro/v1/profile", BEARER, req -> data(profile(s, req)));
        r.add("PUT", HOST, "pro/v1/profile", BEARER, req -> data(putProfile(s, req)));
        r.add("DELETE", HOST, "pro/v1/profile", BEARER, req -> {
            profile(s, req);
            s.professional().put("deleted_at", Store.now());
            endSession(s);
            return null;
        });
        r.add("GET", HOST, "pro/v1/onboarding/specialities", BEARER, req -> data(s.list("professions")));
        r.add("GET", HOST, "pro/v1/onboarding/countries", BEARER, req -> data(s.list("countries")));
        r.add("GET", HOST, "pro/v1/onboarding/regions", BEARER, req -> data(s.list("regions")));
        r.add("GET", HOST, "pro/v1/professionals/{hash}/profile", BEARER, req -> data(publicProfile(s, req.param("hash"))));
        // The profile's public_profile_pdf and qrcode (My profile's QR screen shows the one and saves the other).
        r.add("GET", WEB, "p/{hash}/profile.pdf", NONE, req -> {
            ObjectNode p = publicProfile(s, req.param("hash"));
            JsonNode a = p.path("address");
            List<String> lines = new ArrayList<>();
            lines.add("Speciality: " + p.path("speciality").path("alias").asText(""));
            lines.add("Collegiate number: " + p.path("collegiate_number").asText(""));
            lines.add("Address: " + a.path("name").asText("") + ", " + a.path("street").asText("") + ", " + a.path("postal_code").asText("") + " " + a.path("city").asText(""));
            lines.add(p.path("description").asText(""));
            lines.add("Profile: " + publicLink(s, req.param("hash")));
            return Api.Reply.bytes("application/pdf", Media.pdf(p.path("full_name").asText(), lines));
        });
        r.add("GET", WEB, "p/{hash}/qrcode.png", NONE, req -> Api.Reply.bytes("image/png", Media.png(publicLink(s, req.param("hash")))));

        r.add("GET", HOST, "api/v2/config", API_KEY, req -> {
            req.requireQuery("os_name");
            return data(s.object("config"));
        });
        r.add("POST", HOST, "api/installations", API_KEY, req -> {
            String guid = req.requireQuery("installation_guid");
            ObjectNode inst = s.find("installations", "installation_guid", guid);
            if (inst == null) inst = s.add("installations", Api.JSON.createObjectNode());
            for (Map.Entry<String, String> q : req.query.entrySet()) inst.put(q.getKey(), q.getValue());
            inst.put("updated_at", Store.now());
            ObjectNode out = Api.JSON.createObjectNode();
            out.put("installation_guid", guid);
            return data(out);
        });

        r.add("POST", HOST, "pro/v1/customers/{customerHash}/ban", BEARER, req -> {
            String reason = req.body == null ? null : req.bodyText("reason");
            ban(s, sockets, req.param("customerHash"), reason, true);
            return message("patient banned");
        });
        r.add("POST", HOST, "pro/v1/logout", BEARER, req -> {
            if (req.body != null && req.body.isObject()) {
                Iterator<JsonNode> values = req.body.elements();
                while (values.hasNext()) {
                    String token = values.next().asText();
                    s.where("push_tokens", t -> token.equals(t.path("token").asText())).forEach(t -> s.remove("push_tokens", "token", token));
                }
            }
            endSession(s);
            return null;
        });

        // The absolute @Url of NorrorexProApi.getProSummary.
        r.add("GET", "chat.service.example", "professionals/v1/professionals/{hash}/rooms/summary", BEARER, req -> {
            String hash = req.param("hash");
            ObjectNode room = s.where("rooms", x -> "professional".equals(x.path("type").asText())
                && hash.equalsIgnoreCase(x.path("meta").path("hash").asText())).stream().findFirst().orElse(null);
            if (room == null) throw Api.notFound("room with professional " + hash);
            int id = room.path("room_id").asInt();
            ObjectNode out = Api.JSON.createObjectNode();
            out.put("id", id);
            out.put("status", room.path("status").asText());
            out.put("images_count", s.where("messages", m -> m.path("roomId").asInt() == id && "image".equals(m.path("type").asText())
                && !m.hasNonNull("deletedAt")).size());
            out.put("tracking_messages_count", s.where("tracking_messages", t -> t.path("room_id").asInt() == id && !t.hasNonNull("deleted_at")).size());
            return data(out);
        });
    }

    static ObjectNode data(JsonNode value) {
        ObjectNode out = Api.JSON.createObjectNode();
        out.set("data", value);
        return out;
    }

    static ObjectNode message(String text) {
        ObjectNode out = Api.JSON.createObjectNode();
        out.put("message", text);
        return out;
    }

    private static String phoneOf(JsonNode body) {
        return body.path("phone_prefix").asText("") + body.path("phone").asText("");
    }

    /** login-sms / login-whatsapp: a new random code for a known phone, "sent" by printing it. */
    private static Object sendCode(Store s, Api.Req req, String channel) {
        req.requireBodyText("phone");
        String phone = phoneOf(req.body());
        ObjectNode account = s.account();
        if (!phone.equals(phoneOf(account)) || s.professional().hasNonNull("deleted_at")) {
            throw Api.notFound("professional with phone " + phone);
        }
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        s.pendingCodes.put(phone, code);
        System.out.println("[stub server] " + channel + " to " + phone + ": verification code " + code);
        ObjectNode out = Api.JSON.createObjectNode();
        out.put("channel", channel);
        out.put("sent", true);
        return data(out);
    }

    /** check: the code sent to the phone gives fresh tokens (the old ones stop working) and the professional. */
    private static Object checkCode(Store s, Api.Req req) {
        String phone = phoneOf(req.body());
        String code = req.requireBodyText("verification_code");
        String expected = s.pendingCodes.get(phone);
        if (expected == null || !expected.equals(code)) throw new Api.Fail(422, "invalid_code", "the verification code is not valid");
        s.pendingCodes.remove(phone);
        ObjectNode account = s.account();
        account.put("access_token", "at-" + UUID.randomUUID());
        account.put("chat_access_token", "ct-" + UUID.randomUUID());
        String guid = req.bodyText("installation_guid");
        if (guid != null) account.put("installation_guid", guid);
        ObjectNode out = Api.JSON.createObjectNode();
        out.put("access_token", account.get("access_token").asText());
        out.put("chat_access_token", account.get("chat_access_token").asText());
        out.set("professional", s.professional().deepCopy());
        return data(out);
    }

    private static void endSession(Store s) {
        s.account().remove("access_token");
        s.account().remove("chat_access_token");
    }

    /** The professional's own profile; only the professional's token reads it. */
    static ObjectNode profile(Store s, Api.Req req) {
        ObjectNode pro = s.professional();
        if (!pro.path("hash").asText().equals(req.userHash)) throw new Api.Fail(403, "forbidden", "not a professional");
        return pro.deepCopy();
    }

    private static ObjectNode putProfile(Store s, Api.Req req) {
        profile(s, req);
        ObjectNode pro = s.professional();
        JsonNode body = req.body();
        String[] top = {"first_name", "last_name", "email", "speciality_id", "collegiate_number", "nationality", "region",
            "primary_validation_document_url", "id_document", "selfie", "description", "avatar", "work_practice_country"};
        for (String f : top) if (body.hasNonNull(f)) pro.set(f, body.get(f));
        ObjectNode work = pro.with("work");
        for (String f : new String[]{"work_center_name", "work_address", "work_city", "work_postal_code", "work_tax_id"}) {
            if (body.hasNonNull(f)) work.set(f, body.get(f));
        }
        if (body.hasNonNull("speciality_id")) {
            int id = body.get("speciality_id").asInt();
            for (JsonNode profession : s.list("professions")) {
                for (JsonNode sp : profession.path("specialities")) if (sp.path("id").asInt() == id) pro.put("speciality_alias", sp.path("name").asText());
            }
        }
        pro.put("name", (pro.path("first_name").asText("") + " " + pro.path("last_name").asText("")).trim());
        ObjectNode onboarding = pro.with("onboarding_status");
        onboarding.put("basic_info", has(pro, "first_name") && has(pro, "last_name") && has(pro, "email"));
        onboarding.put("identity_info", has(pro, "id_document") && has(pro, "nationality"));
        onboarding.put("profession_info", pro.hasNonNull("speciality_id") && has(pro, "collegiate_number"));
        onboarding.put("profession_validation_info", has(pro, "primary_validation_document_url"));
        onboarding.put("selfie_provided", has(pro, "selfie"));
        pro.put("updated_at", Store.now());
        return pro.deepCopy();
    }

    private static boolean has(JsonNode n, String f) {
        return n.hasNonNull(f) && !n.get(f).asText().isEmpty();
    }

    /** A professional's public profile (the professional or one of the other professionals), as ProRoomProfileRemoteModel. */
    static ObjectNode publicProfile(Store s, String hash) {
        ObjectNode pro = s.professional().path("hash").asText().equalsIgnoreCase(hash) ? s.professional() : s.find("professionals", "hash", hash);
        if (pro == null) throw Api.notFound("professional " + hash);
        ObjectNode out = Api.JSON.createObjectNode();
        out.set("id", pro.get("id"));
        out.put("hash", pro.path("hash").asText());
        out.set("avatar", pro.get("avatar"));
        out.put("name", s.fullName(pro));
        out.put("full_name", (pro.path("title").asText("") + " " + s.fullName(pro)).trim());
        ObjectNode address = out.putObject("address");
        JsonNode work = pro.path("work");
        address.put("street", work.path("work_address").asText(null));
        address.put("city", work.path("work_city").asText(null));
        address.put("postal_code", work.path("work_postal_code").asText(null));
        address.put("country", pro.path("work_practice_country").asText(null));
        address.put("name", work.path("work_center_name").asText(null));
        out.set("collegiate_number", pro.get("collegiate_number"));
        ObjectNode speciality = out.putObject("speciality");
        speciality.put("alias", pro.path("speciality_alias").asText(null));
        speciality.put("color", pro.path("speciality_color").asText(null));
        out.set("languages", pro.get("languages"));
        out.set("description", pro.get("description"));
        ObjectNode services = out.putObject("services");
        services.put("has_immediate_service", pro.path("has_immediate_service").asInt(0) == 1);
        services.put("is_private_profile", pro.path("is_private_profile").asBoolean(false));
        out.set("centers", Api.JSON.valueToTree(pro.path("centers").findValuesAsText("name")));
        out.putObject("organization").set("logo", pro.path("license").path("organization").get("logo"));
        return out;
    }

    /** The link of a professional's public profile, which the profile's QR stands for. */
    private static String publicLink(Store s, String hash) {
        return ProChatRoutes.professionalRecord(s, hash).path("share").path("to_patient").path("public_profile_url").asText();
    }

    /** Bans (or lifts the ban of) a patient: the patient and each of the patient's rooms show it. */
    static void ban(Store s, Sockets sockets, String hash, String reason, boolean banned) {
        ObjectNode patient = s.requirePatient(hash);
        String now = Store.now();
        if (banned) {
            patient.put("banned_at", now);
            patient.put("ban_reason", reason);
        } else {
            patient.putNull("banned_at");
            patient.remove("ban_reason");
        }
        for (ObjectNode room : s.where("rooms", x -> hash.equalsIgnoreCase(x.path("meta").path("hash").asText()))) {
            ObjectNode meta = room.with("meta");
            if (banned) {
                meta.put("banned_at", now);
                room.put("status", "blocked");
                room.put("blocked_by", "professional");
            } else {
                meta.putNull("banned_at");
                room.put("status", "accepted");
                room.putNull("blocked_by");
            }
            room.put("updated_at", now);
            sockets.roomStatus(room, banned ? "room_rejected" : "room_accepted");
        }
    }
}
