// Stand-in for the unidentified iterator that MapEntrySetView kind 0 returns: the entries of an EntryList by index.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class EntryListIterator implements Iterator {
    private final EntryList list;
    private int index;

    public EntryListIterator(EntryList list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        // Re-reads count each time, so entries added or dropped during iteration change where it
        // stops.
        return index < list.count;
    }

    @Override
    public Object next() {
        if (index >= list.count) {
            throw new NoSuchElementException();
        }
        // The post-increment hands entryAt the current index, then advances; remove is not
        // overridden, so it throws UnsupportedOperationException.
        return list.entryAt(index++);
    }
}
