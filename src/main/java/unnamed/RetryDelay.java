// The app's failover event: refetch the subscription after delay ms.
package unnamed;

public final class RetryDelay implements FailoverEvent {
    /**
     * Milliseconds to wait before refetching; fixed once the event is built.
     */
    public final long delay;

    public RetryDelay(long delay) {
        this.delay = delay;
    }
}
