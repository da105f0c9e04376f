/*
 * Backend seat calls go through api; each post builds a fresh Session from the given tokens, so no
 * state carries over between calls.
 */
package unnamed;

/** The device seat on the backend, as ApiTaskCoroutine case 2 releases it at logout. */
public final class SlotManager {
    public final SlotsApi api = new SlotsApi();

    /** The backend calls with a session's cookies. */
    public static final class SlotsApi {
        /** POSTs path for the session; (the answer's body or null, whether one answered). */
        public kotlin.Pair<String, Boolean> post(String path, SessionInfo session, Object body) {
            String answer = new Session(session.sessionToken, session.csrfToken).post(path);
            // The flag is true exactly when the answer is non-null.
            return new kotlin.Pair<>(answer, answer != null);
        }
    }
}
