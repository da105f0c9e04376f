// Stand-in for kotlin's require failure under the name Requirements: throws.
package unnamed;

public final class Requirements {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
