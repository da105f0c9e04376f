// Throw helper of datatransport's AutoValue builders: a missing required value throws NullPointerException.
package unnamed;

public final class NullErrors {
    /**
     * Always throws, so it never returns; the message is passed on unchanged.
     */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
