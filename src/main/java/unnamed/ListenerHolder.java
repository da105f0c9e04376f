// Stand-in for Play services' internal pending-call tracker (common.api.internal.zaad): the task sources still running, with their flag.
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public class ListenerHolder {
    /**
     * Weak keys let entries vanish once their key is unreachable. The synchronized wrapper
     * serialises each single call, but not iteration over the map.
     */
    public final Map results = Collections.synchronizedMap(new WeakHashMap());
}
