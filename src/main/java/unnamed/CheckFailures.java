package unnamed;

/** The failures of kotlin's require and check: each throws. */
public final class CheckFailures {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void abort() {
        throw new IllegalStateException("Check failed.");
    }

    /** A failed check (kotlin's check/error): throws. */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
