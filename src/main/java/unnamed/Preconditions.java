// Stand-in for the library require() throw helpers (kotlinx.serialization, Tink, credentials, Compose ui): each throws.
package unnamed;

public final class Preconditions {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
