package unnamed;

import java.util.AbstractMap;

public final class MutableMapUtils {
    /**
     * An empty input returns the source instance unchanged. A read-only source is copied first, so
     * it is never modified in place.
     */
    public static FrozenMap mergeInto(Object source, Object input) {
        FrozenMap target = (FrozenMap) source;
        AbstractMap map = (FrozenMap) input;
        if (!map.isEmpty()) {
            if (!target.mutable) {
                target = target.mutableCopy();
            }
            target.checkMutable();
            if (!map.isEmpty()) {
                target.putAll(map);
            }
        }
        return target;
    }
}
