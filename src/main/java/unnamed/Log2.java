package unnamed;

/** Kotlin's require and check as the Java and inlined library code names them: each throws. */
public final class Log2 {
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
