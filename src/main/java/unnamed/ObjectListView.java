package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ObjectListView implements List, EntryCursor {

    public final ArrayBackedList list;

    public ObjectListView(ArrayBackedList list) {
        this.list = list;
    }

    @Override
    public final void add(int i, Object obj) {
        this.list.insert(i, obj);
    }

    public final boolean add(Object obj) {
        this.list.append(obj);
        return true;
    }

    public final boolean addAll(Collection collection) {
        ArrayBackedList target = this.list;
        return target.insertAll(target.length, collection);
    }

    public final boolean addAll(int i, Collection collection) {
        return this.list.insertAll(i, collection);
    }

    public final void clear() {
        this.list.clearAll();
    }

    public final boolean contains(Object obj) {
        return this.list.containsElement(obj);
    }

    public final boolean containsAll(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!this.list.containsElement(it.next())) {
                return false;
            }
        }
        return true;
    }

    public final Object get(int i) {
        ListBounds.checkIndex(i, this);
        return this.list.elements[i];
    }

    public final int indexOf(Object obj) {
        return this.list.indexOfElement(obj);
    }

    public final boolean isEmpty() {
        return this.list.length == 0;
    }

    public final Iterator iterator() {
        return new ObjectListIterator(0, this);
    }

    public final int lastIndexOf(Object obj) {
        ArrayBackedList target = this.list;
        Object[] items = target.elements;
        for (int i = target.length - 1; i >= 0; i--) {
            if (ArrayUtils.areEqual(obj, items[i])) {
                return i;
            }
        }
        return -1;
    }

    public final ListIterator listIterator() {
        return new ObjectListIterator(0, this);
    }

    public final ListIterator listIterator(int i) {
        return new ObjectListIterator(i, this);
    }

    public final Object remove(int i) {
        ListBounds.checkIndex(i, this);
        return this.list.removeAt(i);
    }

    public final boolean remove(Object obj) {
        return this.list.removeElement(obj);
    }

    public final boolean removeAll(Collection collection) {
        boolean z = false;
        if (!collection.isEmpty()) {
            ArrayBackedList target = this.list;
            int i = target.length;
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                target.removeElement(it.next());
            }
            if (i != target.length) {
                z = true;
            }
        }
        return z;
    }

    public final boolean retainAll(Collection collection) {
        ArrayBackedList target = this.list;
        int i = target.length;
        for (int i2 = i - 1; -1 < i2; i2--) {
            if (!collection.contains(target.elements[i2])) {
                target.removeAt(i2);
            }
        }
        return i != target.length;
    }

    public final Object set(int i, Object obj) {
        ListBounds.checkIndex(i, this);
        Object[] items = this.list.elements;
        Object previous = items[i];
        items[i] = obj;
        return previous;
    }

    public final int size() {
        return this.list.length;
    }

    public final List subList(int i, int i2) {
        ListBounds.checkRange(this, i, i2);
        return new ObjectSubList(this, i, i2);
    }

    public final Object[] toArray() {
        return ClientFactory.collectionToArray(this);
    }

    public final Object[] toArray(Object[] array) {
        return ClientFactory.collectionToArrayInto(this, array);
    }
}
