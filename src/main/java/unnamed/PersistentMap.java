// Stand-in for the internal PersistentHashMap: an immutable map over a TrieNode; put returns a new map.
package unnamed;

public final class PersistentMap {
    public static final PersistentMap EMPTY = new PersistentMap(TrieNode.EMPTY, 0);
    public final Object root;
    public final int size;

    public PersistentMap(TrieNode root, int size) {
        this.root = root;
        this.size = size;
    }

    public Object get(Object key) {
        return ((TrieNode) this.root).entries.get(key);
    }

    public PersistentMap put(Object key, Object value) {
        TrieNode node = (TrieNode) this.root;
        TrieNode newNode = node.put(key, value);
        return new PersistentMap(newNode, newNode.entries.size());
    }
}
