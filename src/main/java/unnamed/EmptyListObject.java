// Stand-in for kotlin's EmptyList under the name EmptyListObject (runtime.md section 5).
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyListObject {
    public static final List INSTANCE = CollectionsKt.emptyList();
}
