package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One function class for three holder actions chosen by kind; every branch returns the Unit value.
 */
public final class AndroidViewAction extends Lambda implements Function1 {
    public final int kind;

    public final EmbeddedViewHolder layoutNode;
    public final LayoutTreeNode viewHolder;

    public AndroidViewAction(EmbeddedViewHolder layoutNode, LayoutTreeNode viewHolder, int kind) {
        super(1);
        this.kind = kind;
        this.layoutNode = layoutNode;
        this.viewHolder = viewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        LayoutTreeNode holder = this.viewHolder;
        EmbeddedViewHolder node = this.layoutNode;
        Unit unitValue = Unit.INSTANCE;
        OwnerView owner;
        switch (kind) {

            // Attach: holder and node are mapped both ways and node is added to the handler view,
            // but only when obj is an OwnerView.
            case 0: {
                owner = obj instanceof OwnerView ? (OwnerView) obj : null;
                if (owner != null) {
                    owner.getAndroidViewsHandler$ui().getHolderToLayoutNode().put(node, holder);
                    owner.getAndroidViewsHandler$ui().addView(node);
                    owner.getAndroidViewsHandler$ui().getLayoutNodeToHolder().put(holder, node);
                    node.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                    ViewCompat.setAccessibilityDelegate(node, new HolderAccessibilityDelegate(owner, holder, owner));
                }
                // The wrapped view is added only if node is not already its parent, because adding
                // a view that already has a parent throws.
                if (node.getView().getParent() != node) {
                    node.addView(node.getView());
                    return unitValue;
                }
                return unitValue;
            }

            case 1: {
                HolderLayouts.layoutHolder(node, holder);
                return unitValue;
            }

            default: {
                PlacedCoordinates drawScope = (PlacedCoordinates) obj;
                HolderLayouts.layoutHolder(node, holder);
                node.innerNode.pendingUpdate = true;
                // locationBuffer still holds the previous screen position here, so the old values
                // are read before getLocationOnScreen overwrites it.
                int[] location = node.locationBuffer;
                int oldX = location[0];
                int oldY = location[1];
                node.getView().getLocationOnScreen(location);
                long oldSize = node.lastSize;
                long newSize = drawScope.getSize();
                node.lastSize = newSize;
                WindowInsetsCompat windowInsets = node.windowInsets;
                // Insets are sent again only when the node has insets and its screen position or
                // size changed since the last placement.
                if (windowInsets != null && (oldX != location[0] || oldY != location[1] || oldSize != newSize)) {
                    WindowInsets insets = node.applyInsets(windowInsets).toWindowInsets();
                    if (insets != null) {
                        node.getView().dispatchApplyWindowInsets(insets);
                        return unitValue;
                    }
                }
                return unitValue;
            }
        }
    }
}
