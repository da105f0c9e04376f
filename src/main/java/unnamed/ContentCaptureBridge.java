// Stand-in for Compose's internal AndroidContentCaptureManager: what its content-change checker (SwitchRunnable case 2) uses.
package unnamed;

import androidx.collection.IntObjectMap;
import androidx.compose.ui.semantics.SemanticsNode;

import java.util.List;
import java.util.Queue;

/**
 * Subclasses supply the enabled check, the current node map, appear events, property-change checks
 * and the semantics copy, while the public fields stay open to direct reads and writes.
 */
public abstract class ContentCaptureBridge {
    public ComposeHostView view;
    public IntHashSet previousNodeIds;
    public List<ContentCaptureEvent> pendingEvents;
    public long eventTimestamp;
    public Queue<Object> boundsUpdates;
    public Object previousRoot;
    public boolean changeCheckPending;

    public abstract boolean isContentCaptureEnabled();

    public abstract IntObjectMap<?> getCurrentNodes();

    /**
     * The old node is typed as a plain Object, so it need not be a SemanticsNode.
     */
    public abstract void sendAppearEvents(SemanticsNode newNode, Object oldNode);

    public abstract void checkForPropertyChanges(IntObjectMap<?> nodes);

    public abstract void updateSemanticsCopy();
}
