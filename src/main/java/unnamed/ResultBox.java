// Stand-in for the captured current value of datastore's InitDataStore: the value DataStoreSnapshotLoader and DataStoreUpdater share.
package unnamed;

public final class ResultBox<T> {
    /**
     * Null until a value is assigned; the code that shares the box reads and writes this field
     * directly.
     */
    public T value;
}
