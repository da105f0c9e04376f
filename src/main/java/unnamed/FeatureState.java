// Stand-in for the unidentified feature switch ConfigProvider.createInstance checks.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FeatureState {
    public static final FeatureState current = new FeatureState();
    /**
     * Typed as Object but holding an AtomicBoolean that starts false, so callers cast it before
     * reading or setting it.
     */
    public final Object enabled = new AtomicBoolean(false);
}
