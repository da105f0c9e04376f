// Stand-in for Kotlin stdlib's internal list iterator (AbstractList.IteratorImpl) from a start index.
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class ListCursor implements Iterator {
    public int index;
    public final List list;

    public ListCursor(int index, List list) {
        this.index = index;
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        // The size is reread on every call, so a list that grows or shrinks during iteration moves
        // the end.
        return this.index < this.list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // This is a post-increment: from index 2 it returns get(2) and leaves index at 3.
        return this.list.get(this.index++);
    }
}
