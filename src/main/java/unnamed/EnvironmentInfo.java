// The app's profile writer: keeps a parsed subscription in subscriptions.enc as the JSON array of Xray configs the parser reads back.
package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public final class EnvironmentInfo {
    /**
     * One config per server, in the parsed order: its remarks, its raw outbound tagged "proxy",
     * and the shared routing and DNS. A subscription with no servers keeps one config holding only
     * routing and DNS.
     */
    /** Kotlin's InputStream.readBytes. */
    public static byte[] readBytes(java.io.InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        // Reads in 8 KiB chunks until read returns -1; a 0-byte read simply loops again, and the
        // stream is left open for the caller.
        while ((n = in.read(buffer)) >= 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Kotlin's closeFinally: closes, keeping the body's failure. */
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        CloseUtils.closeFinally(closeable, cause);
    }

    /**
     * Servers are converted in list order; if parsing any outbound, the routing or the DNS fails,
     * the exception escapes before anything is written.
     */
    public static void saveProfiles(SecureStorage store, ParsedSubscription parsed) throws IOException, GeneralSecurityException {
        List<JsonElement> configs = new ArrayList<>();
        for (ServerConfig server : parsed.servers) {
            configs.add(config(parsed, server));
        }
        // An empty server list still yields a one-element array, so the stored array is never
        // empty.
        if (configs.isEmpty()) {
            configs.add(config(parsed, null));
        }
        // The array is serialized to compact JSON text, then to UTF-8 bytes, in a single write.
        store.write("subscriptions.enc", new JsonArray(configs).toString().getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject config(ParsedSubscription parsed, ServerConfig server) {
        // LinkedHashMap keeps insertion order, so keys appear in the output as remarks, outbounds,
        // routing, dns.
        Map<String, JsonElement> config = new LinkedHashMap<>();
        if (server != null) {
            config.put("remarks", JsonElementKt.JsonPrimitive(server.remarks));
            List<JsonElement> outbounds = new ArrayList<>();
            // outbounds always holds exactly one element: this server's outbound, parsed from its
            // raw JSON string.
            outbounds.add(Json.Default.parseToJsonElement(server.rawOutboundJson));
            config.put("outbounds", new JsonArray(outbounds));
        }
        // routing is always parsed, so it must be valid JSON even with no servers; for example,
        // routing "{}" with empty dns gives {"routing":{}}.
        config.put("routing", Json.Default.parseToJsonElement(parsed.routing));
        if (!parsed.dns.isEmpty()) {
            config.put("dns", Json.Default.parseToJsonElement(parsed.dns));
        }
        return new JsonObject(config);
    }
}
