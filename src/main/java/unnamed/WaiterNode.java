// Stand-in for Guava's internal AbstractFuture.Waiter: the members that SynchronizedFieldUpdater uses.
package unnamed;

public final class WaiterNode {
    public volatile Thread thread;
    /**
     * Links waiters into a singly linked chain; both fields are volatile for cross-thread reads.
     */
    public volatile WaiterNode next;
}
