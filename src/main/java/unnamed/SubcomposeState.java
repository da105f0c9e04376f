// Stand-in for Compose ui's internal LayoutNodeSubcompositionsState: the state and steps that ItemDisposer uses.
package unnamed;

import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;

/**
 * Only data and three abstract steps; MutableScatterMap and MutableScatterSet are not thread-safe,
 * so every access has to stay on one thread or under one lock.
 */
public abstract class SubcomposeState {
    public LayoutNodeRef root;
    public final MutableScatterMap precomposeMap = new MutableScatterMap();
    public final MutableScatterMap nodeToState = new MutableScatterMap();
    public final MutableScatterSet reusableKeys = new MutableScatterSet();
    public int precomposedCount;
    public int reusableCount;

    public abstract void ensureValid();

    public abstract void move(int from, int to);

    public abstract void trimFrom(int startIndex);
}
