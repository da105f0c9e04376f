package unnamed;

import java.util.AbstractMap;

public final class MutableMapUtils {
    /**
     * An empty input returns the source instance unchanged. A frozen source is copied first, so it
     * is never modified in place.
     */
    public static FrozenMap mergeInto(Object source, Object input) {
        FrozenMap trieNode = (FrozenMap) source;
        AbstractMap map = (FrozenMap) input;
        if (!map.isEmpty()) {
            if (!trieNode.frozen) {
                trieNode = trieNode.unfrozenCopy();
            }
            trieNode.checkMutable();
            if (!map.isEmpty()) {
                trieNode.putAll(map);
            }
        }
        return trieNode;
    }
}
