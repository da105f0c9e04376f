// Stand-in for Compose ui's Modifier.Node.touchBoundsInRoot: the root bounds of a semantics node, Rect.Zero when detached.
package unnamed;

import androidx.compose.ui.geometry.Rect;

public final class BoundsCalculator {
    public static Rect compute(ChainNode node, boolean useMinimumTouchTarget, boolean clipBounds) {
        // A detached node returns Rect.Zero before requireCoordinator is reached, so the two flags
        // only matter for attached nodes, whose bounds come from their coordinator.
        if (!node.isAttached) {
            return Rect.Companion.getZero();
        }
        return CoordinatorUtils.requireCoordinator(node, 8).boundsInRoot(useMinimumTouchTarget, clipBounds);
    }
}
