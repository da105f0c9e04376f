/*
 * Holds two stateless callbacks for the main screen: a permission result that starts push-token
 * re-registration on the IO dispatcher, and an insets listener that returns the insets unchanged.
 * The launch runs in the application-wide scope, so the work outlives the activity that received
 * the result.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.example.nony.NonyApp;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;

/**
 * MainActivity's callbacks that hold no state. Kind 0 takes the notification-permission result;
 * kind 1 leaves the window insets to the page, which reads them as CSS variables when it is ready.
 */
public final class StaticCallbacks implements ActivityResultCallback<Boolean>, OnApplyWindowInsetsListener {
    public final int kind;

    public StaticCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        // Registers again off the main thread when the answer changed the permission.
        Context app = ClientRegistry.context;
        // ClientRegistry.context has to be the application object; the cast throws otherwise.
        CoroutineBuilders.launch(((NonyApp) app).appScope, Dispatchers.getIO(),
                (scope, cont) -> PushTokenRegistrar.INSTANCE.onNotificationPermissionChanged(app, (Continuation) cont), 2);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Returned unchanged, so no padding is applied here and children still receive the full
        // insets.
        return insets;
    }
}
