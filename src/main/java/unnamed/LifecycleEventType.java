// The lifecycle events ProcessLifecycleOwner's delayed runnable (SwitchRunnable case 11) dispatches.
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleEventType {
    /**
     * Plain aliases of the androidx enum constants, so identity and equals comparisons with
     * Lifecycle.Event values hold.
     */
    public static final Lifecycle.Event ON_PAUSE = Lifecycle.Event.ON_PAUSE;
    public static final Lifecycle.Event ON_STOP = Lifecycle.Event.ON_STOP;
}
