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

    public final EmbeddedViewHolder viewHolder;
    public final LayoutTreeNode layoutNode;

    public AndroidViewAction(EmbeddedViewHolder viewHolder, LayoutTreeNode layoutNode, int kind) {
        super(1);
        this.kind = kind;
        this.viewHolder = viewHolder;
        this.layoutNode = layoutNode;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutTreeNode layoutNode = this.layoutNode;
        EmbeddedViewHolder viewHolder = this.viewHolder;
        Unit unitValue = Unit.INSTANCE;
        OwnerView owner;
        switch (this.kind) {

            // Attach: layoutNode and viewHolder are mapped both ways and viewHolder is added to the
            // handler view, but only when obj is an OwnerView.
            case 0: {
                owner = obj instanceof OwnerView ? (OwnerView) obj : null;
                if (owner != null) {
                    owner.getAndroidViewsHandler$ui().getHolderToLayoutNode().put(viewHolder, layoutNode);
                    owner.getAndroidViewsHandler$ui().addView(viewHolder);
                    owner.getAndroidViewsHandler$ui().getLayoutNodeToHolder().put(layoutNode, viewHolder);
                    viewHolder.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                    ViewCompat.setAccessibilityDelegate(viewHolder, new HolderAccessibilityDelegate(owner, layoutNode, owner));
                }
                // The wrapped view is added only if viewHolder is not already its parent, because
                // adding a view that already has a parent throws.
                if (viewHolder.getView().getParent() != viewHolder) {
                    viewHolder.addView(viewHolder.getView());
                    return unitValue;
                }
                return unitValue;
            }

            case 1: {
                HolderLayouts.layoutHolder(viewHolder, layoutNode);
                return unitValue;
            }

            default: {
                PlacedCoordinates coordinates = (PlacedCoordinates) obj;
                HolderLayouts.layoutHolder(viewHolder, layoutNode);
                viewHolder.innerNode.pendingUpdate = true;
                // locationBuffer still holds the previous screen position here, so the old values
                // are read before getLocationOnScreen overwrites it.
                int[] location = viewHolder.locationBuffer;
                int oldX = location[0];
                int oldY = location[1];
                viewHolder.getView().getLocationOnScreen(location);
                long oldSize = viewHolder.lastSize;
                long newSize = coordinates.getSize();
                viewHolder.lastSize = newSize;
                WindowInsetsCompat windowInsets = viewHolder.windowInsets;
                // Insets are sent again only when the viewHolder has insets and its screen position
                // or size changed since the last placement.
                if (windowInsets != null && (oldX != location[0] || oldY != location[1] || oldSize != newSize)) {
                    WindowInsets insets = viewHolder.applyInsets(windowInsets).toWindowInsets();
                    if (insets != null) {
                        viewHolder.getView().dispatchApplyWindowInsets(insets);
                        return unitValue;
                    }
                }
                return unitValue;
            }
        }
    }
}
