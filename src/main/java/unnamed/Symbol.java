// Stand-in for the persistent ordered set's internal EndOfChain marker.
package unnamed;

public final class Symbol {
    /**
     * This is the only instance, and it has no state, so it is distinguished by identity alone.
     */
    public static final Symbol END_OF_CHAIN = new Symbol();
}
