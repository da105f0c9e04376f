// Stand-in for the app's backend (its address is hidden): a small HTTP server on 127.0.0.1 with the routes the app calls.
// Point the app at it with the system property nony.api.base (see unnamed.Endpoints).
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Routes (all POST; the session rides in the Cookie header as SESSION_TOKEN=...):
 * /api/session creates a session for the signed-in user of the body ({"user": {...}}, else 403) and answers {"session_token", "csrf_token"};
 * /api/devices answers {"limit", "active", "devices"} of the session;
 * /api/release frees one seat and answers {"active"};
 * /api/push keeps the body (the push registration) for the session, 204;
 * /api/report keeps the body (a problem report), 204, or 413 above 1 MiB.
 * Without a known session every route but /api/session answers 403.
 */
public final class NonyBackend {
    /** One signed-in account. */
    public static final class Account {
        public volatile int limit = 1;
        public final List<String> devices = new ArrayList<>();
        public final List<String> pushRegistrations = new ArrayList<>();
        public final List<String> reports = new ArrayList<>();
        public volatile int releases;
        /** The signed-in user (JSON) the session was made for. */
        public volatile String user;
    }

    public final Map<String, Account> sessions = new ConcurrentHashMap<>();
    private final HttpServer server;

    public NonyBackend() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/", this::handle);
        server.start();
    }

    /** The base URL to put into nony.api.base. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public String createSession() {
        String token = UUID.randomUUID().toString();
        sessions.put(token, new Account());
        return token;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            byte[] body = readAll(exchange.getRequestBody());
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, null);
                return;
            }
            if (path.equals("/api/session")) {
                org.json.JSONObject user;
                try {
                    user = new org.json.JSONObject(new String(body, StandardCharsets.UTF_8)).optJSONObject("user");
                } catch (org.json.JSONException e) {
                    user = null;
                }
                if (user == null) {
                    send(exchange, 403, null);
                    return;
                }
                String token = createSession();
                sessions.get(token).user = user.toString();
                send(exchange, 200, "{\"session_token\":\"" + token + "\",\"csrf_token\":\"" + UUID.randomUUID() + "\"}");
                return;
            }
            Account account = sessions.get(sessionToken(exchange));
            if (account == null) {
                send(exchange, 403, null);
                return;
            }
            String text = new String(body, StandardCharsets.UTF_8);
            synchronized (account) {
                switch (path) {
                    case "/api/devices": {
                        StringBuilder names = new StringBuilder();
                        for (String device : account.devices) {
                            if (names.length() > 0) names.append(',');
                            names.append('"').append(device.replace("\"", "\\\"")).append('"');
                        }
                        send(exchange, 200, "{\"limit\":" + account.limit + ",\"active\":" + account.devices.size() + ",\"devices\":[" + names + "]}");
                        return;
                    }
                    case "/api/release":
                        account.releases++;
                        if (!account.devices.isEmpty()) account.devices.remove(account.devices.size() - 1);
                        send(exchange, 200, "{\"active\":" + account.devices.size() + "}");
                        return;
                    case "/api/push":
                        account.pushRegistrations.add(text);
                        send(exchange, 204, null);
                        return;
                    case "/api/report":
                        if (body.length > 1 << 20) {
                            send(exchange, 413, null);
                            return;
                        }
                        account.reports.add(text);
                        send(exchange, 204, null);
                        return;
                    default:
                        send(exchange, 404, null);
                }
            }
        }
    }

    private static String sessionToken(HttpExchange exchange) {
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookie == null) return null;
        for (String part : cookie.split(";")) {
            String[] pair = part.trim().split("=", 2);
            if (pair.length == 2 && pair[0].equals("SESSION_TOKEN")) return pair[1];
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json == null ? new byte[0] : json.getBytes(StandardCharsets.UTF_8);
        if (json != null) exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
