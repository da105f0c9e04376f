// Stand-in for collection's private LongSparseArrayKt.DELETED: the tombstone that LongSparseArray marks removed slots with.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class Sentinels {
    public static final Object TOMBSTONE = new Object();

    /** kotlinx.coroutines' hexAddress: the identity hash in hex. */
    public static String identityHex(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }

    /** CoroutineContext.plus for an element. */
    public static CoroutineContext plusContext(CoroutineContext.Element element, CoroutineContext other) {
        return CoroutineContext.DefaultImpls.plus(element, other);
    }

    /** CoroutineContext.Element.get: the element itself when the key is its own. */
    public static CoroutineContext.Element getElement(CoroutineContext.Element element, CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    /** CoroutineContext.Element.minusKey: empty when the key is the element's own. */
    public static CoroutineContext minusElementKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }
}
