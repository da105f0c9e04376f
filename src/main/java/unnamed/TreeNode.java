// Stand-in for Compose ui's internal LayoutNode as SubcomposeLayoutState's setters use it: its subcompositions state and measure policy.
package unnamed;

import androidx.compose.ui.semantics.SemanticsConfiguration;

public class TreeNode {
    public NodeState nodeState;
    public Object policy;

    /**
     * setPolicy only replaces the stored value and has no other effect.
     */
    public void setPolicy(Object policy) {
        this.policy = policy;
    }

    // As AndroidPlatform's hit test uses it: the node chain and the collapsed semantics.
    public final NodeChain nodes = new NodeChain();
    /**
     * Stays null until assigned; config returns it unchanged.
     */
    public SemanticsConfiguration collapsedSemantics;

    /**
     * config returns the same object the field holds, so changes made through it are visible to
     * every other holder.
     */
    public SemanticsConfiguration config() {
        return this.collapsedSemantics;
    }
}
