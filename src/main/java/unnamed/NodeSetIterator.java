// Stand-in for ArraySet's internal element iterator.
package unnamed;

import androidx.collection.ArraySet;

import java.util.Iterator;

/**
 * remove() is not overridden, so Iterator's default throws UnsupportedOperationException.
 */
public final class NodeSetIterator implements Iterator<Object> {
    public final Iterator<Object> elements;

    public NodeSetIterator(ArraySet set) {
        // Captures the set's iterator once; every call forwards to it.
        this.elements = set.iterator();
    }

    @Override
    public boolean hasNext() {
        return this.elements.hasNext();
    }

    @Override
    public Object next() {
        return this.elements.next();
    }
}
