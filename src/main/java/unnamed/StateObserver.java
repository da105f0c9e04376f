// Stand-in for Compose's SnapshotStateObserver as its internal sendNotifications sees it (ValueTaskDispatcher case 20).
package unnamed;

/**
 * Holds a lock object, a busy flag and the scope maps, while drainChanges decides whether the
 * sending loop has to run again.
 */
public abstract class StateObserver {
    /**
     * A monitor owned by this observer alone, separate from the global snapshot lock.
     */
    public final Object lock = new Object();
    public boolean sendingNotifications;
    public final ItemVector scopeMaps = new ItemVector();

    /** True when more changes arrived and another round is needed. */
    public abstract boolean drainChanges();
}
