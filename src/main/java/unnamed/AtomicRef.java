// Stand-in for kotlinx.atomicfu's AtomicRef as Compose's Recomposer holds its running set.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicRef extends AtomicReference<Object> {
    /**
     * Adds nothing to AtomicReference except requiring an initial value.
     */
    public AtomicRef(Object initial) {
        super(initial);
    }
}
