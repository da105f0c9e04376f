// The app's signed-in session for the device seat (SessionStore's auth_ctx.enc): checkDevices asks the backend for active devices, release frees this device's seat.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Session {
    public final String sessionToken;
    public final String csrfToken;

    public Session(String sessionToken, String csrfToken) {
        this.sessionToken = sessionToken;
        this.csrfToken = csrfToken;
    }

    /** Null when no session is saved or it does not parse. */
    public static Session load(SecureStorage store) {
        SessionInfo info = SessionStore.load(store);
        // Only the two tokens carry over; the stored name and id are dropped.
        return info == null ? null : new Session(info.sessionToken, info.csrfToken);
    }

    public boolean isValid() {
        // Only the session token counts, so a session with no CSRF token is still valid.
        return sessionToken != null && !sessionToken.isEmpty();
    }

    /** DeviceLimitReached when more devices are active than allowed, else null (also when no backend answers). */
    public Object checkDevices() {
        // post returns null on any non-2xx answer or when every base URL fails; both end as no
        // limit reached.
        String body = post("/api/devices");
        if (body == null) return null;
        try {
            JSONObject json = new JSONObject(body);
            // optInt gives 0 for a missing or non-numeric value, and a limit of 0 never reports a
            // limit.
            int limit = json.optInt("limit");
            int active = json.optInt("active");
            JSONArray names = json.optJSONArray("devices");
            List<String> devices = new ArrayList<>();
            // A missing devices array leaves the list empty.
            for (int i = 0; names != null && i < names.length(); i++) devices.add(names.getString(i));
            // For example, limit 3 with active 4 reports the limit, while active 3 or limit 0
            // returns null.
            return limit > 0 && active > limit ? new DeviceLimitReached(new DeviceLimit(7, limit, active, devices)) : null;
        } catch (Exception e) {
            // A malformed answer is logged and treated like no limit reached.
            Logger.warn("Session", "devices: bad answer", e);
            return null;
        }
    }

    /** Best effort: frees this device's seat. */
    public void release() {
        // The answer is ignored, and post has already logged any failure.
        post("/api/release");
    }

    /** The Cookie header that carries this session. */
    String cookie() {
        // For example, tokens abc and xyz give SESSION_TOKEN=abc; csrf_token=xyz, and with no CSRF
        // token only the first pair is sent.
        return "SESSION_TOKEN=" + sessionToken + (csrfToken != null ? "; csrf_token=" + csrfToken : "");
    }

    /** POSTs with this session to each base URL in turn until one answers 2xx; the body, or null. */
    String post(String path) {
        return post(path, cookie(), "");
    }

    /**
     * POSTs the JSON body to each base URL in turn until one answers 2xx; the answer, or null. A 403
     * on a call with a session cookie means the backend no longer knows the session.
     */
    static String post(String path, String cookie, String body) {
        // Tries the base URLs in order and moves on only after an IOException; any HTTP answer,
        // even an error, ends the loop.
        for (String base : Endpoints.BASE_URLS) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("User-Agent", UserAgent.VALUE);
                if (cookie != null) connection.setRequestProperty("Cookie", cookie);
                // Content-Type is set only for a non-empty body, so session calls send an empty
                // body with no Content-Type.
                if (!body.isEmpty()) connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
                int code = connection.getResponseCode();
                // Integer division maps 200 to 299 onto 2; for example, 204 succeeds and 301
                // fails.
                if (code / 100 != 2) {
                    // A 403 marks the stored session stale only when a cookie was sent, so calls
                    // without a cookie never do.
                    if (code == 403 && cookie != null) SessionStore.stale();
                    Logger.warn("Session", path + " -> HTTP " + code, null);
                    // Returns at once on a non-2xx answer, without trying the remaining base URLs.
                    return null;
                }
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                    byte[] chunk = new byte[4096];
                    // Copies the answer in 4 KB chunks until the end of the stream, then decodes
                    // it all as UTF-8.
                    for (int n; (n = in.read(chunk)) > 0; ) buffer.write(chunk, 0, n);
                    return buffer.toString("UTF-8");
                }
            } catch (IOException e) {
                // A connect failure, a timeout after 10 s, or a read error moves on to the next
                // base URL.
                Logger.warn("Session", path + " via " + base + " failed", e);
            }
        }
        // Reached when every base URL failed with an IOException, or when the list is empty.
        return null;
    }
}
