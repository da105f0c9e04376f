// Stand-in for the process lifecycle's LifecycleRegistry as SwitchRunnable case 11 calls it.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

public final class LifecycleStateRegistry {
    public final LifecycleRegistry registry;

    public LifecycleStateRegistry(LifecycleRegistry registry) {
        this.registry = registry;
    }

    public void handleEvent(Lifecycle.Event event) {
        // Forwards directly to LifecycleRegistry, which moves to the state that follows the event,
        // notifies observers, and expects to be called on the main thread.
        registry.handleLifecycleEvent(event);
    }
}
