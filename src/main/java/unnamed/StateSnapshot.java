// Stand-in for Compose runtime's Snapshot (sealed, so Java cannot extend it): id, invalid set, dispose state and the operations ReadOnlySnapshot implements.
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotIdSet;
import kotlin.jvm.functions.Function1;

public abstract class StateSnapshot {
    public final long id;
    public final SnapshotIdSet invalid;
    public boolean disposed;
    public boolean closed;
    public boolean pinned = true;

    protected StateSnapshot(long id, SnapshotIdSet invalid) {
        this.id = id;
        this.invalid = invalid;
    }

    public abstract void dispose();

    public abstract void acquire();

    public abstract void release();

    public abstract void deactivate();

    public abstract void rejectWrite(TrackedState target);

    public abstract StateSnapshot takeNestedSnapshot(Function1 readObserver);

    public abstract Function1 getState();

    public abstract boolean isValid();

    public abstract Object getParent();

    /** Closes the snapshot: its id no longer counts as open. */
    public void closeSnapshot() {
        this.closed = true;
    }

    /** Releases the pin that kept old state records alive for this snapshot. */
    public void releasePinned() {
        this.pinned = false;
    }
}
