// Stand-in for Compose ui's internal NodeCoordinator: the tail node and the bounds queries that NodeChainWalker makes.
package unnamed;

import androidx.compose.ui.geometry.Rect;

public abstract class Coordinator {
    public abstract ChainNode tailNode();

    public abstract Rect boundsOf(Coordinator source, boolean clipBounds);

    public abstract Rect visibleBounds();

    public abstract Coordinator findRoot();

    public abstract Rect windowBounds(boolean clipBounds);

    public abstract Rect boundsInRoot(boolean useMinimumTouchTarget, boolean clipBounds);
}
