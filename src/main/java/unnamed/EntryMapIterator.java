// Stand-in for protobuf-lite's package-private SmallSortedMap.EntryIterator: the iterator that MapEntrySetView kind 1 returns.
package unnamed;

import java.util.Iterator;

public final class EntryMapIterator implements Iterator {
    private final Iterator entries;

    public EntryMapIterator(EntryMap map) {
        // Takes the entry-set iterator once at construction, so it follows TreeMap's fail-fast
        // rules when the map changes during iteration.
        this.entries = map.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        return entries.next();
    }

    @Override
    public void remove() {
        // Removes the last returned entry from the underlying map itself.
        entries.remove();
    }
}
