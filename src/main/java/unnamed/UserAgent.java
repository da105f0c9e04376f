// The User-Agent the app's backend calls send; its value is not in the tree.
package unnamed;

public final class UserAgent {
    /**
     * A compile-time constant, so javac copies it into every class that reads it.
     */
    public static final String VALUE = "";
}
