// Stand-in for the unidentified index-based map that MapEntrySetView kind 0 views: its entry count and entries by index.
package unnamed;

import java.util.AbstractMap;
import java.util.Map;

public abstract class EntryList extends AbstractMap {
    /**
     * Public and mutable; iterators read it on every step, and it bounds the indexes passed to
     * entryAt.
     */
    public int count;

    public abstract Map.Entry entryAt(int index);
}
