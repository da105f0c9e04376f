/*
 * Mutable java.util.Set view over an androidx MutableScatterSet. Reads go through backing and
 * writes through mutableBacking, and the constructor sets both to the same set, so every change
 * lands in that set directly. Bulk operations report change by comparing _size before and after.
 * removeAll and retainAll walk the set's metadata words themselves instead of calling a lookup per
 * element.
 */
package unnamed;

import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterMapKt;
import androidx.collection.internal.ContainerHelpersKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableSet;

public final class KeySetView implements KMutableSet, Set, KMappedMarker {
    public final MutableScatterSet backing;
    public final MutableScatterSet mutableBacking;

    public KeySetView(MutableScatterSet backing) {
        this.backing = backing;
        this.mutableBacking = backing;
    }

    public final boolean add(Object object) {
        return this.mutableBacking.add(object);
    }

    /**
     * Additions can only grow _size, so true means at least one element was new; a collection of
     * duplicates returns false.
     */
    public final boolean addAll(Collection collection) {
        collection.getClass();
        MutableScatterSet storage = this.mutableBacking;
        int oldSize = storage._size;
        for (Object element : collection) {
            storage.plusAssign(element);
        }
        return oldSize != storage._size;
    }

    public final void clear() {
        this.mutableBacking.clear();
    }

    public final boolean contains(Object object) {
        return this.backing.contains(object);
    }

    public final boolean containsAll(Collection collection) {
        collection.getClass();
        for (Object object : collection) {
            if (!this.backing.contains(object)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Equal only to an object of exactly this class over equal backing sets, so any other Set with
     * the same elements compares unequal.
     */
    public final boolean equals(Object other) {
        return this == other ||
                (other != null &&
                        other.getClass() == KeySetView.class &&
                        this.backing.equals(((KeySetView) other).backing));
    }

    public final int hashCode() {
        return this.backing.hashCode();
    }

    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    public final Iterator iterator() {
        return new KeyIterator(this);
    }

    public final boolean remove(Object object) {
        return this.mutableBacking.remove(object);
    }

    /**
     * Finds each element inline and removes it where found. Absent elements, including repeats
     * already removed, leave _size unchanged.
     */
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        MutableScatterSet storage = this.mutableBacking;
        int oldSize = storage._size;
        Iterator iterator = collection.iterator();
        elements:
        while (true) {
            boolean hasNext = iterator.hasNext();
            int stride = 0;
            if (!hasNext) {
                break;
            }
            Object element = iterator.next();
            // The hash is 0 for null. The low 7 bits of spread form the tag compared against
            // metadata bytes, and the remaining bits masked by _capacity give the start slot.
            // Example: spread 0x1234 gives tag 52 and start 36 & mask.
            int hash = (element != null ? element.hashCode() : 0) * ScatterMapKt.MurmurHashC1;
            int spread = hash ^ (hash << 16);
            int tag = spread & 127;
            int mask = storage._capacity;
            int index = (spread >>> 7) & mask;
            while (true) {
                long[] control = storage.metadata;
                // Reads the 8 metadata bytes from byte index, which may straddle two longs. When
                // bitShift is 0 the mask term is zero, because Java would shift the next long by
                // 64 as by 0 and merge it unshifted.
                int srcPos = index >> 3;
                int bitShift = (index & 7) << 3;
                long lo = control[srcPos] >>> bitShift;
                long word = ((control[srcPos + 1] << (64 - bitShift)) & (-(long) bitShift >> 63)) | lo;
                // XOR with the tag times BitmaskLsb zeroes the bytes equal to the tag, and the
                // next line flags them in candidates. A flagged byte only matches the tag, so the
                // stored element is still compared.
                long matchMask = (tag * ScatterMapKt.BitmaskLsb) ^ word;
                long candidates = ~matchMask & (matchMask - ScatterMapKt.BitmaskLsb) & ScatterMapKt.BitmaskMsb;
                // Probe the matching bytes of this group; an empty slot ends the search
                while (true) {
                    int slot;
                    if (candidates != 0L) {
                        // The lowest flagged byte's offset is added to index and wrapped by mask.
                        // A mismatch clears that bit and tries the next one.
                        slot = ((Long.numberOfTrailingZeros(candidates) >> 3) + index) & mask;
                        if (!ContainerHelpersKt.equal(storage.elements[slot], element)) {
                            candidates &= candidates - 1L;
                            continue;
                        }
                    } else {
                        if ((word & (~word << 6) & ScatterMapKt.BitmaskMsb) == 0L) {
                            // Stride grows by 8 per group, so successive groups start 8, 24 and 48
                            // slots past the first.
                            stride += 8;
                            index = (index + stride) & mask;
                            break;
                        }
                        slot = -1;
                    }
                    if (slot >= 0) {
                        storage.removeElementAt(slot);
                    }
                    continue elements;
                }
            }
        }
        return oldSize != storage._size;
    }

    /**
     * Removes each full slot whose element collection does not contain, checked with
     * CollectionsKt.contains. Each metadata word is copied to a local before its bytes are tested,
     * so removals in the same group do not disturb the scan. A metadata array shorter than 2 scans
     * nothing and returns false.
     */
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        MutableScatterSet storage = this.mutableBacking;
        Object[] slots = storage.elements;
        int oldSize = storage._size;
        long[] control = storage.metadata;
        int lastControlIndex = control.length - 2;
        int start = 0;
        if (lastControlIndex >= 0) {
            while (true) {
                long word = control[start];
                if (((~word << 7) & word & ScatterMapKt.BitmaskMsb) != ScatterMapKt.BitmaskMsb) {
                    // Scans 8 bytes per word but 7 for the word at lastControlIndex, where the
                    // loop stops. With 3 words, word 0 covers slots 0 to 7 and word 1 covers slots
                    // 8 to 14.
                    int populated = 8 - (~(start - lastControlIndex) >>> 31);
                    int byteIndex = 0;
                    while (byteIndex < populated) {
                        boolean isFull = (word & 0xFF) < 128;
                        if (isFull) {
                            int s = (start << 3) + byteIndex;
                            Object element = slots[s];
                            boolean keep = CollectionsKt.contains((Iterable) collection, element);
                            if (!keep) {
                                storage.removeElementAt(s);
                            }
                        }
                        word >>= 8;
                        byteIndex++;
                    }
                    if (populated != 8)
                        break;
                }
                if (start == lastControlIndex)
                    break;
                start++;
            }
        }
        return oldSize != storage._size;
    }

    public final int size() {
        return this.backing._size;
    }

    public final Object[] toArray(Object[] array) {
        array.getClass();
        return CollectionToArray.toArray(this, array);
    }

    public final String toString() {
        return this.backing.toString();
    }

    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }
}
