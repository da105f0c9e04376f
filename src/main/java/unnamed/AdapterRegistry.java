// Stand-in for Compose Recomposer's companion state: the running set that ConfigProvider.replaceEntry removes from.
package unnamed;

public final class AdapterRegistry {
    /**
     * One process-wide reference, starting from an OrderedSet built with END_OF_CHAIN at both ends
     * and PersistentMap.EMPTY.
     */
    public static final AtomicRef activeAdapters = new AtomicRef(new OrderedSet(Symbol.END_OF_CHAIN, Symbol.END_OF_CHAIN, PersistentMap.EMPTY));
}
