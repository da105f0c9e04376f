// Stand-in for the require-style throw helper CredentialOptionsHolder calls: fail throws IllegalArgumentException.
package unnamed;

public final class Preconditions {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
