// Stand-in for Compose ui's internal NodeCoordinator: the tail node and the bounds queries that NodeChainWalker makes.
package unnamed;

import androidx.compose.ui.geometry.Rect;

/**
 * Subclasses supply the tail node and every bounds query; the concrete position mapping and hit
 * test below rely only on tailNode().
 */
public abstract class Coordinator {
    public abstract ChainNode tailNode();

    public abstract Rect boundsOf(Coordinator source, boolean clipBounds);

    public abstract Rect visibleBounds();

    public abstract Coordinator findRoot();

    public abstract Rect windowBounds(boolean clipBounds);

    public abstract Rect boundsInRoot(boolean useMinimumTouchTarget, boolean clipBounds);

    /** The hit-test source AndroidPlatform passes (the semantics source). */
    public static final Object HIT_SOURCE = new Object();

    /** The position in this coordinator's space; this stand-in keeps no offset, so it is unchanged. */
    public long toLocalPosition(long position) {
        return position;
    }

    /** Collects the hit nodes of this coordinator into the result. */
    public void hitTest(Object source, long position, HitResult result, int kind, boolean inLayer) {
        // At most the tail node is added per call, and source, position, kind and inLayer never
        // change the result.
        ChainNode node = tailNode();
        // With no tail node, result.hits is left as it was.
        if (node != null) {
            result.hits.add(node);
        }
    }
}
