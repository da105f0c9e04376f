// Stand-in for the merged library base class named Checks: the kind constructor that
// IntConstantCache and BackHandlerInfo use, and the requireNotNull throw helper of NoProxySelector.
package unnamed;

public abstract class Checks {
    public final int kind;

    public Checks(int kind) {
        this.kind = kind;
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
