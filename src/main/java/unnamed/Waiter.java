// Stand-in for the future ErrorReportingRunnable completes (concurrent-futures AbstractResolvableFuture internals): the result slot that waiting threads watch.
package unnamed;

public class Waiter {
    /**
     * Waiters' field updater finds this field by the name value and requires it volatile; renaming
     * it breaks Waiters at class init.
     */
    public volatile Object value;
}
