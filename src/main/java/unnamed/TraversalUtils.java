// Stand-in for Compose ui's traverseDescendants: visits the descendants depth first, skipping or stopping as the visitor answers.
package unnamed;

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;

public final class TraversalUtils {
    /**
     * The start node itself is never visited, only its descendants, depth first. A child answering
     * SkipSubtreeAction is not descended into, and the walk moves to its next sibling.
     */
    public static boolean traverseDescendants(DragTargetNode node, TraversalVisitor visitor) {
        for (DragTargetNode child : node.children) {
            TraverseDescendantsAction action = visitor.visit(child);
            if (action == TraverseDescendantsAction.CancelTraversal) {
                return false;
            }
            // A cancel at any depth returns false up every level, which stops the whole walk.
            if (action == TraverseDescendantsAction.ContinueTraversal && !traverseDescendants(child, visitor)) {
                return false;
            }
        }
        return true;
    }
}
