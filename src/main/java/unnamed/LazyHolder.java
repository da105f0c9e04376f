// Stand-in for the unidentified holder whose lazy value ValueTaskDispatcher's default case returns.
package unnamed;

import kotlin.Lazy;

public final class LazyHolder {
    /**
     * Stored as given; the value is computed only when something calls getValue on it.
     */
    public final Lazy lazy;

    public LazyHolder(Lazy lazy) {
        this.lazy = lazy;
    }
}
