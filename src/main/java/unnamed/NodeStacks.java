// Stand-in for Compose ui's private MutableVector.pop used by node traversals: the last node, or null when there is none.
package unnamed;

import androidx.compose.runtime.collection.MutableVector;

public final class NodeStacks {
    public static ChainNode popOrNull(MutableVector stack) {
        // A null or empty stack yields null instead of throwing.
        if (stack == null || stack.getSize() == 0) {
            return null;
        }
        // Removes and returns the last element; an element that is not a ChainNode throws
        // ClassCastException.
        return (ChainNode) stack.removeAt(stack.getSize() - 1);
    }
}
