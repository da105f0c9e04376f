// Stand-in for firebase-components' internal LazySet as TaskDispatcher case 3 adds to it: providers pending until resolved exists.
package unnamed;

import java.util.Set;

public final class DeferredList {
    /**
     * A concurrent key set, so providers can be added from several threads without outside
     * locking.
     */
    public final Set pending = java.util.concurrent.ConcurrentHashMap.newKeySet();
    public volatile Set resolved;
}
