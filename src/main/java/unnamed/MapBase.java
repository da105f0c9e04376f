// Stand-in for lifecycle's CreationExtras in its older map-backed form: the entries map that LinkedMapCopy copies.
package unnamed;

import java.util.LinkedHashMap;

public class MapBase {
    /**
     * Insertion-ordered map, so a copy iterates the entries in the order they were added.
     */
    public final LinkedHashMap entries = new LinkedHashMap();
}
