// Stand-in for kotlinx.coroutines' internal AbstractSharedFlowSlot: allocated to and freed from a flow's collector.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SharedFlowSlotBase {
    /**
     * Returns whether this slot could be taken for the given flow.
     */
    public abstract boolean tryAcquire(SharedFlowOwner flow);

    /**
     * Gives the slot back to the flow and hands the caller any continuations released with it.
     */
    public abstract Continuation[] release(SharedFlowOwner flow);
}
