/*
 * On ON_CREATE, and only on API 33 or newer, passes the activity's OnBackInvokedDispatcher to the
 * OnBackPressedDispatcher. The level check also keeps the API 33 getter from running on older
 * versions. An observer added after creation still gets ON_CREATE, because LifecycleRegistry
 * replays missed events to new observers.
 */
package unnamed;

import android.os.Build;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

// Stand-in for ComponentActivity's observer that hands the platform back-invoker (API 33) to its
// OnBackPressedDispatcher once the activity is created.
public final class BackInvokerObserver implements LifecycleEventObserver {
    public final OnBackPressedDispatcher dispatcher;
    public final HostActivity activity;

    public BackInvokerObserver(OnBackPressedDispatcher dispatcher, HostActivity activity) {
        this.dispatcher = dispatcher;
        this.activity = activity;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            dispatcher.setOnBackInvokedDispatcher(activity.getOnBackInvokedDispatcher());
        }
    }
}
