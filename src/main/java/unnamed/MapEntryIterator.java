/*
 * Adapts a PersistentHashMapBuilderBaseIterator over a PersistentHashMapBuilder into a plain
 * Iterator. It forwards hasNext, next and remove to that delegate and hands back each element as a
 * Map.Entry.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

import kotlin.jvm.internal.markers.KMutableIterator;

/**
 * Iterates map entries through a PersistentHashMapBuilderBaseIterator. It gets eight nodes that
 * all point back to this iterator.
 */
public final class MapEntryIterator implements Iterator, KMutableIterator {
    public final PersistentHashMapBuilderBaseIterator delegate;

    public MapEntryIterator(PersistentHashMapBuilder map) {
        TrieNodeBaseIterator[] array = new TrieNodeBaseIterator[8];
        int i = 0;
        while (i < 8) {
            array[i] = new HashNodeImpl(this);
            i++;
        }
        // The array is filled before the delegate is built, so the delegate receives all eight
        // nodes at once.
        this.delegate = new PersistentHashMapBuilderBaseIterator(map, array);
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        // The cast throws ClassCastException if the delegate yields something that isn't a
        // Map.Entry.
        return (Map.Entry) this.delegate.next();
    }

    @Override
    public final void remove() {
        this.delegate.remove();
    }
}
