// Stand-in for concurrent-futures' AbstractResolvableFuture internals: the NULL marker, the value CAS and the waiters' release.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class TaskSupport {
    /**
     * A unique sentinel object that can only be matched by identity.
     */
    public static final Object NULL = new Object();
    public static final ValueUpdater UPDATER = new ValueUpdater();

    /**
     * notifyAll requires the monitor, hence the synchronized block. Every thread waiting on this
     * waiter wakes.
     */
    public static void complete(Waiter waiter) {
        synchronized (waiter) {
            waiter.notifyAll();
        }
    }

    public static final class ValueUpdater {
        /**
         * Binds reflectively to an Object field named value on Waiter. If that field is renamed or
         * retyped, class initialization fails.
         */
        private static final AtomicReferenceFieldUpdater<Waiter, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Object.class, "value");

        /**
         * Sets value only while it still holds expect, compared by identity; otherwise it returns
         * false and changes nothing.
         */
        public boolean casValue(Waiter waiter, Object expect, Object update) {
            return VALUE.compareAndSet(waiter, expect, update);
        }
    }
}
