// Stand-in for the internal persistent-map TrieNode: an immutable copy-on-write node; remove gives null when it empties.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class TrieNode {
    /**
     * One shared empty node; put copies it, so it is never changed.
     */
    public static final TrieNode EMPTY = new TrieNode(new HashMap());
    public final Map entries;

    public TrieNode(Map entries) {
        this.entries = entries;
    }

    /**
     * Entries are found by key equality. A missing key returns this same node, and removing the
     * last entry gives null, not EMPTY.
     */
    public TrieNode remove(int keyHash, int shift, Object key) {
        if (!this.entries.containsKey(key)) {
            return this;
        }
        if (this.entries.size() == 1) {
            return null;
        }
        // The copy leaves the original map, and every node holding it, unchanged.
        HashMap copy = new HashMap(this.entries);
        copy.remove(key);
        return new TrieNode(copy);
    }

    /**
     * put always copies, even for an existing key; put on EMPTY gives a new one-entry node.
     */
    public TrieNode put(Object key, Object value) {
        HashMap copy = new HashMap(this.entries);
        copy.put(key, value);
        return new TrieNode(copy);
    }
}
