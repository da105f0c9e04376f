// Stand-in for the captured initialization flag of datastore's InitDataStore: the flag DataStoreSnapshotLoader sets and DataStoreUpdater reads.
package unnamed;

public final class StateBox {
    /**
     * Starts false; a mutable holder, so everyone sharing the box sees the change.
     */
    public boolean initialized;
}
