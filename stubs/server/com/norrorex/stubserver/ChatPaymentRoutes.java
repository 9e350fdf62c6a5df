package com.norrorex.stubserver;

import static com.norrorex.stubserver.Api.Auth.NONE;

import com.fasterxml.jackson.databind.node.ObjectNode;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.YearMonth;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in server (part of stubs/server): the payment provider's pages that the chat SDK's appointment payment
 * opens outside its own APIs (chat/presentation/features/appointment): the 3-D Secure page (secure.provider.example),
 * which declines (it answers unpaid; a test may set it to authenticate, StubServer.authenticateSecureMode) and ends on
 * the success URL the app waits for (www.provider.example/?transactionId=...), the terms page
 * (api.provider.example/api/terms) and the card tokenizer the card registration posts the card to
 * (tokenizer.provider.example/cards). The pages are plain HTML. The payment and card-registration routes of the
 * doctors API hand out these pages' addresses through {@link #secureModeUrl} and {@link #cardRegistrationUrl}, and read
 * a tokenized card back with {@link #cardOfRegistration}.
 */
final class ChatPaymentRoutes {
    static final String SECURE_HOST = "secure.provider.example";
    static final String SUCCESS_HOST = "www.provider.example";
    static final String TERMS_HOST = "api.provider.example";
    static final String TOKENIZER_HOST = "tokenizer.provider.example";

    private ChatPaymentRoutes() {
    }

    static void register(Api.Routes r, Store s, Sockets sockets) {
        // 3-D Secure: the bank's page, which declines (authenticates only when a test set it to) and ends on the
        // success URL with the transaction id either way; accept takes an authenticated transaction only
        r.add("GET", SECURE_HOST, "3ds", NONE, req -> {
            String id = req.requireQuery("transactionId");
            ObjectNode appointment = s.find("appointments", "transaction_id", id);
            if (appointment != null && s.secureModeAuthenticates) appointment.put("authenticated_transaction_id", id);
            String success = "/" + SUCCESS_HOST + "/?transactionId=" + enc(id) + "&payment_id=" + enc(id);
            return html("3-D Secure", "<meta http-equiv=\"refresh\" content=\"0; url=" + success + "\">"
                + "<p>Payment " + esc(id) + (s.secureModeAuthenticates ? " authenticated" : " declined by the bank") + ".</p>"
                + "<p><a id=\"continue\" href=\"" + success + "\">Continue</a></p>");
        });
        r.add("GET", SUCCESS_HOST, "", NONE, req -> html("Payment confirmed", "<p>Payment confirmed.</p>"));
        r.add("GET", TERMS_HOST, "api/terms", NONE, req ->
            html("Terms and conditions", "<p lang=\"" + esc(req.query("lang")) + "\">Terms and conditions of the payment service.</p>"));

        // the card tokenizer: a form post of the card; answers data=<token>, or errorCode=<code> for a bad card
        r.add("POST", TOKENIZER_HOST, "cards", NONE, req -> {
            Map<String, String> form = form(req.rawBody);
            String number = form.getOrDefault("cardNumber", "");
            String expiry = form.getOrDefault("cardExpirationDate", "");
            String cvx = form.getOrDefault("cardCvx", "");
            String error = cardError(number, expiry, cvx);
            if (error != null || form.get("accessKeyRef") == null || form.get("data") == null) {
                return text("errorCode=" + (error != null ? error : "02625"));
            }
            ObjectNode token = Api.JSON.createObjectNode();
            token.put("token", UUID.randomUUID().toString());
            token.put("preregistration_data", form.get("data"));
            token.put("number", number.substring(0, 6) + "XXXXXX" + number.substring(number.length() - 4));
            token.put("expiration_date", expiry.substring(0, 2) + "/" + expiry.substring(2));
            token.put("provider", number.startsWith("4") ? "VISA" : "MASTERCARD");
            s.add("card_tokens", token);
            return text("data=" + token.path("token").asText());
        });
    }

    /** The 3-D Secure page of a payment, on the server the request came to. */
    static String secureModeUrl(Api.Req req, String transactionId) {
        return base(req) + "/" + SECURE_HOST + "/3ds?transactionId=" + enc(transactionId);
    }

    /** Where a card registration posts the card, on the server the request came to. */
    static String cardRegistrationUrl(Api.Req req) {
        return base(req) + "/" + TOKENIZER_HOST + "/cards";
    }

    /** The card the tokenizer answered with registrationData ("data=<token>"): number, expiration_date, provider; null if unknown. */
    static ObjectNode cardOfRegistration(Store s, String registrationData) {
        if (registrationData == null || !registrationData.startsWith("data=")) return null;
        return s.find("card_tokens", "token", registrationData.substring(5));
    }

    /** A provider's error code for a card it refuses: a number that isn't a Visa/Mastercard passing the Luhn check, a past or malformed MMyy expiry, a CVX that isn't 3 digits. */
    private static String cardError(String number, String expiry, String cvx) {
        if (!number.matches("(4\\d{15})|(5[1-5]\\d{14})") || !luhn(number)) return "105202";
        if (!expiry.matches("(0[1-9]|1[0-2])\\d\\d")) return "105203";
        YearMonth until = YearMonth.of(2000 + Integer.parseInt(expiry.substring(2)), Integer.parseInt(expiry.substring(0, 2)));
        if (until.isBefore(YearMonth.now())) return "105203";
        if (!cvx.matches("\\d{3}")) return "105204";
        return null;
    }

    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    private static Map<String, String> form(byte[] body) {
        Map<String, String> out = new LinkedHashMap<>();
        for (String pair : Api.utf8(body).split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            out.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    /** The server the request came to (http://host:port). */
    static String base(Api.Req req) {
        String host = req.headers.get("host");
        return "http://" + (host == null ? "127.0.0.1" : host.split("\n")[0]);
    }

    private static Api.Reply html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body>"
            + body + "</body></html>";
        return Api.Reply.bytes("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static Api.Reply text(String body) {
        return Api.Reply.bytes("text/plain; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static String enc(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    private static String esc(String value) {
        return value == null ? "" : value.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }
}
