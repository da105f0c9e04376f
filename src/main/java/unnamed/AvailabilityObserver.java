// Stand-in for the unidentified observer base DelegatingAvailability extends: told when availability changes.
package unnamed;

public abstract class AvailabilityObserver {
    /**
     * Gets the new state as a boolean, and each subclass decides how to respond.
     */
    public abstract void onAvailabilityChanged(boolean available);
}
