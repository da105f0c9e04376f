// Stand-in for protobuf-lite's package-private SmallSortedMap: the sorted map that MapEntrySetView kind 1 views.
package unnamed;

import java.util.TreeMap;

/**
 * A TreeMap, so entries are kept sorted by key order.
 */
public final class EntryMap extends TreeMap {
}
