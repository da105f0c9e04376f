// Stand-in for Compose ui's internal LayoutNodeSubcompositionsState.NodeState: no members used.
package unnamed;

import androidx.compose.runtime.CompositionContext;

/**
 * Fields are public and mutable; refresh() changes nothing, so calling it at any time is harmless.
 */
public final class NodeState {
    // As ConfigObserverLambda uses it (LayoutNodeSubcompositionsState): the root node and its composition context.
    public TreeNode root;
    /**
     * Both constructors leave context null; callers assign it directly.
     */
    public CompositionContext context;

    public NodeState() {
    }

    public NodeState(TreeNode root) {
        this.root = root;
    }

    /** makeSureStateIsConsistent: this stand-in keeps no slots, so there is nothing to reconcile. */
    public void refresh() {
    }
}
