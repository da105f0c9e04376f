// Stand-in for the Compose ui throw helper behind checkPrecondition: it throws.
package unnamed;

public final class Preconditions {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
