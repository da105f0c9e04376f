// Stand-in for Compose ui's internal LayoutNode as NodeChainWalker walks it: id, node chain, children, parent, attach state and collapsed semantics.
package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.semantics.SemanticsConfiguration;

public class UiNode {
    public final int id;
    public final boolean isVirtual;
    public final NodeChain nodes = new NodeChain();
    /**
     * Starts with room for 16 children and size 0; childrenVector hands out this same vector, so
     * changes made through it show here.
     */
    public final MutableVector children = new MutableVector(new UiNode[16], 0);
    /**
     * Null until set from outside; parentNode returns it as is.
     */
    public UiNode parent;
    public boolean attached;
    public boolean isDeactivated;
    /**
     * Null until assigned, and semanticsConfig returns it unchanged.
     */
    public SemanticsConfiguration collapsedSemantics;

    /**
     * Only id and isVirtual are set here; attached and isDeactivated start false.
     */
    public UiNode(int id, boolean isVirtual) {
        this.id = id;
        this.isVirtual = isVirtual;
    }

    public final MutableVector childrenVector() {
        return this.children;
    }

    public final boolean isAttached() {
        return this.attached;
    }

    public final UiNode parentNode() {
        return this.parent;
    }

    public final SemanticsConfiguration semanticsConfig() {
        return this.collapsedSemantics;
    }
}
