// Stand-in for Compose's internal SnapshotStateObserver.ObservedScopeMap: the invalidated scopes and their change callback.
package unnamed;

import androidx.collection.MutableScatterSet;

public final class ScopeMap {
    public final MutableScatterSet invalidated = new MutableScatterSet();
    public final Callback1 onChanged;

    public ScopeMap(Callback1 onChanged) {
        this.onChanged = onChanged;
    }
}
