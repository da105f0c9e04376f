// Stand-in for Guava's internal AbstractFuture.Listener: the member that SynchronizedFieldUpdater uses.
package unnamed;

public final class ListenerNode {
    /**
     * A single shared instance, so references to it can be tested with ==.
     */
    public static final ListenerNode TOMBSTONE = new ListenerNode();
}
