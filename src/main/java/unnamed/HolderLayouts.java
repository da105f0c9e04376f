// Stand-in for Compose ui's private View.layoutAccordingTo(LayoutNode) of AndroidViewHolder: lays the holder out at its node's place.
package unnamed;

public final class HolderLayouts {
    public static void layoutHolder(EmbeddedViewHolder holder, LayoutTreeNode layoutNode) {
        // Delegates straight to the holder's layoutAccordingTo; a null holder throws
        // NullPointerException.
        holder.layoutAccordingTo(layoutNode);
    }
}
