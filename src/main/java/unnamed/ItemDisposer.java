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
        LayoutNodeRef constrainedScope = owner.root;
        owner.ensureValid();
        MutableScatterMap disposeKey = owner.precomposeMap;
        Unit disposeValue = Unit.INSTANCE;
        LayoutNodeRef key = (LayoutNodeRef) disposeKey.remove(disposeValue);
        if (key != null) {
            if (owner.precomposedCount <= 0) {
                KotlinChecks.fail("No pre-composed items to dispose");
            }
            int index = ((ObjectListView) constrainedScope.children()).list.indexOf(key);
            if (index < ((ObjectListView) constrainedScope.children()).list.getSize() - owner.precomposedCount) {
                KotlinChecks.fail("Item is not in pre-composed item range");
            }
            owner.reusableCount++;
            owner.precomposedCount--;
            NodeState nodeState = (NodeState) owner.nodeToState.get(key);
            int currentPosition = ((ObjectListView) constrainedScope.children()).list.getSize() - owner.precomposedCount - owner.reusableCount;
            owner.move(index, currentPosition);
            owner.trimFrom(currentPosition);
        }
        if (owner.reusableKeys.remove(disposeValue)) {
            LayoutNodeRef.requestRemeasure(constrainedScope, true, 6);
        }
    }
}
