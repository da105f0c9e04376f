// The app's report of a failed check: logged, not thrown.
package unnamed;

public final class Preconditions {
    /** Logs a failed check through AppLog; the caller then gives up on its own (returns null). */
    public static void report(String message) {
        AppLog.warn("Preconditions", message, null);
    }
}
