/*
 * Iterator with two modes chosen by the constructor. Built from a DropSequence, it skips the first
 * count elements lazily on the first hasNext or next. Built from a plain iterator, it returns each
 * element wrapped in an IndexedValue, numbered from 0. index holds the remaining skip count in the
 * first mode and the next position in the second. remove always throws.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class IndexingIterator implements Iterator<Object>, KMappedMarker {
    // 0: skips the first elements, 1: pairs each element with its index
    public final int variant;
    public final Iterator iterator;
    public int index;

    public IndexingIterator(DropSequence dropSequence) {
        this.variant = 0;
        this.iterator = dropSequence.source.iterator();
        this.index = dropSequence.count;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        switch (this.variant) {
            case 0:
                // Skipping stops early if the source runs out, so dropping 5 from 3 elements
                // leaves hasNext false.
                while (this.index > 0 && this.iterator.hasNext()) {
                    this.iterator.next();
                    this.index--;
                }
                return this.iterator.hasNext();
            default:
                return this.iterator.hasNext();
        }
    }

    @Override // java.util.Iterator
    public Object next() {
        switch (this.variant) {
            case 0:
                while (this.index > 0 && this.iterator.hasNext()) {
                    this.iterator.next();
                    this.index--;
                }
                return this.iterator.next();
            default: {
                int i = this.index;
                this.index = i + 1;
                // After Integer.MAX_VALUE elements, index wraps negative and the overflow error is
                // raised instead of handing out a negative index.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Object item = this.iterator.next();
                return new IndexedValue(i, item);
            }
        }
    }

    @Override // java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * index keeps its default of 0, so numbering starts at 0.
     */
    public IndexingIterator(Iterator iterator) {
        this.variant = 1;
        iterator.getClass();
        this.iterator = iterator;
    }
}
