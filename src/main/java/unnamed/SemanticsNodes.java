// Stand-in for Compose ui's SemanticsNode(LayoutNode, mergingEnabled) factory: a walker from the node's first semantics node and collapsed config.
package unnamed;

public final class SemanticsNodes {
    public static NodeChainWalker walkerFor(UiNode node, boolean mergingEnabled) {
        // Starts the walk at node.nodes.head(8) and passes along the node's own semantics config
        // and the merging flag.
        return new NodeChainWalker(node.nodes.head(8), mergingEnabled, node, node.semanticsConfig());
    }
}
