package unnamed;

public final class ItemDisposer implements PrecomposedHandle {
    public final SubcomposeState owner;

    public ItemDisposer(SubcomposeState owner) {
        this.owner = owner;
        int[] emptyArray = IntArrays.EMPTY;
        new TrackingSet();
    }

    @Override
    public final void dispose() {
        SubcomposeState owner = this.owner;
        LayoutNodeRef constrainedScope = owner.root;
        owner.ensureValid();
        KeyedMap disposeKey = owner.precomposeMap;
        UnitValue disposeValue = UnitValue.INSTANCE;
        LayoutNodeRef key = (LayoutNodeRef) disposeKey.remove(disposeValue);
        if (key != null) {
            if (owner.precomposedCount <= 0) {
                Preconditions.fail("No pre-composed items to dispose");
            }
            int index = ((ObjectListView) constrainedScope.children()).list.indexOf(key);
            if (index < ((ObjectListView) constrainedScope.children()).list.size - owner.precomposedCount) {
                Preconditions.fail("Item is not in pre-composed item range");
            }
            owner.reusableCount++;
            owner.precomposedCount--;
            NodeState nodeState = (NodeState) owner.nodeToState.lookup(key);
            int currentPosition = ((ObjectListView) constrainedScope.children()).list.size - owner.precomposedCount - owner.reusableCount;
            owner.move(index, currentPosition);
            owner.trimFrom(currentPosition);
        }
        if (owner.reusableKeys.removeKey(disposeValue)) {
            LayoutNodeRef.requestRemeasure(constrainedScope, true, 6);
        }
    }
}
