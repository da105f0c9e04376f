/*
 * A single Function0 that builds one of several activity-scoped objects for HostActivity, chosen
 * by index. Index 0 reports the activity fully drawn. Index 1 builds a FullyDrawnReporter on the
 * activity's executor, whose callback is another instance with index 0. Index 2 registers a
 * lifecycle observer on the activity and returns it. Index 3 builds a SavedStateViewModelFactory
 * from the application, the activity and the intent extras. Any other index builds an
 * OnBackPressedDispatcher.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class LazyInitializer implements Function0 {
    public final int index;
    public final HostActivity activity;

    public LazyInitializer(HostActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Object result;
        HostActivity currentActivity = this.activity;
        switch (this.index) {
            case 0:
                currentActivity.reportFullyDrawn();
                result = Unit.INSTANCE;
                break;
            case 1:
                result = new androidx.activity.FullyDrawnReporter(currentActivity.drawnExecutor, (kotlin.jvm.functions.Function0) new LazyInitializer(currentActivity, 0));
                break;
            case 2:
                LifecycleStateObserver provider = new LifecycleStateObserver();
                currentActivity.lifecycle().addObserver(provider);
                result = provider;
                break;
            case 3:
                Application app = currentActivity.getApplication();
                Intent intent = currentActivity.getIntent();
                // A missing intent gives null extras instead of failing.
                Bundle extras = intent != null ? intent.getExtras() : null;
                result = new androidx.lifecycle.SavedStateViewModelFactory(app, currentActivity, extras);
                break;
            default:
                androidx.activity.OnBackPressedDispatcher backDispatcher = new androidx.activity.OnBackPressedDispatcher(new ActivityTask(currentActivity, 0));
                // From API 33, the dispatcher is also registered with the activity's back registry
                // on the main looper. A call from another thread posts that registration to a
                // main-looper handler instead of doing it inline. Below API 33, no registration
                // happens, and the dispatcher is returned as is.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Looper mainLooper = Looper.getMainLooper();
                    if (!Intrinsics.areEqual(Looper.myLooper(), mainLooper)) {
                        new Handler(mainLooper).post(new TaskDispatcher(1, currentActivity, backDispatcher));
                    } else {
                        currentActivity.backRegistry.register(new BackInvokerObserver(backDispatcher, currentActivity));
                    }
                }
                result = backDispatcher;
                break;
        }
        return result;
    }
}
