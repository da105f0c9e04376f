// The app's process-wide callback factory slot that disconnect resets to the default (its readers are not in the tree).
package unnamed;

public final class CallbackRegistry {
    /**
     * volatile makes a replacement written on one thread visible to readers on other threads.
     */
    public static volatile Object factory = new DefaultCallback(8);
}
