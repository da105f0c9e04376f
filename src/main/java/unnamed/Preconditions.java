// Stand-in for the library require() throw helper: the member that MapSerializer and XChaCha20Poly1305KeySerializer use.
package unnamed;

public final class Preconditions {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
