// Stand-in for Compose ui's internal LayoutNode as SubcomposeLayoutState's setters use it: its subcompositions state and measure policy.
package unnamed;

public class TreeNode {
    public NodeState nodeState;
    public Object policy;

    public void setPolicy(Object policy) {
        this.policy = policy;
    }
}
