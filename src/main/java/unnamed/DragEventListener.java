/*
 * Builds a root DragTargetNode with a packedSize of 0 and wraps each platform DragEvent in a
 * WrappedEvent of kind 4 before dispatching it. Start and end events visit the root with a
 * TraversalVisitor and walk its descendants only when that visit asks to continue. Location,
 * enter, exit and drop events go straight to the root node. Only the start and drop actions can
 * report true back to the platform.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

import androidx.collection.ArraySet;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;

import kotlin.jvm.internal.Ref;

/**
 * Routes platform drag events to a node tree rooted at rootDragNode. startedNodes is cleared
 * when a drag ends.
 */
public final class DragEventListener implements View.OnDragListener, DragDropHost {

    public final DragTargetNode rootDragNode;
    /**
     * Read once the start traversal has finished, and emptied when the drag ends.
     */
    public final ArraySet startedNodes;
    public final DragListenerElement innerDragListener;

    public DragEventListener() {
        DragTargetNode rootNode = new DragTargetNode();
        rootNode.packedSize = 0L;
        this.rootDragNode = rootNode;
        this.startedNodes = new ArraySet(0);
        // The inner listener gets this object as its DragDropHost.
        this.innerDragListener = new DragListenerElement(this);
    }

    @Override
    public final boolean onDrag(View view, DragEvent dragEvent) {
        int action = dragEvent.getAction();
        // Every action is wrapped the same way, including actions that fall through to the default
        // branch.
        WrappedEvent event = new WrappedEvent(4, dragEvent);
        DragTargetNode rootNode = this.rootDragNode;
        TraverseDescendantsAction continueTraversal = TraverseDescendantsAction.ContinueTraversal;
        ArraySet startedNodes = this.startedNodes;
        switch (action) {
            case DragEvent.ACTION_DRAG_STARTED: {
                // accepted starts false and becomes the return value for a started drag. The
                // visitor receives it and can set it while traversing.
                Ref.BooleanRef accepted = new Ref.BooleanRef();
                TraversalVisitor visitor = new TraversalVisitor(event, rootNode, accepted);
                // Any answer other than ContinueTraversal from the root's own visit leaves the
                // descendants unvisited.
                if (visitor.visit(rootNode) == continueTraversal) {
                    TraversalUtils.traverseDescendants(rootNode, visitor);
                }
                boolean result = accepted.element;
                // getClass only forces a NullPointerException if startedNodes were null.
                startedNodes.getClass();
                NodeSetIterator iterator = new NodeSetIterator(startedNodes);
                // onStarted runs only after the whole traversal has finished, for every node held
                // in startedNodes at that point.
                while (iterator.hasNext()) {
                    ((DragTargetNode) iterator.next()).onStarted();
                }
                return result;
            }
            case DragEvent.ACTION_DRAG_LOCATION:
                rootNode.onMoved(event);
                // Location updates always report false to the platform.
                return false;
            case DragEvent.ACTION_DROP:
                // The drop result comes only from the root node's onDrop.
                return rootNode.onDrop();
            // Drag ended: the tree is notified first, then startedNodes is emptied so the next
            // drag starts with none.
            case DragEvent.ACTION_DRAG_ENDED: {
                // The end visitor is built from code 10 and the event, with no accepted flag,
                // because the end result is always false.
                TraversalVisitor endVisitor = new TraversalVisitor(10, event);
                if (endVisitor.visit(rootNode) == continueTraversal) {
                    TraversalUtils.traverseDescendants(rootNode, endVisitor);
                }
                startedNodes.clear();
                return false;
            }
            case DragEvent.ACTION_DRAG_ENTERED:
                rootNode.onEntered();
                return false;
            case DragEvent.ACTION_DRAG_EXITED:
                rootNode.onExited();
                return false;
            // Unlisted actions are wrapped but not dispatched.
            default:
                return false;
        }
    }
}
