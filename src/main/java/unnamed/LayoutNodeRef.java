// Stand-in for Compose ui's internal LayoutNode: the child list and remeasure request that ItemDisposer uses.
package unnamed;

import java.util.List;

public abstract class LayoutNodeRef {
    public abstract List children();

    public abstract void requestRemeasure(boolean forceRequest, int invalidations);

    /**
     * A static bridge that only forwards to the instance method, so a null node throws before any
     * remeasure is requested.
     */
    public static void requestRemeasure(LayoutNodeRef node, boolean forceRequest, int invalidations) {
        node.requestRemeasure(forceRequest, invalidations);
    }
}
