// Stand-in for androidx.collection's ArraySet as DragEventListener keeps the targets interested in a drag.
package unnamed;

import java.util.LinkedHashSet;

public final class NodeSet extends LinkedHashSet<Object> {
    public NodeSet(int capacity) {
        super(Math.max(capacity, 1));
    }
}
