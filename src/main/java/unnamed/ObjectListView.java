/*
 * Mutable java.util.List view over a Compose MutableVector. Every read and write goes straight to
 * the backing vector, so a change made through either one is visible through the other. Indexed
 * access checks the index against the list's size before touching the vector's raw content array,
 * and iterators and sublists are built over this view.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.collection.MutableVectorKt;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMutableList;

public final class ObjectListView implements List, KMutableList {

    public final MutableVector list;

    public ObjectListView(MutableVector list) {
        this.list = list;
    }

    @Override
    public final void add(int i, Object obj) {
        this.list.add(i, obj);
    }

    public final boolean add(Object obj) {
        this.list.add(obj);
        return true;
    }

    public final boolean addAll(Collection collection) {
        MutableVector target = this.list;
        // Appending means inserting at the current size.
        return target.addAll(target.getSize(), collection);
    }

    public final boolean addAll(int i, Collection collection) {
        return this.list.addAll(i, collection);
    }

    public final void clear() {
        this.list.clear();
    }

    public final boolean contains(Object obj) {
        return this.list.contains(obj);
    }

    public final boolean containsAll(Collection collection) {
        // Returns true for an empty collection and stops at the first element that is not found.
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!this.list.contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    public final Object get(int i) {
        // The content array can be longer than the size, so the index is checked against the size
        // first; without that check, stale slots past the end could be read.
        MutableVectorKt.checkIndex(this, i);
        return this.list.content[i];
    }

    public final int indexOf(Object obj) {
        return this.list.indexOf(obj);
    }

    public final boolean isEmpty() {
        return this.list.getSize() == 0;
    }

    public final Iterator iterator() {
        return new ObjectListIterator(0, this);
    }

    public final int lastIndexOf(Object obj) {
        MutableVector target = this.list;
        Object[] items = target.content;
        for (int i = target.getSize() - 1; i >= 0; i--) {
            // Intrinsics.areEqual treats two nulls as equal, so a null element can be found.
            if (Intrinsics.areEqual(obj, items[i])) {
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
        MutableVectorKt.checkIndex(this, i);
        return this.list.removeAt(i);
    }

    public final boolean remove(Object obj) {
        return this.list.remove(obj);
    }

    public final boolean removeAll(Collection collection) {
        boolean changed = false;
        // An empty collection returns false without touching the vector; otherwise the result is
        // whether the size changed.
        if (!collection.isEmpty()) {
            MutableVector target = this.list;
            int oldSize = target.getSize();
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                target.remove(it.next());
            }
            if (oldSize != target.getSize()) {
                changed = true;
            }
        }
        return changed;
    }

    public final boolean retainAll(Collection collection) {
        MutableVector target = this.list;
        int oldSize = target.getSize();
        // Walks from the end so that each removeAt shifts only elements already visited. Example:
        // [a, b, c] retaining {b} removes c, keeps b, removes a, leaves [b] and returns true.
        for (int index = oldSize - 1; -1 < index; index--) {
            if (!collection.contains(target.content[index])) {
                target.removeAt(index);
            }
        }
        return oldSize != target.getSize();
    }

    public final Object set(int i, Object obj) {
        MutableVectorKt.checkIndex(this, i);
        // Writes the content array directly, so the size does not change, and returns the element
        // that was replaced.
        Object[] items = this.list.content;
        Object previous = items[i];
        items[i] = obj;
        return previous;
    }

    public final int size() {
        return this.list.getSize();
    }

    public final List subList(int i, int i2) {
        MutableVectorKt.checkSubIndex(this, i, i2);
        return new ObjectSubList(this, i, i2);
    }

    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    public final Object[] toArray(Object[] array) {
        return CollectionToArray.toArray(this, array);
    }
}
