package unnamed;

import androidx.compose.runtime.snapshots.SnapshotIdSet;
import kotlin.jvm.functions.Function1;

/**
 * Rejects all writes. refCount starts at 1 for the creator, and closeSnapshot runs when the count
 * reaches 0.
 */
public final class ReadOnlySnapshot extends StateSnapshot {

    public final Function1 state;
    public int refCount;

    public ReadOnlySnapshot(long id, SnapshotIdSet invalidSnapshots, Function1 state) {
        super(id, invalidSnapshots);
        this.state = state;
        this.refCount = 1;
    }

    @Override
    public final void dispose() {
        // The disposed flag makes dispose idempotent, so the creator's reference is released only
        // once. Pinned state is freed under the global lock.
        if(!this.disposed) {

            release();
            this.disposed = true;

            synchronized (SnapshotSupport.LOCK) {
                releasePinned();
            }
            return;
        }
    }

    @Override
    public final void acquire() {
        ++this.refCount;
    }

    @Override
    public final void release() {
        int remaining = this.refCount - 1;
        this.refCount = remaining;

        if(remaining == 0) {
            this.closeSnapshot();
        }

    }

    @Override
    public final void deactivate() {

    }

    @Override
    public final void rejectWrite(TrackedState target) {
        ObserverRef observer = SnapshotSupport.DEFAULT_OBSERVER;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final StateSnapshot takeNestedSnapshot(Function1 readObserver) {
        SnapshotSupport.validateOpen(this);
        // The nested snapshot shares this id and invalid set and combines both read observers.
        return new NestedReadSnapshot(this.id, this.invalid, SnapshotSupport.mergeObservers(readObserver, this.state, true), this);
    }

    @Override
    public final Function1 getState() {
        return this.state;
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final Function1 getParent() {
        return null;
    }

}
