// Stand-in for the unidentified source DelegatingAvailability watches: whether it is available now.
package unnamed;

public interface AvailabilitySource {
    /**
     * Answers for the moment of the call only, with no change notification.
     */
    boolean isAvailable();
}
