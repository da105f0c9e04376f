// Stand-in for Compose ui's DragAndDropEvent as DragEventListener builds it: the platform drag event.
package unnamed;

import android.view.DragEvent;

public final class WrappedEvent {
    public final int kind;
    public final DragEvent event;

    /**
     * Both fields are stored as given, without checks.
     */
    public WrappedEvent(int kind, DragEvent event) {
        this.kind = kind;
        this.event = event;
    }
}
