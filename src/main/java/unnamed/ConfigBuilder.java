// The app's port-override step: the core config's SOCKS inbound gets the local port and its user/password, the HTTP inbound the second port.
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigBuilder {
    public static String applyOverrides(String config, int socksPort, int httpPort, String user, String password) {
        try {
            JSONObject root = new JSONObject(config);
            // A config without an inbounds array gets an empty one, so the loop runs zero times
            // and a SOCKS inbound is appended below.
            JSONArray inbounds = root.optJSONArray("inbounds");
            if (inbounds == null) {
                inbounds = new JSONArray();
                root.put("inbounds", inbounds);
            }
            boolean hasSocks = false;
            for (int i = 0; i < inbounds.length(); i++) {
                JSONObject inbound = inbounds.getJSONObject(i);
                String protocol = inbound.optString("protocol");
                // Every socks inbound is rewritten, not just the first. Each gets the loopback
                // address, the given port, password auth, UDP and a single account built from user
                // and password, which replaces any accounts it had.
                if ("socks".equals(protocol)) {
                    hasSocks = true;
                    inbound.put("listen", "127.0.0.1");
                    inbound.put("port", socksPort);
                    JSONObject settings = inbound.optJSONObject("settings");
                    if (settings == null) {
                        settings = new JSONObject();
                        inbound.put("settings", settings);
                    }
                    settings.put("auth", "password");
                    settings.put("udp", true);
                    settings.put("accounts", new JSONArray().put(new JSONObject().put("user", user).put("pass", password)));
                } else if ("http".equals(protocol) && httpPort > 0) {
                    inbound.put("listen", "127.0.0.1");
                    inbound.put("port", httpPort);
                }
            }
            // With no socks inbound found, one tagged socks is appended with the same settings, so
            // the result always has a SOCKS listener.
            if (!hasSocks) {
                JSONObject settings = new JSONObject().put("auth", "password").put("udp", true)
                        .put("accounts", new JSONArray().put(new JSONObject().put("user", user).put("pass", password)));
                inbounds.put(new JSONObject().put("tag", "socks").put("protocol", "socks")
                        .put("listen", "127.0.0.1").put("port", socksPort).put("settings", settings));
            }
            return root.toString();
        } catch (JSONException e) {
            // Malformed JSON, or an inbounds entry that is not an object, surfaces as
            // IllegalArgumentException with the JSONException as its cause.
            throw new IllegalArgumentException("core config is not JSON", e);
        }
    }

    /** ConfigTask case 4: the merge step (CommonUtils.buildConfigWithProxy) on a spec. */
    public String build(BuildSpec spec) {
        // Only the merge happens here; no port or credential overrides are applied.
        return CommonUtils.buildConfigWithProxy(spec.baseConfig, spec.server, spec.routing, spec.dns);
    }
}
