// Stand-in for Compose ui's DragAndDropNode as DragEventListener drives it: a drop target in a tree, with the callbacks of one drag.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class DragTargetNode {
    public long packedSize;
    public final List<DragTargetNode> children = new ArrayList<>();
    public boolean acceptsTransfer;
    public boolean started;
    public boolean entered;
    public WrappedEvent lastEvent;

    /**
     * Records the event even when it refuses, so lastEvent shows the latest offer; the answer
     * depends only on the acceptsTransfer flag.
     */
    public boolean accept(WrappedEvent event) {
        this.lastEvent = event;
        return this.acceptsTransfer;
    }

    public void onStarted() {
        this.started = true;
    }

    public void onMoved(WrappedEvent event) {
        this.lastEvent = event;
    }

    /**
     * A drop succeeds only after onStarted and with acceptsTransfer set; if started is false, it
     * returns false whatever the flag says.
     */
    public boolean onDrop() {
        return this.started && this.acceptsTransfer;
    }

    public void onEntered() {
        this.entered = true;
    }

    public void onExited() {
        this.entered = false;
    }

    /**
     * Clears started and entered, so a later drop returns false until onStarted runs again.
     */
    public void onEnded(WrappedEvent event) {
        this.lastEvent = event;
        this.started = false;
        this.entered = false;
    }
}
