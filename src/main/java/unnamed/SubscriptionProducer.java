// Stand-in for the unidentified producer that TaskDispatcher's default case attaches to a subscription.
package unnamed;

public interface SubscriptionProducer {
    /**
     * Receives the subscription it has been attached to.
     */
    void onSubscribe(Subscription subscription);
}
