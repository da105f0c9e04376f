// Stand-in for the Compose runtime/ui check helpers (composeImmediateRuntimeError, throwIllegalStateException): each throws.
package unnamed;

public final class Checks {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
