/*
 * MapBase that adds every entry of a source MapBase's LinkedHashMap in the source's order. The int
 * constructor ignores its argument and copies from Maps.EMPTY.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LinkedMapCopy extends MapBase {
    public LinkedMapCopy(MapBase source) {
        super();
        source.getClass();
        LinkedHashMap linkedHashMap = source.entries;
        linkedHashMap.getClass();
        this.entries.putAll(linkedHashMap);
    }

    public LinkedMapCopy(int initialCapacity) {
        this(Maps.EMPTY);
    }
}
