// Stand-in for Compose runtime's internal NestedReadonlySnapshot: a read-only child sharing its parent's id and invalid set; it holds a reference on the parent until disposed.
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotIdSet;
import kotlin.jvm.functions.Function1;

public final class NestedReadSnapshot extends StateSnapshot {
    public final Function1 readObserver;
    public final StateSnapshot parent;

    public NestedReadSnapshot(long id, SnapshotIdSet invalid, Function1 readObserver, StateSnapshot parent) {
        super(id, invalid);
        this.readObserver = readObserver;
        this.parent = parent;
        parent.acquire();
    }

    @Override
    public void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            this.parent.release();
        }
    }

    @Override
    public void acquire() {
        throw new UnsupportedOperationException("Unsupported operation on a nested read-only snapshot");
    }

    @Override
    public void release() {
        throw new UnsupportedOperationException("Unsupported operation on a nested read-only snapshot");
    }

    @Override
    public void deactivate() {
    }

    @Override
    public void rejectWrite(TrackedState target) {
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public StateSnapshot takeNestedSnapshot(Function1 observer) {
        SnapshotSupport.validateOpen(this);
        return new NestedReadSnapshot(this.id, this.invalid, SnapshotSupport.mergeObservers(observer, this.readObserver, true), this.parent);
    }

    @Override
    public Function1 getState() {
        return this.readObserver;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public Object getParent() {
        return this.parent;
    }
}
