// The app's subscription check: downloads the link, parses it, and keeps the servers in subscriptions.enc.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The verify method returns a result for every path, and on every failure path it returns before
 * EnvironmentInfo.saveProfiles runs.
 */
public final class SubscriptionVerifier {
    /**
     * True when the link serves a subscription with at least one server; those servers are then
     * saved, ordered as the servers of the same names were before. Any failure returns false and
     * leaves the saved subscription as it was.
     */
    public static boolean verify(SecureStorage store, String link) {
        try {
            String body;
            HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try {
                int code = connection.getResponseCode();
                // Any 2xx status passes. For example, 204 gives 204 / 100 = 2 and goes on, while
                // 301 gives 3 and is rejected.
                if (code / 100 != 2) {
                    Logger.warn("SubscriptionVerifier", "verify: HTTP " + code, null);
                    return false;
                }
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    // The read returns -1 at end of stream, which ends the loop. The buffer is
                    // never empty, so 0 does not occur.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                    body = new String(out.toByteArray(), StandardCharsets.UTF_8);
                }
            } finally {
                // This finally block also runs on the early non-2xx return, so the connection is
                // released on that path too.
                connection.disconnect();
            }

            // This maps each saved server's remarks to its first position. putIfAbsent keeps the
            // earliest index when names repeat, so saved [A, B, A] gives A→0, B→1. With no saved
            // subscription the map stays empty.
            Map<String, Integer> order = new HashMap<>();
            ParsedSubscription saved = SubscriptionLoader.loadSubscription(store);
            if (saved != null) {
                List<ServerConfig> servers = saved.servers;
                for (int i = 0; i < servers.size(); i++) {
                    order.putIfAbsent(servers.get(i).remarks, i);
                }
            }
            ParsedSubscription parsed = XrayConfigParser.INSTANCE.parseSubscription(body, order);
            if (parsed == null || parsed.servers.isEmpty()) {
                Logger.warn("SubscriptionVerifier", "verify: no servers in the subscription", null);
                return false;
            }
            // The save happens only after a non-empty parse, so the previous subscription stays in
            // place on any failure.
            EnvironmentInfo.saveProfiles(store, parsed);
            return true;
        } catch (Exception e) {
            Logger.logError("SubscriptionVerifier", "verify: failed", e);
            return false;
        }
    }
}
