// Reads the signed-in session from the encrypted store (auth_ctx.enc, a JSON object); null when there is none or it is unreadable.
package unnamed;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public final class SessionStore {
    /**
     * Every load reads the file name from this holder.
     */
    public static final StoreHolder DEFAULT = new StoreHolder("auth_ctx.enc");

    public static SessionInfo load(SecureStorage storage) {
        try {
            // A missing file returns null before any decryption is tried.
            if (!storage.exists(DEFAULT.fileName)) return null;
            JSONObject json = new JSONObject(new String(storage.readBytes(DEFAULT.fileName), StandardCharsets.UTF_8));
            // optString with a null fallback turns missing keys into null fields rather than empty
            // strings.
            return new SessionInfo(json.optString("name", null), json.optString("sessionToken", null),
                    json.optString("csrfToken", null), json.optString("id", null));
        } catch (Exception e) {
            // Any failure, including a failed decryption or malformed JSON, reads as no session.
            return null;
        }
    }

    /** The backend refused the stored session (403): the page hears onSessionStale through the action stored when it attached. */
    public static void stale() {
        // Runs whatever action the tunnelConfig field holds at that moment, on the calling thread;
        // when none is stored, nothing happens.
        MainActivityAction action = TunnelState.tunnelConfig;
        if (action != null) action.invoke();
    }
}
