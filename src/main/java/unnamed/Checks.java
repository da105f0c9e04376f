// Stand-in for the merged base class of IntConstantCache and the requireNotNull throw helper that NoProxySelector uses.
package unnamed;

public class Checks {
    public final int tag;

    public Checks(int tag) {
        this.tag = tag;
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
