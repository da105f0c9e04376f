package unnamed;

/**
 * The values and nodes arrays share capacity i and are indexed in parallel.
 */
public final class SlotBuffer {
    public int lockedCount;
    public final Context2 lock;
    public final Object[] values;
    public final AbstractWpProvider[] nodes;

    public SlotBuffer(int i, Context2 context2) {
        this.lock = context2;
        this.values = new Object[i];
        this.nodes = new AbstractWpProvider[i];
    }
}
