// Stand-in for the two traversal lambdas of AndroidDragAndDropManager: drag start (records whether any target accepts) and drag end (kind 10).
package unnamed;

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;

import kotlin.jvm.internal.Ref;

public final class TraversalVisitor {
    public final int kind;
    public final WrappedEvent event;
    public final DragTargetNode root;
    public final Ref.BooleanRef accepted;

    /**
     * This constructor sets kind 0, and visit treats every kind other than 10 as the accept check.
     */
    public TraversalVisitor(WrappedEvent event, DragTargetNode root, Ref.BooleanRef accepted) {
        this.kind = 0;
        this.event = event;
        this.root = root;
        this.accepted = accepted;
    }

    /**
     * This constructor leaves root and accepted null, while visit writes accepted for any kind but
     * 10, so this form is for kind 10.
     */
    public TraversalVisitor(int kind, WrappedEvent event) {
        this.kind = kind;
        this.event = event;
        this.root = null;
        this.accepted = null;
    }

    public TraverseDescendantsAction visit(DragTargetNode node) {
        if (this.kind == 10) {
            node.onEnded(this.event);
        } else if (node.accept(this.event)) {
            // The flag is only ever set to true, so after a walk it tells whether any node
            // accepted.
            this.accepted.element = true;
        }
        // The visitor always continues, so every descendant is visited and no node can stop the
        // traversal.
        return TraverseDescendantsAction.ContinueTraversal;
    }
}
