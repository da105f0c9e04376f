package unnamed;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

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
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return insets;
    }
}
