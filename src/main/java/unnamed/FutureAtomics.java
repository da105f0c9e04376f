// Stand-in for Guava's internal AbstractFuture.AtomicHelper: the members that SynchronizedFieldUpdater overrides.
package unnamed;

public abstract class FutureAtomics {
    /**
     * The setters write unconditionally.
     */
    public abstract void setNextWaiter(WaiterNode waiter, WaiterNode next);

    public abstract void setWaiterThread(WaiterNode waiter, Thread thread);

    /**
     * Each compareAndSet method returns true only when the field held the expected value and was
     * replaced.
     */
    public abstract boolean compareAndSetListeners(FutureBase future, ListenerNode expected);

    public abstract boolean compareAndSetValue(FutureBase future, Object expected, Object update);

    public abstract boolean compareAndSetWaiters(FutureBase future, WaiterNode expected, WaiterNode update);
}
