// Stand-in for collection's private LongSparseArrayKt.DELETED: the tombstone that LongSparseArray marks removed slots with.
package unnamed;

public final class Sentinels {
    /**
     * Compared by identity; no other object is this instance, so it cannot be mistaken for a
     * stored value.
     */
    public static final Object TOMBSTONE = new Object();

    /** kotlinx.coroutines' hexAddress: the identity hash in hex. */
    public static String identityHex(Object value) {
        // Uses the identity hash rather than hashCode, so an overridden hashCode does not change
        // the text.
        return Integer.toHexString(System.identityHashCode(value));
    }
}
