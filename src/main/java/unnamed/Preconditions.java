// Stand-in for the library require() throw helpers (kotlinx.serialization, Tink, credentials, Compose ui): each throws.
package unnamed;

public final class Preconditions {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Logs a failed check through Logger; the caller then gives up on its own (returns null). */
    public static void report(String message) {
        Logger.logWarning("Preconditions", message, null);
    }

    /** Kotlin's check(false): throws IllegalStateException. */
    public static void ensure() {
        throw new IllegalStateException("Check failed.");
    }
}
