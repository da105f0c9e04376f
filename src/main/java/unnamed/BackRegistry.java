/*
 * Adds observers to the owner's lifecycle, fetched on each call. With a LifecycleRegistry this
 * must happen on the main thread, and an observer added late still receives the events it missed.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

// Stand-in for the registration of ComponentActivity's back-invoker observer on its lifecycle.
public final class BackRegistry {
    public final LifecycleOwner owner;

    public BackRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    public void register(LifecycleObserver observer) {
        owner.getLifecycle().addObserver(observer);
    }
}
