// Stand-in for Guava's AbstractFuture: the fields that SynchronizedFieldUpdater uses.
package unnamed;

public abstract class FutureBase {
    /**
     * These fields are volatile so that an update made through FutureAtomics is seen by other
     * threads.
     */
    public volatile Object value;
    public volatile ListenerNode listeners;
    public volatile WaiterNode waiters;
}
