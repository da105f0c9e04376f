// Stand-in for the anonymous platform listener of ViewCompat.Api21Impl.setOnApplyWindowInsetsListener: wraps the compat listener that WindowInsetsListenerHelper installs.
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsListenerAdapter implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final OnApplyWindowInsetsListener listener;
    /**
     * The last insets handed to the listener; it starts null, so the first call below API 30 never
     * matches it.
     */
    public WindowInsetsCompat lastInsets;

    public InsetsListenerAdapter(View view, OnApplyWindowInsetsListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        WindowInsetsCompat compatInsets = WindowInsetsCompat.toWindowInsetsCompat(insets, v);
        // Below API 30, insets equal to the previous ones go straight to the listener and are
        // returned without being stored again or requesting another pass.
        if (Build.VERSION.SDK_INT < 30) {
            // The raw insets go to the helper together with the view this adapter was built for,
            // which is not necessarily v.
            WindowInsetsListenerHelper.dispatchApplyWindowInsets(insets, this.view);
            if (compatInsets.equals(this.lastInsets)) {
                return this.listener.onApplyWindowInsets(v, compatInsets).toWindowInsets();
            }
        }
        // Recording the insets before the listener runs means the next identical dispatch takes
        // the short path above.
        this.lastInsets = compatInsets;
        compatInsets = this.listener.onApplyWindowInsets(v, compatInsets);
        if (Build.VERSION.SDK_INT >= 30) {
            return compatInsets.toWindowInsets();
        }
        // Below API 30 each new set of insets requests another apply pass; the repeat check above
        // ends that cycle when the same insets come back.
        ViewCompat.requestApplyInsets(v);
        return compatInsets.toWindowInsets();
    }
}
