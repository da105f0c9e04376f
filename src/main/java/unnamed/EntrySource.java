// Stand-in for the unidentified store ElementHolder exposes: its entries and active flag.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class EntrySource {
    public boolean active;
    public final List items = new ArrayList();

    public List entries() {
        // Returns the live list, not a copy, so callers' changes alter this store.
        return this.items;
    }
}
