/*
 * Nine shared instances of a Checks subclass. Each is built with 28, which goes straight to the
 * Checks constructor, and the class adds no behavior of its own.
 */
package unnamed;

public final class IntConstantCache extends Checks {

    /**
     * These are separate objects, so == tells them apart even though all nine get the same
     * argument.
     */
    public static final IntConstantCache primaryType = new IntConstantCache(28);
    public static final IntConstantCache secondaryType = new IntConstantCache(28);
    public static final IntConstantCache tertiaryType = new IntConstantCache(28);
    public static final IntConstantCache quaternaryType = new IntConstantCache(28);
    public static final IntConstantCache quinaryType = new IntConstantCache(28);
    public static final IntConstantCache senaryType = new IntConstantCache(28);
    public static final IntConstantCache septenaryType = new IntConstantCache(28);
    public static final IntConstantCache octonaryType = new IntConstantCache(28);
    public static final IntConstantCache nonaryType = new IntConstantCache(28);

    public IntConstantCache(int i) {
        super(i);
    }
}
