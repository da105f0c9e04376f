// Stand-in for Compose ui's internal NodeChain of a LayoutNode: its head node, inner coordinator and kind-set lookups.
package unnamed;

public final class NodeChain {
    public ChainNode head = new ChainNode();
    public Coordinator innerCoordinator;

    public final boolean has(int mask) {
        // Tests only the head's aggregate kinds; the chain is not walked.
        return (this.head.aggregateKindSet & mask) != 0;
    }

    public final ChainNode head(int mask) {
        // Walks child links while the aggregate still overlaps mask: with mask 4, a head with
        // aggregate 6 and kind 2 is passed over, and a child of kind 4 is returned.
        for (ChainNode node = this.head; node != null && (node.aggregateKindSet & mask) != 0; node = node.child) {
            if ((node.kindSet & mask) != 0) {
                return node;
            }
        }
        return null;
    }

    /** The outer coordinator, where AndroidPlatform's hit test starts. */
    public Coordinator outer;
}
