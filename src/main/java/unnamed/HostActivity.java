/*
 * By default the drawn executor runs each task immediately on the calling thread, and callers can
 * reassign it. The back registry is built during construction, when this activity is not yet fully
 * initialized.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;

import java.util.concurrent.Executor;

// Stand-in for ComponentActivity's private members that its lazies (LazyInitializer) read: the
// fully-drawn executor and the back-invoker registration, over the real ComponentActivity.
public abstract class HostActivity extends ComponentActivity {
    public Executor drawnExecutor = Runnable::run;
    public final BackRegistry backRegistry = new BackRegistry(this);

    public final Lifecycle lifecycle() {
        return getLifecycle();
    }
}
