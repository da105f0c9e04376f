// The app's report of a failed check: logged, not thrown.
package unnamed;

public final class Preconditions {
    /** Logs a failed check through Logger; the caller then gives up on its own (returns null). */
    public static void report(String message) {
        Logger.warn("Preconditions", message, null);
    }
}
