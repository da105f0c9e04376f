// Stand-in for the node of Compose ui's AndroidViewHolder that is marked for an update after placement.
package unnamed;

public final class HolderNode {
    /**
     * A plain non-volatile flag that stays false until something sets it.
     */
    public boolean pendingUpdate;
}
