// Kotlin's Map.getValue under the name CommonUtils uses: the value for key, or NoSuchElementException.
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class JsonMapLookup {
    public static Object get(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }
}
