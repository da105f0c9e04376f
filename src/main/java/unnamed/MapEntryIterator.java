package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Iterates map entries through a MapIteratorCore. The core gets eight nodes that all point back to
 * this iterator.
 */
public final class MapEntryIterator implements Iterator, EntryCursor {
    public final MapIteratorCore delegate;

    public MapEntryIterator(MapTable map) {
        HashNode[] array = new HashNode[8];
        int i = 0;
        while (i < 8) {
            array[i] = new HashNodeImpl(this);
            i++;
        }
        this.delegate = new MapIteratorCore(map, array);
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasMore;
    }

    @Override
    public final Object next() {
        // A result that is not a Map.Entry fails here with ClassCastException.
        return (Map.Entry) this.delegate.next();
    }

    @Override
    public final void remove() {
        this.delegate.remove();
    }
}
