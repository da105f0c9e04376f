// Stand-in for Compose runtime's private MutableVector.VectorListIterator: a list iterator over a List from a start index.
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class ObjectListIterator implements ListIterator {
    public final List list;
    /**
     * A cursor between elements: next reads at index, and previous reads at index - 1.
     */
    public int index;

    public ObjectListIterator(int index, List list) {
        this.list = list;
        this.index = index;
    }

    public final boolean hasNext() {
        return this.index < this.list.size();
    }

    public final Object next() {
        // Reads, then advances; past the end the list's own get throws IndexOutOfBoundsException.
        return this.list.get(this.index++);
    }

    public final boolean hasPrevious() {
        return this.index > 0;
    }

    public final Object previous() {
        return this.list.get(--this.index);
    }

    public final int nextIndex() {
        return this.index;
    }

    public final int previousIndex() {
        return this.index - 1;
    }

    public final void remove() {
        // After next, removes that element and steps the cursor back: for [a,b,c] at 1, next gives
        // b, and remove leaves [a,c] at 1.
        this.list.remove(--this.index);
    }

    public final void set(Object obj) {
        this.list.set(this.index - 1, obj);
    }

    public final void add(Object obj) {
        // Inserts at the cursor and advances past the new element, so the next call to next() is
        // unaffected.
        this.list.add(this.index++, obj);
    }
}
