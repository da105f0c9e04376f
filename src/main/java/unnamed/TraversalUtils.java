// Stand-in for Compose ui's traverseDescendants: visits the descendants depth first, skipping or stopping as the visitor answers.
package unnamed;

public final class TraversalUtils {
    public static boolean traverseDescendants(DragTargetNode node, TraversalVisitor visitor) {
        for (DragTargetNode child : node.children) {
            TraversalAction action = visitor.visit(child);
            if (action == TraversalAction.CancelTraversal) {
                return false;
            }
            if (action == TraversalAction.ContinueTraversal && !traverseDescendants(child, visitor)) {
                return false;
            }
        }
        return true;
    }
}
