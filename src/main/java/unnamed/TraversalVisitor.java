// Stand-in for the two traversal lambdas of AndroidDragAndDropManager: drag start (records whether any target accepts) and drag end (kind 10).
package unnamed;

public final class TraversalVisitor {
    public final int kind;
    public final WrappedEvent event;
    public final DragTargetNode root;
    public final BooleanHolder accepted;

    public TraversalVisitor(WrappedEvent event, DragTargetNode root, BooleanHolder accepted) {
        this.kind = 0;
        this.event = event;
        this.root = root;
        this.accepted = accepted;
    }

    public TraversalVisitor(int kind, WrappedEvent event) {
        this.kind = kind;
        this.event = event;
        this.root = null;
        this.accepted = null;
    }

    public TraversalAction visit(DragTargetNode node) {
        if (this.kind == 10) {
            node.onEnded(this.event);
        } else if (node.accept(this.event)) {
            this.accepted.value = true;
        }
        return TraversalAction.ContinueTraversal;
    }
}
