/*
 * Concrete iterator over a persistent hash map builder that passes the builder and its array of
 * trie-node iterators straight to the base iterator, which performs all traversal because no
 * methods are added here.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

public final class PersistentMapBuilderIterator extends PersistentHashMapBuilderBaseIterator {
    public PersistentMapBuilderIterator(PersistentHashMapBuilder table, TrieNodeBaseIterator[] nodes) {
        super(table, nodes);
    }
}
