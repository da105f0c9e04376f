package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

/**
 * The values and nodes arrays share capacity i and are indexed in parallel.
 */
public final class SlotBuffer {
    public int lockedCount;
    public final CoroutineContext lock;
    public final Object[] values;
    public final ThreadContextElement[] nodes;

    public SlotBuffer(int i, CoroutineContext context2) {
        this.lock = context2;
        this.values = new Object[i];
        this.nodes = new ThreadContextElement[i];
    }
}
