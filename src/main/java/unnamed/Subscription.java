// Stand-in for the unidentified subscription of TaskDispatcher's default case: its producer is attached unless cancelled.
package unnamed;

public final class Subscription {
    /**
     * Volatile, so a cancel on one thread is seen by the thread that attaches a producer.
     */
    public volatile boolean cancelled;
    public volatile SubscriptionProducer producer;
}
