/*
 * Registers handlers that read and change the Store's records in place, so what one route writes
 * is what any route given the same Store reads next. register first seeds the diagnostic-test
 * catalogue only when the store lacks it and makes sure the prescription list exists, then
 * installs the account, appointment, presence, diagnostic and profile routes. Appointment moves
 * can be pushed to the appointment's room through Sockets, and a presence change sets the
 * professional's socket status. Appointments are kept in the seed's shape and reshaped into the
 * library's fields and status set by appointmentView on the way out. A diagnostic PDF takes two
 * calls: the download route puts a fresh token on the prescription, and the file route answers
 * only a request whose bearer header carries that token. Times in requests are ISO-8601 instants,
 * and a malformed one becomes a 422.
 */
package com.norrorex.stubserver;

import static com.norrorex.stubserver.Api.Auth.BEARER;
import static com.norrorex.stubserver.Api.Auth.NONE;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in server (part of stubs/server): host core.example, the API of the medi.quo.core stand-in
 * (stubs/lib/medi/quo/core; its paths and JSON are listed at the top of MediQuoAPIClient.kt). It serves the same
 * state as the other hosts: the professional, its account tokens, the appointments, professions, countries and
 * regions of the seed, plus a catalogue of diagnostic tests and their templates, added below, and the diagnostic-test
 * prescriptions made through it. Dates are ISO-8601 instants.
 */
final class CoreLibraryRoutes {
    static final String HOST = "core.example";

    private CoreLibraryRoutes() {
    }

    static void register(Api.Routes r, Store s, Sockets sockets) {
        if (!s.db.has("diagnostic_tests")) s.db.set("diagnostic_tests", read(CATALOG));
        s.list("diagnostic_test_prescriptions");

        r.add("GET", HOST, "v1/me", BEARER, req -> {
            JsonNode features = ProRoutes.profile(s, req).path("features");
            ObjectNode out = Api.JSON.createObjectNode();
            out.put("id", req.userHash);
            out.put("can_edit_profile", features.path("has_edit_profile").asBoolean(false));
            out.put("can_share_profile", features.path("invite").path("can_share_profile").asBoolean(false));
            return out;
        });
        r.add("POST", HOST, "v1/logout", BEARER, req -> {
            endSession(s);
            return null;
        });
        r.add("DELETE", HOST, "v1/me", BEARER, req -> {
            ProRoutes.profile(s, req);
            s.professional().put("deleted_at", Store.now());
            endSession(s);
            return null;
        });
        appointments(r, s, sockets);
        presence(r, s, sockets);
        diagnostics(r, s);
        profile(r, s);
    }

    private static void endSession(Store s) {
        s.account().remove("access_token");
        s.account().remove("chat_access_token");
    }

    // ---------- appointments: the seed's records, in the library's shape

    private static void appointments(Api.Routes r, Store s, Sockets sockets) {
        r.add("GET", HOST, "v1/appointments", BEARER, req -> {
            long from = millis(req.requireQuery("from")), to = millis(req.requireQuery("to"));
            ArrayNode out = Api.JSON.createArrayNode();
            for (ObjectNode a : inRange(s, from, to)) out.add(appointmentView(a));
            return out;
        });
        r.add("GET", HOST, "v1/appointments/booked-days", BEARER, req -> {
            long from = millis(req.requireQuery("from")), to = millis(req.requireQuery("to"));
            ArrayNode out = Api.JSON.createArrayNode();
            for (ObjectNode a : inRange(s, from, to)) out.add(instant(a.path("start_date").asText()));
            return out;
        });
        r.add("GET", HOST, "v1/appointments/{id}", BEARER, req -> appointmentView(appointment(s, req)));
        r.add("PUT", HOST, "v1/appointments/{id}/cancel", BEARER, req ->
            move(s, sockets, appointment(s, req), "pending|accepted", "cancelled", "appointment_cancelled"));
        r.add("PUT", HOST, "v1/appointments/{id}/no-show", BEARER, req ->
            move(s, sockets, appointment(s, req), "accepted|reporting", "no_show", null));
        r.add("PUT", HOST, "v1/appointments/{id}/reschedule", BEARER, req -> {
            ObjectNode a = appointment(s, req);
            long startsAt = millis(req.requireBodyText("starts_at"));
            if (startsAt <= System.currentTimeMillis()) throw new Api.Fail(422, "validation", "starts_at must be in the future");
            a.put("start_date", Store.date(startsAt));
            a.put("expires_at", Store.date(startsAt));
            a.put("type", "future");
            return move(s, sockets, a, "pending|accepted|expired", "pending", "appointment_rescheduled");
        });
    }

    private static ObjectNode appointment(Store s, Api.Req req) {
        return s.require("appointments", "id", req.param("id"), "appointment " + req.param("id"));
    }

    private static ObjectNode move(Store s, Sockets sockets, ObjectNode a, String from, String to, String event) {
        if (!a.path("status").asText().matches(from)) throw new Api.Fail(409, "conflict", "appointment is " + a.path("status").asText());
        a.put("status", to);
        a.put("updated_at", Store.now());
        ObjectNode room = s.room(a.path("room_id").asInt());
        if (event != null && room != null) sockets.toRoom(room, event, a);
        return appointmentView(a);
    }

    private static List<ObjectNode> inRange(Store s, long from, long to) {
        List<ObjectNode> out = s.where("appointments", a -> {
            long at = Store.parseDate(a.path("start_date").asText(null));
            return at >= from && at < to && !a.path("dismissed").asBoolean(false);
        });
        out.sort((a, b) -> Long.compare(Store.parseDate(a.path("start_date").asText()), Store.parseDate(b.path("start_date").asText())));
        return out;
    }

    private static ObjectNode appointmentView(ObjectNode a) {
        ObjectNode out = Api.JSON.createObjectNode();
        out.put("id", a.path("id").asText());
        out.put("room_id", a.path("room_id").asInt());
        out.put("starts_at", instant(a.path("start_date").asText()));
        String status = a.path("status").asText();
        out.put("status", status.matches("finished|free_of_charge|owed") ? "done" : status.matches("unpaid|no_show") ? "expired" : status);
        out.put("channel_type", "call".equals(a.path("appointment_type").asText()) ? "phone" : "video");
        ObjectNode patient = out.putObject("patient");
        patient.set("id", a.path("to").get("hash"));
        patient.set("name", a.path("to").get("name"));
        out.set("organization_id", a.path("organization").get("id"));
        out.set("organization_name", a.path("organization").get("name"));
        out.set("consultation_short_url", a.get("consultation_short_url"));
        return out;
    }

    // ---------- presence: the professional's status code, and an absence until a date

    private static void presence(Api.Routes r, Store s, Sockets sockets) {
        r.add("GET", HOST, "v1/presence", BEARER, req -> presenceView(ProRoutes.profile(s, req)));
        r.add("PUT", HOST, "v1/presence", BEARER, req -> {
            ProRoutes.profile(s, req);
            String status = req.requireBodyText("status");
            long until = "absent".equals(status) ? millis(req.requireBodyText("until")) : 0;
            if ("absent".equals(status) && until <= System.currentTimeMillis()) throw new Api.Fail(422, "validation", "until must be in the future");
            if (!status.matches("available|unavailable|absent")) throw new Api.Fail(422, "validation", "unknown status " + status);
            sockets.setProfileStatus("available".equals(status) ? 1 : 0);
            if (until > 0) s.professional().put("absent_until", Store.date(until)); else s.professional().remove("absent_until");
            return presenceView(s.professional());
        });
    }

    private static ObjectNode presenceView(ObjectNode pro) {
        ObjectNode out = Api.JSON.createObjectNode();
        long until = Store.parseDate(pro.path("absent_until").asText(null));
        if (until > System.currentTimeMillis()) {
            out.put("status", "absent");
            out.put("until", Instant.ofEpochMilli(until).toString());
        } else {
            out.put("status", pro.path("status_code").asInt(0) == 0 ? "unavailable" : "available");
        }
        return out;
    }

    // ---------- diagnostic tests: catalogue, templates, prescriptions and their PDF

    private static void diagnostics(Api.Routes r, Store s) {
        r.add("GET", HOST, "v1/diagnostics/categories", BEARER, req -> {
            ArrayNode out = Api.JSON.createArrayNode();
            for (JsonNode c : s.object("diagnostic_tests").path("categories")) {
                ObjectNode top = out.addObject().put("id", c.path("id").asText()).put("name", c.path("name").asText());
                ArrayNode children = top.putArray("children");
                for (JsonNode sub : c.path("children")) children.addObject().put("id", sub.path("id").asText()).put("name", sub.path("name").asText());
            }
            return out;
        });
        r.add("GET", HOST, "v1/diagnostics/categories/{id}/nodes", BEARER, req -> {
            for (JsonNode c : s.object("diagnostic_tests").path("categories")) {
                for (JsonNode sub : c.path("children")) {
                    if (!sub.path("id").asText().equals(req.param("id"))) continue;
                    ArrayNode out = Api.JSON.createArrayNode();
                    for (JsonNode node : sub.path("nodes")) out.add(nodeView(node));
                    return out;
                }
            }
            throw Api.notFound("category " + req.param("id"));
        });
        r.add("GET", HOST, "v1/diagnostics/templates", BEARER, req -> {
            ArrayNode out = Api.JSON.createArrayNode();
            for (JsonNode t : s.object("diagnostic_tests").path("templates")) {
                ObjectNode template = out.addObject().put("id", t.path("id").asText()).put("name", t.path("name").asText());
                ArrayNode items = template.putArray("items");
                for (JsonNode id : t.path("items")) items.add(item(s, id.asText()));
            }
            return out;
        });
        r.add("GET", HOST, "v1/patients/{patient}/diagnostics", BEARER, req -> {
            s.requirePatient(req.param("patient"));
            ArrayNode out = Api.JSON.createArrayNode();
            for (ObjectNode p : s.where("diagnostic_test_prescriptions", p -> p.path("patient").asText().equals(req.param("patient")))) {
                out.add(prescriptionView(p));
            }
            return out;
        });
        r.add("POST", HOST, "v1/patients/{patient}/diagnostics", BEARER, req -> {
            s.requirePatient(req.param("patient"));
            JsonNode groups = req.body().path("groups");
            if (groups.size() == 0) throw new Api.Fail(422, "validation", "a prescription needs at least one group");
            ObjectNode p = Api.JSON.createObjectNode();
            String id = UUID.randomUUID().toString();
            List<String> names = new ArrayList<>();
            ArrayNode kept = p.putArray("groups");
            for (JsonNode g : groups) {
                boolean laterality = false, sessions = false;
                ArrayNode items = Api.JSON.createArrayNode();
                for (JsonNode itemId : g.path("items")) {
                    ObjectNode item = item(s, itemId.asText());
                    laterality |= item.path("requires_laterality").asBoolean();
                    sessions |= item.path("requires_sessions").asBoolean();
                    items.add(item);
                }
                if (items.size() == 0) throw new Api.Fail(422, "validation", "group " + g.path("id").asText() + " has no items");
                if (laterality && !g.hasNonNull("laterality")) throw new Api.Fail(422, "validation", "group " + g.path("id").asText() + " needs laterality");
                if (!laterality && sessions && !g.hasNonNull("sessions")) throw new Api.Fail(422, "validation", "group " + g.path("id").asText() + " needs sessions");
                ObjectNode group = kept.addObject();
                group.put("name", items.get(0).path("group").path("name").asText());
                group.set("items", items);
                for (String f : new String[]{"observation", "laterality", "sessions"}) group.set(f, g.get(f));
                if (g.hasNonNull("report")) s.blobs.put("diagnostic-report:" + id + ":" + names.size(), Base64.getDecoder().decode(g.get("report").asText()));
                names.add(group.path("name").asText());
            }
            p.put("id", id);
            p.put("patient", req.param("patient"));
            p.set("contact_id", req.body().get("contact_id"));
            p.set("template_id", req.body().get("template_id"));
            p.put("name", String.join(", ", names));
            p.put("created_at", Store.now());
            p.put("professional_name", s.fullName(s.professional()));
            s.add("diagnostic_test_prescriptions", p);
            return prescriptionView(p);
        });
        r.add("GET", HOST, "v1/diagnostics/{id}/download", BEARER, req -> {
            ObjectNode p = s.require("diagnostic_test_prescriptions", "id", req.param("id"), "prescription " + req.param("id"));
            p.put("download_token", UUID.randomUUID().toString());
            ObjectNode out = Api.JSON.createObjectNode();
            out.put("url", "https://" + HOST + "/v1/files/diagnostics/" + p.path("id").asText() + ".pdf");
            out.put("token", p.path("download_token").asText());
            return out;
        });
        // The download link answers only to the token handed out with it.
        r.add("GET", HOST, "v1/files/diagnostics/{file}", NONE, req -> {
            ObjectNode p = s.require("diagnostic_test_prescriptions", "id", req.param("file").replaceAll("\\.pdf$", ""), "file " + req.param("file"));
            String token = p.path("download_token").asText(null);
            if (token == null || !("Bearer " + token).equals(req.headers.get("authorization"))) throw new Api.Fail(401, "unauthorized", "missing or unknown download token");
            List<String> lines = new ArrayList<>();
            lines.add(p.path("professional_name").asText() + ", " + p.path("created_at").asText());
            for (JsonNode g : p.path("groups")) {
                List<String> items = new ArrayList<>();
                for (JsonNode item : g.path("items")) items.add(item.path("name").asText());
                lines.add(g.path("name").asText() + ": " + String.join(", ", items));
                for (String f : new String[]{"laterality", "sessions", "observation"}) if (g.hasNonNull(f)) lines.add("  " + f + ": " + g.get(f).asText());
            }
            return Api.Reply.bytes("application/pdf", Media.pdf(p.path("name").asText(), lines));
        });
    }

    /** A node of the third level with its items in full. */
    private static ObjectNode nodeView(JsonNode node) {
        ObjectNode out = Api.JSON.createObjectNode();
        out.set("parent", node.get("parent"));
        ArrayNode items = out.putArray("items");
        for (JsonNode item : node.path("items")) items.add(itemView(item, node.get("parent")));
        ArrayNode children = out.putArray("children");
        for (JsonNode child : node.path("children")) children.add(nodeView(child));
        return out;
    }

    private static ObjectNode itemView(JsonNode item, JsonNode group) {
        ObjectNode out = Api.JSON.createObjectNode();
        out.put("id", item.path("id").asText());
        out.put("name", item.path("name").asText());
        out.set("group", group);
        out.put("requires_laterality", item.path("requires_laterality").asBoolean(false));
        out.put("requires_sessions", item.path("requires_sessions").asBoolean(false));
        return out;
    }

    /** A catalogue item by id, with its group: a 422 for an id the catalogue does not hold. */
    private static ObjectNode item(Store s, String id) {
        List<JsonNode> nodes = new ArrayList<>();
        for (JsonNode c : s.object("diagnostic_tests").path("categories")) for (JsonNode sub : c.path("children")) sub.path("nodes").forEach(nodes::add);
        for (int i = 0; i < nodes.size(); i++) {
            JsonNode node = nodes.get(i);
            for (JsonNode item : node.path("items")) if (item.path("id").asText().equals(id)) return itemView(item, node.get("parent"));
            node.path("children").forEach(nodes::add);
        }
        throw new Api.Fail(422, "validation", "unknown diagnostic test " + id);
    }

    private static ObjectNode prescriptionView(ObjectNode p) {
        ObjectNode out = Api.JSON.createObjectNode();
        out.put("id", p.path("id").asText());
        out.put("name", p.path("name").asText());
        out.put("created_at", instant(p.path("created_at").asText()));
        out.put("professional_name", p.path("professional_name").asText());
        out.put("has_pdf", true);
        return out;
    }

    // ---------- profile: the professional's record, its options, and the update with its validation

    private static void profile(Api.Routes r, Store s) {
        r.add("GET", HOST, "v1/profile", BEARER, req -> profileView(s, ProRoutes.profile(s, req)));
        r.add("GET", HOST, "v1/profile/options", BEARER, req -> {
            ObjectNode out = Api.JSON.createObjectNode();
            ArrayNode countries = out.putArray("countries");
            for (JsonNode c : s.list("countries")) {
                ObjectNode country = countries.addObject().put("id", c.path("key").asText()).put("name", c.path("name").asText());
                ArrayNode regions = country.putArray("regions");
                // The seed's regions are Spain's.
                if ("ES".equals(c.path("key").asText())) {
                    for (JsonNode g : s.list("regions")) regions.addObject().put("id", g.path("key").asText()).put("name", g.path("name").asText());
                }
            }
            ArrayNode professions = out.putArray("professions");
            for (JsonNode p : s.list("professions")) {
                ObjectNode profession = professions.addObject().put("id", p.path("id").asText()).put("name", p.path("name").asText());
                ArrayNode specialities = profession.putArray("specialities");
                for (JsonNode sp : p.path("specialities")) specialities.addObject().put("id", sp.path("id").asText()).put("name", sp.path("name").asText());
            }
            return out;
        });
        r.add("PUT", HOST, "v1/profile", BEARER, req -> {
            ProRoutes.profile(s, req);
            JsonNode b = req.body();
            JsonNode profession = null;
            for (JsonNode p : s.list("professions")) if (p.path("id").asText().equals(b.path("profession").asText())) profession = p;
            boolean collegiated = b.path("is_collegiated").asBoolean(false);
            if (blank(b, "first_name")) throw invalid("empty_name");
            if (blank(b, "last_name")) throw invalid("empty_last_name");
            if (blank(b, "email")) throw invalid("empty_email");
            if (blank(b, "working_country")) throw invalid("empty_working_country");
            if (profession == null) throw invalid("empty_profession");
            if (profession.path("specialities").size() > 0 && blank(b, "speciality")) throw invalid("empty_speciality");
            if (blank(b, "speciality_alias")) throw invalid("empty_visible_profile");
            if (collegiated && blank(b, "collegial_number")) throw invalid("empty_collegial_number");
            if (collegiated && "ES".equals(b.path("working_country").asText()) && blank(b, "collegial_region")) throw invalid("empty_collegial_region");
            ObjectNode pro = s.professional();
            for (String f : new String[]{"first_name", "last_name", "email", "gender", "speciality_alias", "description"}) pro.set(f, b.get(f));
            pro.put("name", (b.path("first_name").asText() + " " + b.path("last_name").asText()).trim());
            pro.set("work_practice_country", b.get("working_country"));
            if (blank(b, "speciality")) pro.putNull("speciality_id"); else pro.put("speciality_id", b.path("speciality").asInt());
            pro.put("collegiate_number", collegiated ? b.path("collegial_number").asText() : null);
            pro.put("region", collegiated ? b.path("collegial_region").asText(null) : null);
            pro.put("updated_at", Store.now());
            return profileView(s, pro);
        });
    }

    private static boolean blank(JsonNode b, String field) {
        return !b.hasNonNull(field) || b.get(field).asText().trim().isEmpty();
    }

    private static Api.Fail invalid(String code) {
        return new Api.Fail(422, code, code.replace('_', ' '));
    }

    private static ObjectNode profileView(Store s, ObjectNode pro) {
        ObjectNode out = Api.JSON.createObjectNode();
        out.put("name", s.fullName(pro));
        for (String f : new String[]{"first_name", "last_name", "email", "gender", "speciality_alias", "description"}) out.put(f, pro.path(f).asText(""));
        out.put("license_name", pro.path("license").path("display_name").asText(""));
        out.put("avatar_url", pro.hasNonNull("avatar") ? s.committed(pro.get("avatar").asText()) : null);
        out.set("license_logo_url", pro.path("license").get("logo"));
        out.set("profile_pdf_url", pro.get("public_profile_pdf"));
        out.set("profile_url", pro.path("share").path("to_patient").get("public_profile_url"));
        out.set("qr_code_url", pro.get("qrcode"));
        out.set("working_country", pro.get("work_practice_country"));
        String speciality = pro.hasNonNull("speciality_id") ? pro.get("speciality_id").asText() : null;
        out.put("speciality", speciality);
        out.putNull("profession");
        for (JsonNode p : s.list("professions")) {
            for (JsonNode sp : p.path("specialities")) if (sp.path("id").asText().equals(speciality)) out.put("profession", p.path("id").asText());
        }
        out.put("is_collegiated", !pro.path("collegiate_number").asText("").isEmpty());
        out.put("collegial_number", pro.path("collegiate_number").asText(""));
        out.set("collegial_region", pro.get("region"));
        return out;
    }

    // ---------- time and seed

    private static long millis(String iso) {
        try {
            return Instant.parse(iso).toEpochMilli();
        } catch (RuntimeException e) {
            throw new Api.Fail(422, "validation", "not an ISO-8601 instant: " + iso);
        }
    }

    private static String instant(String storeDate) {
        return Instant.ofEpochMilli(Store.parseDate(storeDate)).toString();
    }

    private static JsonNode read(String json) {
        try {
            return Api.JSON.readTree(json);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Categories, two levels, then the nodes of the third (an item's group is its node's parent); templates list item ids. */
    private static final String CATALOG = """
        {"categories": [
          {"id": "img", "name": "Diagnóstico por imagen", "children": [
            {"id": "img-rx", "name": "Radiología", "nodes": [
              {"parent": {"id": "rx-limbs", "name": "Extremidades"}, "items": [
                {"id": "rx-knee", "name": "Radiografía de rodilla", "requires_laterality": true},
                {"id": "rx-hand", "name": "Radiografía de mano", "requires_laterality": true}],
               "children": [
                {"parent": {"id": "rx-spine", "name": "Columna"}, "items": [
                  {"id": "rx-lumbar", "name": "Radiografía de columna lumbar"},
                  {"id": "rx-cervical", "name": "Radiografía de columna cervical"}], "children": []}]},
              {"parent": {"id": "rx-chest", "name": "Tórax"}, "items": [
                {"id": "rx-chest-pa", "name": "Radiografía de tórax PA"}], "children": []}]},
            {"id": "img-us", "name": "Ecografía", "nodes": [
              {"parent": {"id": "us-abdomen", "name": "Abdomen"}, "items": [
                {"id": "us-abdominal", "name": "Ecografía abdominal"}], "children": []}]}]},
          {"id": "lab", "name": "Laboratorio", "children": [
            {"id": "lab-blood", "name": "Análisis de sangre", "nodes": [
              {"parent": {"id": "blood-basic", "name": "Básico"}, "items": [
                {"id": "blood-count", "name": "Hemograma"},
                {"id": "blood-glucose", "name": "Glucosa"}], "children": []}]}]},
          {"id": "rehab", "name": "Rehabilitación", "children": [
            {"id": "rehab-physio", "name": "Fisioterapia", "nodes": [
              {"parent": {"id": "physio", "name": "Fisioterapia"}, "items": [
                {"id": "physio-back", "name": "Fisioterapia de espalda", "requires_sessions": true},
                {"id": "physio-knee", "name": "Fisioterapia de rodilla", "requires_sessions": true}], "children": []}]}]}],
         "templates": [
          {"id": "tpl-knee", "name": "Control de rodilla", "items": ["rx-knee", "physio-knee"]},
          {"id": "tpl-blood", "name": "Analítica básica", "items": ["blood-count", "blood-glucose"]}]}
        """;
}
