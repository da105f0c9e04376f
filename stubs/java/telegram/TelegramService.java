// Stand-in for Telegram's sign-in service, on 127.0.0.1: the login link (GET /crossapp) and the code exchange (POST /token).
// Point the app at it with the system property nony.telegram.url (unnamed.TelegramLoginState.baseUrl, TelegramAuth.serviceUrl).
package telegram;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * GET /crossapp answers {"tg_url": TG_URL} and keeps its query; POST /token keeps its form and
 * answers {"id_token": ..., "user": {...}} when the form carries code=CODE, else 400.
 */
public final class TelegramService implements AutoCloseable {
    public static final String TG_URL = "tg://resolve?domain=auth";
    public static final String CODE = "good-code";
    public final List<String> linkQueries = new CopyOnWriteArrayList<>();
    public final List<String> tokenForms = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public TelegramService() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/crossapp", exchange -> {
            linkQueries.add(exchange.getRequestURI().getRawQuery());
            send(exchange, 200, "{\"tg_url\":\"" + TG_URL + "\"}");
        });
        server.createContext("/token", exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            tokenForms.add(form);
            if (form.contains("code=" + CODE)) {
                send(exchange, 200, "{\"id_token\":\"t\",\"user\":{\"id\":1,\"first_name\":\"Ann\"}}");
            } else {
                send(exchange, 400, "{\"error\":\"invalid_grant\"}");
            }
        });
        server.start();
    }

    /** The base URL to put into nony.telegram.url. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
