/*
 * Three throwing helpers, split by exception type: fail raises IllegalArgumentException, while
 * abort and error raise IllegalStateException.
 */
package unnamed;

/** Kotlin's require, check and error failures as the Java and inlined library code call them: each throws. */
public final class KotlinChecks {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void abort() {
        // The fixed text matches the message of Kotlin's check() when no message is given.
        throw new IllegalStateException("Check failed.");
    }

    /** Kotlin's error(message): throws. */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
