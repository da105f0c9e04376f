// The app's Telegram sign-in settings: client tag, scope, the proxy to reach the service through, the service URL, and the link in its answer.
package unnamed;

import java.net.Proxy;

import org.json.JSONObject;

public final class TelegramAuth {
    /** The client tag; blank in the tree. */
    public static final String clientTag = "";

    /** The proxy the request goes through (the tunnel's local proxy while it runs); null means direct. */
    public static volatile Proxy proxy;

    /** The sign-in service; the system property nony.telegram.url points it elsewhere (tests: this machine). */
    public static String serviceUrl() {
        // The property is read on every call, so a change applies to the next request; when it is
        // unset, the public service host is used.
        return System.getProperty("nony.telegram.url", "https://oauth.telegram.org");
    }

    /** The scopes asked for; blank in the tree. */
    public static String scope() {
        return "";
    }

    /** The tg_url field of the service's JSON answer; null when missing or not JSON. */
    public static String extractTgUrl(String json) {
        try {
            // optString gives an empty string for a missing key, so missing and empty both return
            // null. A body that is not JSON throws and lands in the catch.
            String url = new JSONObject(json).optString("tg_url", "");
            return url.isEmpty() ? null : url;
        } catch (Exception e) {
            return null;
        }
    }
}
