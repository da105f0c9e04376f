// Stand-in for Compose's internal AndroidComposeView: the members SwitchRunnable cases 1 and 2 use.
package unnamed;

import androidx.compose.ui.semantics.SemanticsNode;

public abstract class ComposeHostView {
    public abstract void measureAndLayout(boolean sendPointerUpdate);

    /**
     * The root SemanticsNode is reached in two steps: getSemanticsOwner, then getRootNode on the
     * returned tree.
     */
    public abstract SemanticsTree getSemanticsOwner();

    /** Compose's SemanticsOwner as case 2 reads it: the root node. */
    public interface SemanticsTree {
        SemanticsNode getRootNode();
    }
}
