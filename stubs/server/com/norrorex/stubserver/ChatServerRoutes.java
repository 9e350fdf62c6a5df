package com.norrorex.stubserver;

import static com.norrorex.stubserver.Api.Auth.BEARER;
import static com.norrorex.stubserver.Api.Auth.NONE;
import static com.norrorex.stubserver.ProRoutes.data;
import static com.norrorex.stubserver.ProRoutes.message;

import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Stand-in server (part of stubs/server): the smaller hosts. ChatApi on chat-server.example, the downloads of
 * chat-server.app.example, CallsRestApi on sdk.calls.example, StatusCheckerApi on checks.status.example and
 * BusinessIntelligenceApi on bi-gateway.example.
 */
final class ChatServerRoutes {
    private ChatServerRoutes() {
    }

    static void register(Api.Routes r, Store s, Sockets sockets) {
        // ChatApi
        r.add("PUT", "chat-server.example", "api/users/{professionalId}", BEARER, req -> {
            ObjectNode pro = ProRoutes.profile(s, req);
            if (!req.param("professionalId").equals(pro.path("id").asText())) throw Api.notFound("user " + req.param("professionalId"));
            String text = req.query("auto_message");
            if (text == null) s.professional().putNull("auto_message");
            else s.professional().put("auto_message", text);
            return null;
        });
        r.add("PUT", "chat-server.example", "api/actions/banPatient", BEARER, req -> {
            ObjectNode room = s.requireRoom(Integer.parseInt(req.requireQuery("room_id")));
            String hash = req.requireQuery("hash");
            if (!hash.equalsIgnoreCase(room.path("meta").path("hash").asText())) throw Api.notFound("patient " + hash + " in room");
            ProRoutes.ban(s, sockets, hash, req.query("reason"), !"0".equals(req.query.getOrDefault("banned", "1")));
            return null;
        });

        // Downloads: the URLs the server puts in image and file messages.
        r.add("GET", "chat-server.app.example", "getimage", NONE, req -> {
            String id = req.requireQuery("id");
            ObjectNode m = s.require("messages", "messageId", id, "image " + id);
            if (!"image".equals(m.path("type").asText())) throw Api.notFound("image " + id);
            byte[] bytes = s.blobs.computeIfAbsent(id, Media::png);
            return Api.Reply.bytes(Media.isPng(bytes) ? "image/png" : "image/jpeg", bytes);
        });
        // The professionals' avatars: a picture for each stored avatar URL.
        r.add("GET", "chat-server.app.example", "avatars/{file}", NONE, req -> {
            java.util.List<ObjectNode> pros = s.where("professionals", p -> true);
            pros.add(s.professional());
            for (ObjectNode p : pros) {
                if (p.path("avatar").asText("").endsWith("/avatars/" + req.param("file"))) return Api.Reply.bytes("image/png", Media.png(req.param("file")));
            }
            throw Api.notFound("avatar " + req.param("file"));
        });
        r.add("GET", "chat-server.app.example", "getfile", BEARER, req -> {
            String id = req.requireQuery("id");
            ObjectNode m = s.require("messages", "messageId", id, "file " + id);
            if (!"file".equals(m.path("type").asText())) throw Api.notFound("file " + id);
            byte[] bytes = s.blobs.get(id);
            if (bytes == null) {
                bytes = Media.pdf(m.path("fileName").asText("file"), java.util.List.of("Sent in room " + m.path("roomId").asInt()));
                s.blobs.put(id, bytes);
            }
            String name = m.path("fileName").asText("");
            return Api.Reply.bytes(name.endsWith(".pdf") ? "application/pdf" : "application/octet-stream", bytes);
        });

        // The public medical history link of getMedicalHistoryUrl: a PDF of what is stored, while the patient shares it.
        r.add("GET", "chat-server.app.example", "medical-history", NONE, req -> {
            ObjectNode p = s.requirePatient(req.requireQuery("hash"));
            if (!p.path("has_public_medical_history").asBoolean(false)) throw Api.notFound("public medical history");
            String hash = p.path("hash").asText();
            java.util.List<String> lines = new java.util.ArrayList<>();
            lines.add("Patient: " + s.fullName(p) + " (" + p.path("birth_date").asText("") + ")");
            for (String name : new String[]{"allergies", "diseases", "medications"}) {
                lines.add(name + ":");
                for (com.fasterxml.jackson.databind.JsonNode x : ProChatRoutes.history(s, name, hash)) {
                    lines.add("  - " + x.path("name").asText() + " " + x.path("description").asText(x.path("posology").asText("")));
                }
            }
            return Api.Reply.bytes("application/pdf", Media.pdf("Medical history", lines));
        });

        // CallsRestApi
        for (String[] action : new String[][]{{"hang-up", "rejected"}, {"reject", "rejected"}, {"pick-up", "picked_up"}}) {
            r.add("POST", "sdk.calls.example", "v1/calls/{call}/" + action[0], BEARER, req -> {
                ObjectNode call = s.require("calls", "uuid", req.param("call"), "call " + req.param("call"));
                String status = call.path("status").asText();
                if (action[1].equals("picked_up") ? !status.equals("requested") : !status.matches("requested|picked_up")) {
                    throw new Api.Fail(409, "conflict", "call is " + status);
                }
                if (req.body != null && req.body.has("permissions")) call.set("permissions", req.body.get("permissions"));
                ProChatRoutes.endCall(s, sockets, call, action[0].equals("hang-up") ? "finished" : action[1]);
                return null;
            });
        }

        // StatusCheckerApi: 200 while the user has a socket connected, 404 otherwise.
        r.add("POST", "checks.status.example", "online-checker", BEARER, req -> {
            String hash = req.requireBodyText("hash");
            if (!sockets.isOnline(hash)) throw Api.notFound("online user " + hash);
            ObjectNode out = ProRoutes.message("online");
            out.put("hash", hash);
            return out;
        });

        // BusinessIntelligenceApi (signed with X-API-Key by BIInterceptor): the events are kept, in order.
        r.add("POST", "bi-gateway.example", "default/biapiproQueueActivity", Api.Auth.API_KEY, req -> {
            ObjectNode event = req.body().deepCopy();
            event.put("received_at", Store.now());
            s.add("bi_events", event);
            return data(message("queued"));
        });
        // What was queued, read back with the same key.
        r.add("GET", "bi-gateway.example", "default/biapiproQueueActivity", Api.Auth.API_KEY, req -> s.list("bi_events"));
    }
}
