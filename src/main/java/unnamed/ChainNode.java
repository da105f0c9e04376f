// Stand-in for Compose ui's Modifier.Node (its chain fields are internal): kind sets, next node, attach state and coordinator.
package unnamed;

public class ChainNode {
    /**
     * node is always the instance itself; isAttached starts false, which BoundsCalculator treats
     * as detached.
     */
    public final ChainNode node = this;
    public int kindSet;
    public int aggregateKindSet;
    public ChainNode child;
    public boolean isAttached;
    public Coordinator coordinator;
}
