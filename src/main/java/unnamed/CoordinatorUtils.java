// Stand-in for Compose ui's coordinator helpers (findRootCoordinates, boundsInWindow, requireCoordinator) over Coordinator.
package unnamed;

import androidx.compose.ui.geometry.Rect;

/**
 * findRoot and windowBounds forward unchanged to the coordinator's own methods.
 */
public final class CoordinatorUtils {
    public static Coordinator findRoot(Coordinator coordinator) {
        return coordinator.findRoot();
    }

    public static Rect windowBounds(Coordinator coordinator, boolean clipBounds) {
        return coordinator.windowBounds(clipBounds);
    }

    /**
     * The node must be a ChainNode or the cast throws ClassCastException; kind has no effect on
     * the result.
     */
    public static Coordinator requireCoordinator(Object node, int kind) {
        Coordinator coordinator = ((ChainNode) node).coordinator;
        // A null coordinator throws IllegalStateException, so callers never get null back.
        if (coordinator == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return coordinator;
    }
}
