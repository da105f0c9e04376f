// Stand-in for collection's private LongSparseArrayKt.DELETED: the tombstone that LongSparseArray2 marks removed slots with.
package unnamed;

public final class Sentinels {
    public static final Object TOMBSTONE = new Object();
}
