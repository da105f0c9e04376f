// Stand-in for WindowInsetsControllerCompat's package-private Impl30: the platform controller and the two setters that WindowFlagsHelper overrides.
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public abstract class WindowControllerBase {
    public final Window window;
    public final WindowInsetsController controller;

    public WindowControllerBase(Window window) {
        this.window = window;
        this.controller = window.getInsetsController();
    }

    public abstract void setLightNavigationBars(boolean light);

    public abstract void setLightStatusBars(boolean light);
}
