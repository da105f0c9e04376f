// Stand-in for the unidentified interface ElementHolder serves: the entries of its store and whether it is active.
package unnamed;

import java.util.List;

public interface EntryProvider {
    /**
     * Takes a boxed Integer count, so callers may pass null.
     */
    List getEntries(Integer count);

    boolean isActive();
}
