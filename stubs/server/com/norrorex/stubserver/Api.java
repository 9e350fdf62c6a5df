package com.norrorex.stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in server (part of stubs/server): the small routing layer. A route is a method, the host the app's
 * committed URL names, a Retrofit-style path with {params}, the credential it needs, and a handler.
 */
final class Api {
    static final ObjectMapper JSON = new ObjectMapper();

    /** Which credential a route needs, after the app's interceptors turned its marker header into one. */
    enum Auth { NONE, API_KEY, BEARER }

    interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** One call as the handler sees it. */
    static final class Req {
        String method;
        String host;
        String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> headers = new LinkedHashMap<>();
        byte[] rawBody = new byte[0];
        JsonNode body;
        /** The hash of the user the bearer token belongs to (null on routes without a token). */
        String userHash;

        String param(String name) {
            return params.get(name);
        }

        int intParam(String name) {
            try {
                return Integer.parseInt(params.get(name));
            } catch (NumberFormatException e) {
                throw new Fail(400, "bad_request", name + " must be a number");
            }
        }

        String query(String name) {
            return query.get(name);
        }

        String requireQuery(String name) {
            String v = query.get(name);
            if (v == null || v.isEmpty()) throw new Fail(422, "validation", name + " is required");
            return v;
        }

        JsonNode body() {
            if (body == null || !body.isObject()) throw new Fail(400, "bad_request", "a JSON body is required");
            return body;
        }

        String bodyText(String field) {
            JsonNode v = body().get(field);
            return v == null || v.isNull() ? null : v.asText();
        }

        String requireBodyText(String field) {
            String v = bodyText(field);
            if (v == null || v.isEmpty()) throw new Fail(422, "validation", field + " is required");
            return v;
        }
    }

    /** A finished answer: status, content type and bytes. */
    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(int status, Object value) {
            try {
                return new Reply(status, "application/json", JSON.writeValueAsBytes(value));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        static Reply bytes(String contentType, byte[] body) {
            return new Reply(200, contentType, body);
        }
    }

    /** Thrown by a handler to answer with an error body the app's error mapper reads: {"error":{"type","message"}}. */
    static final class Fail extends RuntimeException {
        final int status;
        final String type;

        Fail(int status, String type, String message) {
            super(message);
            this.status = status;
            this.type = type;
        }

        Reply reply() {
            ObjectNode root = JSON.createObjectNode();
            ObjectNode error = root.putObject("error");
            error.put("type", type);
            error.put("message", getMessage());
            return Reply.json(status, root);
        }
    }

    static Fail notFound(String what) {
        return new Fail(404, "not_found", what + " not found");
    }

    static final class Route {
        final String method;
        final String host;
        final String[] segments;
        final Auth auth;
        final Handler handler;

        Route(String method, String host, String pattern, Auth auth, Handler handler) {
            this.method = method;
            this.host = host;
            this.segments = pattern.isEmpty() ? new String[0] : pattern.split("/");
            this.auth = auth;
            this.handler = handler;
        }

        /** The number of literal segments matched, or -1. More literal segments win over {params}. */
        int match(String[] path, Map<String, String> params) {
            if (path.length != segments.length) return -1;
            int literal = 0;
            Map<String, String> found = new LinkedHashMap<>();
            for (int i = 0; i < segments.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    found.put(s.substring(1, s.length() - 1), path[i]);
                } else if (s.equals(path[i])) {
                    literal++;
                } else {
                    return -1;
                }
            }
            params.putAll(found);
            return literal;
        }
    }

    /** The routes of every host; the routes files add to it. */
    static final class Routes {
        final List<Route> all = new ArrayList<>();

        void add(String method, String host, String pattern, Auth auth, Handler handler) {
            all.add(new Route(method, host, pattern, auth, handler));
        }

        /** Finds the route for a call; sets req.params. Null when no path matches; a 405 when only the method differs. */
        Route find(Req req) {
            String[] path = req.path.isEmpty() ? new String[0] : req.path.split("/");
            Route best = null;
            int bestScore = -1;
            boolean pathKnown = false;
            Map<String, String> bestParams = null;
            for (Route r : all) {
                if (!r.host.equals(req.host)) continue;
                Map<String, String> params = new LinkedHashMap<>();
                int score = r.match(path, params);
                if (score < 0) continue;
                pathKnown = true;
                if (!r.method.equals(req.method)) continue;
                if (score > bestScore) {
                    best = r;
                    bestScore = score;
                    bestParams = params;
                }
            }
            if (best == null && pathKnown) throw new Fail(405, "method_not_allowed", req.method + " not allowed on " + req.path);
            if (best != null) req.params.putAll(bestParams);
            return best;
        }
    }

    static String utf8(byte[] b) {
        return new String(b, StandardCharsets.UTF_8);
    }

    private Api() {
    }
}
