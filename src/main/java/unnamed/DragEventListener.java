package unnamed;

import android.view.DragEvent;
import android.view.View;

/**
 * Routes platform drag events to a node tree rooted at dragSession. pendingSessions is cleared
 * when a drag ends.
 */
public final class DragEventListener implements View.OnDragListener, DragDropHost {

    public final DragTargetNode dragSession;
    public final NodeSet pendingSessions;
    public final DragListenerElement innerDragListener;

    public DragEventListener() {
        DragTargetNode rootNode = new DragTargetNode();
        rootNode.packedSize = 0L;
        this.dragSession = rootNode;
        this.pendingSessions = new NodeSet(0);
        this.innerDragListener = new DragListenerElement(this);
    }

    @Override
    public final boolean onDrag(View view, DragEvent dragEvent) {
        int action = dragEvent.getAction();
        WrappedEvent event = new WrappedEvent(4, dragEvent);
        DragTargetNode rootNode = this.dragSession;
        TraversalAction continueTraversal = TraversalAction.ContinueTraversal;
        NodeSet startedNodes = this.pendingSessions;
        switch (action) {
            // Drag started: the root is visited first, and descendants only if it returns
            // ContinueTraversal. The result tells the platform whether this view wants the rest of
            // the drag.
            case 1: {
                BooleanHolder accepted = new BooleanHolder();
                TraversalVisitor visitor = new TraversalVisitor(event, rootNode, accepted);
                if (visitor.visit(rootNode) == continueTraversal) {
                    TraversalUtils.traverseDescendants(rootNode, visitor);
                }
                boolean result = accepted.value;
                startedNodes.getClass();
                NodeSetIterator iterator = new NodeSetIterator(startedNodes);
                // onStarted runs only after the whole traversal has finished, for every node held
                // in pendingSessions at that point.
                while (iterator.hasNext()) {
                    ((DragTargetNode) iterator.next()).onStarted();
                }
                return result;
            }
            // Location, enter and exit go to the root only and always report false.
            case 2:
                rootNode.onMoved(event);
                return false;
            case 3:
                return rootNode.onDrop();
            // Drag ended: the tree is notified first, then pendingSessions is emptied so the next
            // drag starts with none.
            case 4: {
                TraversalVisitor endVisitor = new TraversalVisitor(10, event);
                if (endVisitor.visit(rootNode) == continueTraversal) {
                    TraversalUtils.traverseDescendants(rootNode, endVisitor);
                }
                startedNodes.clear();
                return false;
            }
            case 5:
                rootNode.onEntered();
                return false;
            case 6:
                rootNode.onExited();
                return false;
            default:
                return false;
        }
    }
}
