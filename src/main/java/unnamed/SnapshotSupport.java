// Stand-in for Compose runtime's internal snapshot helpers (SnapshotKt): the global lock, the open check and merged read observers.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SnapshotSupport {
    public static final Object LOCK = new Object();
    public static final ObserverRef DEFAULT_OBSERVER = new ObserverRef();

    public static void validateOpen(StateSnapshot snapshot) {
        if (snapshot.disposed) {
            throw new IllegalStateException("Cannot use a disposed snapshot");
        }
    }

    /** Both observers, the first one first; either alone when the other is null or merging is off. */
    public static Function1 mergeObservers(Function1 first, Function1 second, boolean merge) {
        if (!merge) {
            return first;
        }
        if (first == null || first == second) {
            return second;
        }
        if (second == null) {
            return first;
        }
        return state -> {
            first.invoke(state);
            return second.invoke(state);
        };
    }
}
