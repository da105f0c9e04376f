package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

public final class ElementGroup extends PersistentHashMapBuilderBaseIterator {
    public ElementGroup(PersistentHashMapBuilder table, TrieNodeBaseIterator[] nodes) {
        super(table, nodes);
    }
}
