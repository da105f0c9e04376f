// Stand-in for collection's private LongSparseArrayKt.DELETED: the tombstone that LongSparseArray2 marks removed slots with.
package unnamed;

public final class Sentinels {
    public static final Object TOMBSTONE = new Object();

    /** CoroutineContext.plus as VpnConnectionController names it (runtime.md section 1). */
    public static kotlin.coroutines.CoroutineContext plusContext(kotlin.coroutines.CoroutineContext left, kotlin.coroutines.CoroutineContext right) {
        return left.plus(right);
    }
}
