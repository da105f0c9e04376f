/*
 * Compare-and-set helpers for future state that lock the future's own monitor, so the three
 * compare methods are atomic with respect to each other. The waiter setters write plain fields
 * without taking any lock. compareAndSetListeners accepts no new value: when the current list
 * matches, it installs ListenerNode.TOMBSTONE.
 */
package unnamed;

public final class SynchronizedFieldUpdater extends FutureAtomics {
    @Override
    public final void setNextWaiter(WaiterNode waiter, WaiterNode next) {
        waiter.next = next;
    }

    @Override
    public final void setWaiterThread(WaiterNode waiter, Thread thread) {
        waiter.thread = thread;
    }

    @Override
    public final boolean compareAndSetListeners(FutureBase future, ListenerNode expected) {
        synchronized (future) {
            if (future.listeners != expected) {
                return false;
            }
            future.listeners = ListenerNode.TOMBSTONE;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetValue(FutureBase future, Object expected, Object update) {
        synchronized (future) {
            if (future.value != expected) {
                return false;
            }
            future.value = update;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetWaiters(FutureBase future, WaiterNode expected, WaiterNode update) {
        synchronized (future) {
            if (future.waiters != expected) {
                return false;
            }
            future.waiters = update;
            return true;
        }
    }
}
