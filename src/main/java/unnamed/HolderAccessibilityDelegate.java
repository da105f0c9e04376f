// Stand-in for the accessibility delegate that Compose ui's AndroidViewHolder installs on an embedded view: its owner and layout node.
package unnamed;

import androidx.core.view.AccessibilityDelegateCompat;

public final class HolderAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final OwnerView owner;
    public final LayoutTreeNode layoutNode;
    public final OwnerView view;

    /**
     * Only stores the three references. No AccessibilityDelegateCompat callback is overridden, so
     * every accessibility request gets the base delegate's default handling.
     */
    public HolderAccessibilityDelegate(OwnerView owner, LayoutTreeNode layoutNode, OwnerView view) {
        this.owner = owner;
        this.layoutNode = layoutNode;
        this.view = view;
    }
}
