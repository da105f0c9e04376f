/*
 * Shows a map's entries as a Set, with kind choosing the backing store. With kind 0 the store is
 * an EntryList, read through its count and an EntryListIterator; add, clear, contains and remove
 * fall back to AbstractSet, which works through iterator(). With kind 1 the store is an EntryMap,
 * whose put, get, remove and clear carry out the mutating methods.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapEntrySetView extends AbstractSet {
    public final Map source;
    public final int kind;

    public MapEntrySetView(int kind, Map source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public boolean add(Object o) {
        switch (kind) {
            case 1:
                Map.Entry entry = (Map.Entry) o;
                // An entry already present with an equal value returns false and nothing is
                // written; the same key with a different value is not contained, so put replaces
                // the old value.
                if (!contains(entry)) {
                    ((EntryMap) source).put((Comparable) entry.getKey(), entry.getValue());
                    return true;
                }
                return false;
            default:
                // For kind 0 this reaches AbstractCollection.add, which throws
                // UnsupportedOperationException.
                return super.add(o);
        }
    }

    @Override
    public void clear() {
        switch (kind) {
            case 1:
                ((EntryMap) source).clear();
                break;
            default:
                super.clear();
                break;
        }
    }

    @Override
    public boolean contains(Object o) {
        switch (kind) {
            case 1:
                Map.Entry entry = (Map.Entry) o;
                Object stored = ((EntryMap) source).get(entry.getKey());
                Object expected = entry.getValue();
                // The comparison treats null as a value: for an entry (k, null) with k absent, get
                // returns null, so the entry counts as contained.
                return stored == expected || (stored != null && stored.equals(expected));
            default:
                return super.contains(o);
        }
    }

    @Override
    public Iterator iterator() {
        Map map = this.source;
        switch (this.kind) {
            case 0:
                return new EntryListIterator((EntryList) map);
            default:
                return new EntryMapIterator((EntryMap) map);
        }
    }

    @Override
    public boolean remove(Object o) {
        switch (kind) {
            case 1:
                Map.Entry entry = (Map.Entry) o;
                // Removal needs the value to match as well; the right key with a different value
                // leaves the map unchanged and returns false.
                if (contains(entry)) {
                    ((EntryMap) source).remove(entry.getKey());
                    return true;
                }
                return false;
            default:
                return super.remove(o);
        }
    }

    @Override
    public final int size() {
        switch (kind) {
            case 0:
                // The EntryList's count field serves directly as the size.
                return ((EntryList) source).count;
            default:
                return ((EntryMap) source).size();
        }
    }
}
