/*
 * Mutable holder that pairs an id and a ScreenOwner with a current and a target lifecycle state
 * and four padding values.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleRecord {
    public int id;
    public boolean restored;
    public ScreenOwner owner;
    public Lifecycle.State currentState;
    public Lifecycle.State targetState;

    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;

    public LifecycleRecord(int id, ScreenOwner owner) {
        this.id = id;
        this.owner = owner;
        // Both initialising constructors start both states at RESUMED. They differ only in
        // restored, which the three-argument form sets to true while ignoring marker.
        this.restored = false;
        this.currentState = Lifecycle.State.RESUMED;
        this.targetState = Lifecycle.State.RESUMED;
    }

    public LifecycleRecord(int id, ScreenOwner owner, int marker) {
        this.id = id;
        this.owner = owner;
        this.restored = true;
        this.currentState = Lifecycle.State.RESUMED;
        this.targetState = Lifecycle.State.RESUMED;
    }

    /**
     * Leaves owner and both states null, and id, restored and the paddings at their defaults.
     */
    public LifecycleRecord() {}
}
