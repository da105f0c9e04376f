/*
 * Manages window-insets listeners on a View through view tags. One helper forwards insets to a
 * listener stored under the animation-callback tag, and the other wraps a compat listener and
 * installs it as the view's platform listener.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.OnApplyWindowInsetsListener;

import bot.nony.app.R;

abstract public class WindowInsetsListenerHelper {
    public static void dispatchApplyWindowInsets(WindowInsets windowInsets, View view) {
        View.OnApplyWindowInsetsListener onApplyWindowInsetsListener = (View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback);
        if (onApplyWindowInsetsListener != null) {
            onApplyWindowInsetsListener.onApplyWindowInsets(view, windowInsets);
        }
    }

    public static void setCompatWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        InsetsListenerAdapter adapter = listener != null ? new InsetsListenerAdapter(view, listener) : null;
        // Below API 30 the adapter is also kept in a tag, and passing a null listener clears that
        // tag.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            view.setTag(R.id.tag_on_apply_window_listener, adapter);
        }
        // Skipped when the view carries the compat-dispatch tag; otherwise a null listener
        // restores the one held under the animation-callback tag.
        if (view.getTag(R.id.tag_compat_insets_dispatch) == null) {
            if (adapter != null) {
                view.setOnApplyWindowInsetsListener(adapter);
            } else {
                view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback));
            }
        }
    }
}
