// Stand-in for the persistent-map TrieNodeMutableEntriesIterator that MapEntryIterator puts on its path: yields each key/value pair of a trie node as an entry.
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.MapEntry;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

public final class HashNodeImpl extends TrieNodeBaseIterator {
    public final MapEntryIterator parentIterator;

    public HashNodeImpl(MapEntryIterator parentIterator) {
        this.parentIterator = parentIterator;
    }

    @Override
    public final Object next() {
        // The node buffer stores keys and values side by side, so index always points at a key and
        // advances by two. For example, index 4 yields the entry buffer[4] to buffer[5], and the
        // next call starts at 6.
        int index = getIndex();
        setIndex(index + 2);
        return new MapEntry(getBuffer()[index], getBuffer()[index + 1]);
    }
}
