// Stand-in for Compose ui's internal LayoutNodeSubcompositionsState.NodeState: no members used.
package unnamed;

public final class NodeState {
}
