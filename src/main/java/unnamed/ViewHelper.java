/*
 * Singleton whose configureView stops the system from forcing dark mode onto a view.
 */
package unnamed;

import android.view.View;

public final class ViewHelper {
    public static final ViewHelper INSTANCE = new ViewHelper();

    public final void configureView(View view) {
        view.setForceDarkAllowed(false);
    }
}
