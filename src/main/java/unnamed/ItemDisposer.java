/*
 * Disposes one precomposed slot of a SubcomposeState. It removes the slot's node from the
 * precompose map, then checks that the node lies in the precomposed tail of the root's children.
 * Next it shifts one count from precomposed to reusable and moves the node to the reusable
 * boundary, trimming from there. Finally, the root is asked to remeasure when the slot's reusable
 * key was present.
 */
package unnamed;

import androidx.collection.IntSetKt;
import androidx.collection.MutableIntSet;
import androidx.collection.MutableScatterMap;
import androidx.compose.ui.layout.SubcomposeLayoutState;

import kotlin.Unit;

public final class ItemDisposer implements SubcomposeLayoutState.PrecomposedSlotHandle {
    public final SubcomposeState owner;

    public ItemDisposer(SubcomposeState owner) {
        this.owner = owner;
        int[] emptyArray = IntSetKt.getEmptyIntArray();
        new MutableIntSet();
    }

    @Override
    public final void dispose() {
        SubcomposeState owner = this.owner;
        LayoutNodeRef root = owner.root;
        owner.ensureValid();
        MutableScatterMap precomposeMap = owner.precomposeMap;
        // Unit.INSTANCE is the slot key for both the map removal and the reusable-key removal.
        Unit slotId = Unit.INSTANCE;
        LayoutNodeRef node = (LayoutNodeRef) precomposeMap.remove(slotId);
        if (node != null) {
            if (owner.precomposedCount <= 0) {
                KotlinChecks.fail("No pre-composed items to dispose");
            }
            int index = ((ObjectListView) root.children()).list.indexOf(node);
            // Precomposed nodes are the last precomposedCount children, so the index must be at or
            // past size minus that count. For example, with 10 children, 2 reusable and 3
            // precomposed, the index must be at least 7. After the counts become 3 reusable and 2
            // precomposed, the node moves to position 10 - 2 - 3 = 5.
            if (index < ((ObjectListView) root.children()).list.getSize() - owner.precomposedCount) {
                KotlinChecks.fail("Item is not in pre-composed item range");
            }
            owner.reusableCount++;
            owner.precomposedCount--;
            NodeState nodeState = (NodeState) owner.nodeToState.get(node);
            int currentPosition = ((ObjectListView) root.children()).list.getSize() - owner.precomposedCount - owner.reusableCount;
            owner.move(index, currentPosition);
            owner.trimFrom(currentPosition);
        }
        if (owner.reusableKeys.remove(slotId)) {
            LayoutNodeRef.requestRemeasure(root, true, 6);
        }
    }
}
