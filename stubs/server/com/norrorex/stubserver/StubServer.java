package com.norrorex.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * STAND-IN for the app's servers, which can't be had here: the REST hosts of the Retrofit interfaces
 * (api.pro.example, chat.pro.example, chat-server.example, sdk.calls.example, checks.status.example, bi-gateway.example,
 * chat.service.example), the download host chat-server.app.example, the professional's public PDF and QR (web.clinic.example),
 * the e-prescription page (eprescription.clinic.example), and the socket.io chat/user socket.
 * <p>
 * It keeps its state in memory, seeded from stubs/server/seed.json, stores what is posted, returns what is stored
 * and emits the socket events that follow. The app points at it through one setting, the system property
 * {@code norrorex.server=http://127.0.0.1:P} (com.norrorex.core.ServerSetting): a committed URL
 * {@code https://api.pro.example/v1/x} becomes {@code http://127.0.0.1:P/api.pro.example/v1/x}, so HTTP calls are
 * routed by their first path segment (the committed host) and then the Retrofit path; socket.io is on port P+1.
 */
public final class StubServer {
    /** The hosts a patient's token may call too (the professional APIs answer only the professional). */
    private static final Set<String> PATIENT_HOSTS = Set.of("sdk.calls.example", "chat-server.app.example", "checks.status.example");
    private final Store store;
    private final HttpServer http;
    private final ExecutorService executor;
    private final Sockets sockets;
    private final ScheduledExecutorService clock;
    private final Api.Routes routes = new Api.Routes();
    private final int port;

    private StubServer(int port) throws IOException {
        this.port = port;
        this.store = Store.load(url());
        this.sockets = new Sockets(store, port + 1);
        ProRoutes.register(routes, store, sockets);
        ProChatRoutes.register(routes, store, sockets);
        ChatServerRoutes.register(routes, store, sockets);
        ChatSdkRoutes.register(routes, store, sockets);
        CoreLibraryRoutes.register(routes, store, sockets);
        ChatPaymentRoutes.register(routes, store, sockets);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        clock = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "stub-server-clock");
            t.setDaemon(true);
            return t;
        });
    }

    /** Starts on httpPort (0: a free port) with socket.io on httpPort + 1. */
    public static StubServer start(int httpPort) {
        for (int attempt = 1; ; attempt++) {
            StubServer server = null;
            try {
                server = new StubServer(httpPort == 0 ? freePair() : httpPort);
                server.sockets.start();
                server.http.start();
                server.clock.scheduleWithFixedDelay(server::tick, 1, 1, TimeUnit.SECONDS);
                return server;
            } catch (Exception e) {
                // netty throws its BindException unchecked; whatever was opened is closed again
                if (server != null) {
                    try {
                        server.stop();
                    } catch (RuntimeException closing) {
                        e.addSuppressed(closing);
                    }
                }
                if (httpPort != 0 || attempt >= 5) throw new IllegalStateException("stub server could not start", e);
            }
        }
    }

    /** http://127.0.0.1:P, the value for -Dnorrorex.server. */
    public String url() {
        return "http://127.0.0.1:" + port;
    }

    /** The verification code last sent to a phone (the one printed), or null: what the user reads on the phone. */
    public String sentCode(String phone) {
        synchronized (store) {
            return store.pendingCodes.get(phone);
        }
    }

    /** What happens with time: due scheduled (tracking) messages are sent, unanswered appointments expire. */
    private void tick() {
        try {
            synchronized (store) {
                ProChatRoutes.deliverDue(store, sockets);
                ProChatRoutes.expireDue(store, sockets);
            }
        } catch (RuntimeException e) {
            System.err.println("[stub server] " + e);
        }
    }

    /** The payment provider's 3-D Secure page authenticates (true) or declines (false, as the server starts); for tests alone. */
    public void authenticateSecureMode(boolean authenticates) {
        synchronized (store) {
            store.secureModeAuthenticates = authenticates;
        }
    }

    public void stop() {
        clock.shutdownNow();
        http.stop(0);
        executor.shutdownNow();
        sockets.stop();
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server: " + server.url() + " (socket.io on port " + (server.port + 1) + ")");
        System.out.println("run the app with -Dnorrorex.server=" + server.url());
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }

    /** A port P with P and P + 1 both free on the loopback address. */
    private static int freePair() throws IOException {
        for (int tries = 0; tries < 50; tries++) {
            int p;
            try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                p = s.getLocalPort();
            }
            if (p >= 65535) continue;
            try (ServerSocket a = new ServerSocket(p, 1, InetAddress.getLoopbackAddress());
                 ServerSocket b = new ServerSocket(p + 1, 1, InetAddress.getLoopbackAddress())) {
                return p;
            } catch (IOException busy) {
                // try another pair
            }
        }
        throw new IOException("no free pair of ports");
    }

    // ---------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        Api.Reply reply;
        try {
            reply = dispatch(ex);
        } catch (Api.Fail f) {
            reply = f.reply();
        } catch (Exception e) {
            reply = new Api.Fail(500, "unknown", String.valueOf(e)).reply();
        }
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        boolean empty = reply.body.length == 0 || "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(reply.status, empty ? -1 : reply.body.length);
        if (!empty) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body);
            }
        }
        ex.close();
    }

    private Api.Reply dispatch(HttpExchange ex) throws Exception {
        Api.Req req = new Api.Req();
        req.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        String raw = ex.getRequestURI().getRawPath();
        String trimmed = raw.replaceAll("^/+", "").replaceAll("/+$", "");
        int slash = trimmed.indexOf('/');
        req.host = slash < 0 ? trimmed : trimmed.substring(0, slash);
        String rest = slash < 0 ? "" : trimmed.substring(slash + 1);
        StringBuilder path = new StringBuilder();
        for (String seg : rest.split("/")) {
            if (seg.isEmpty()) continue;
            if (path.length() > 0) path.append('/');
            path.append(URLDecoder.decode(seg.replace("+", "%2B"), StandardCharsets.UTF_8));
        }
        req.path = path.toString();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                req.query.put(k, v);
            }
        }
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            req.headers.put(h.getKey().toLowerCase(Locale.ROOT), String.join("\n", h.getValue()));
        }
        try (InputStream in = ex.getRequestBody()) {
            req.rawBody = in.readAllBytes();
        }
        if (req.rawBody.length > 0 && (req.headers.getOrDefault("content-type", "").contains("json") || req.rawBody[0] == '{' || req.rawBody[0] == '[')) {
            try {
                req.body = Api.JSON.readTree(req.rawBody);
            } catch (IOException e) {
                throw new Api.Fail(400, "bad_request", "malformed JSON body");
            }
        }

        Api.Route route = routes.find(req);
        if (route == null) throw new Api.Fail(404, "not_found", "no endpoint " + req.method + " " + req.host + "/" + req.path);
        synchronized (store) {
            authorize(route, req);
            Object out = route.handler.handle(req);
            if (out instanceof Api.Reply) return (Api.Reply) out;
            if (out == null) return new Api.Reply(200, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
            return Api.Reply.json(200, out);
        }
    }

    /** Refuses a call without the credential its route needs, as the real servers do: 401. */
    private void authorize(Api.Route route, Api.Req req) {
        switch (route.auth) {
            case NONE:
                return;
            case API_KEY: {
                String key = req.headers.get("apikey");
                if (key == null) key = req.headers.get("x-api-key");
                if (key == null || !store.isApiKey(key.split("\n")[0])) throw new Api.Fail(401, "unauthorized", "missing or unknown apiKey");
                return;
            }
            case BEARER: {
                String header = req.headers.get("authorization");
                if (header != null) {
                    for (String value : header.split("\n")) {
                        for (String part : value.split(",")) {
                            String v = part.trim();
                            if (v.regionMatches(true, 0, "Bearer ", 0, 7)) {
                                String user = store.userOfToken(v.substring(7).trim());
                                if (user != null) {
                                    if (!PATIENT_HOSTS.contains(route.host) && !user.equals(store.professional().path("hash").asText())) {
                                        throw new Api.Fail(403, "forbidden", "a professional's endpoint");
                                    }
                                    req.userHash = user;
                                    return;
                                }
                            }
                        }
                    }
                }
                throw new Api.Fail(401, "unauthorized", "missing or unknown bearer token");
            }
            default:
                throw new IllegalStateException(String.valueOf(route.auth));
        }
    }
}
