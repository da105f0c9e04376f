package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

// Stand-in for the lifecycle observer ComponentActivity's lazy kind 2 adds (its body is not in the tree).
public final class LifecycleStateObserver implements DefaultLifecycleObserver {
}
