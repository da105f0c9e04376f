// Stand-in for Compose runtime's private MutableVector.SubList: a view of the range [start, end) of a List.
package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * No copy is made: reads and writes go to the backing list shifted by start, and only add and
 * remove through this view keep end in step.
 */
public final class ObjectSubList extends AbstractList {
    public final List list;
    public final int start;
    public int end;

    public ObjectSubList(List list, int start, int end) {
        this.list = list;
        this.start = start;
        this.end = end;
    }

    public final Object get(int i) {
        return this.list.get(this.start + i);
    }

    public final Object set(int i, Object obj) {
        return this.list.set(this.start + i, obj);
    }

    public final void add(int i, Object obj) {
        this.list.add(this.start + i, obj);
        // For example, with start 2 and end 5, add(1, x) inserts at list index 3 and the size
        // grows from 3 to 4.
        this.end++;
    }

    public final Object remove(int i) {
        Object removed = this.list.remove(this.start + i);
        this.end--;
        return removed;
    }

    public final int size() {
        return this.end - this.start;
    }
}
