// Stand-in for the AbstractResolvableFuture internals ErrorReportingRunnable uses: the null-result marker, the result-slot updater, and release, which wakes the threads waiting on a completed future.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class Waiters {
    /**
     * A private object no caller value can equal by reference, so it can stand in a result slot
     * for null.
     */
    public static final Object NONE = new Object();
    public static final AtomicReferenceFieldUpdater<Waiter, Object> headUpdater = AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Object.class, "value");

    public static void release(Waiter waiter) {
        // notifyAll needs this waiter's monitor and wakes only threads waiting on this same
        // object.
        synchronized (waiter) {
            waiter.notifyAll();
        }
    }
}
