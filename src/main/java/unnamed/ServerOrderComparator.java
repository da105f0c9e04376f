/*
 * Looks up each server's remarks in the saved-position map on every comparison, and unknown
 * remarks map to Integer.MAX_VALUE. For example, saved {A=0, B=1} sorts input B, C, A into A, B,
 * C, with C last.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders servers by the positions saved for their names; servers with no saved position come
 * after, in their own order (the sort is stable). kind 2 is the only kind the tree uses.
 */
public final class ServerOrderComparator implements Comparator<ServerConfig> {
    public final int kind;
    public final Map<String, Integer> savedOrder;

    public ServerOrderComparator(int kind, Map<String, Integer> savedOrder) {
        this.kind = kind;
        this.savedOrder = savedOrder;
    }

    @Override
    public int compare(ServerConfig a, ServerConfig b) {
        return Integer.compare(position(a), position(b));
    }

    private int position(ServerConfig server) {
        Integer saved = savedOrder.get(server.remarks);
        // Integer.compare does not subtract, so MAX_VALUE cannot overflow; two unsaved servers, or
        // two with the same remarks, compare equal.
        return saved == null ? Integer.MAX_VALUE : saved;
    }
}
