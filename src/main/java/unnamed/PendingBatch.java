/*
 * Pairs a BatchSource with a list that starts empty and collects its pending items.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingBatch {
    public final BatchSource source;
    public final ArrayList items;

    public PendingBatch(BatchSource source) {
        this.source = source;
        this.items = new ArrayList();
    }
}
