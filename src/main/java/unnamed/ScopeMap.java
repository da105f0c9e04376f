// Stand-in for Compose's internal SnapshotStateObserver.ObservedScopeMap: the invalidated scopes and their change callback.
package unnamed;

import androidx.collection.MutableScatterSet;
import kotlin.jvm.functions.Function1;

public final class ScopeMap {
    /**
     * Starts empty and is final, so holders change this one set rather than swapping it.
     */
    public final MutableScatterSet invalidated = new MutableScatterSet();
    /**
     * A raw Function1, so its argument and result types go unchecked.
     */
    public final Function1 onChanged;

    public ScopeMap(Function1 onChanged) {
        this.onChanged = onChanged;
    }
}
