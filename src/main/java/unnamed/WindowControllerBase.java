// Stand-in for WindowInsetsControllerCompat's package-private Impl: the platform controller (API 30+)
// and the two setters that WindowFlagsHelper and MainActivity's other bar controllers override.
package unnamed;

import android.os.Build;
import android.view.Window;
import android.view.WindowInsetsController;

public abstract class WindowControllerBase {
    public final Window window;
    public final WindowInsetsController controller;

    public WindowControllerBase(Window window) {
        this.window = window;
        // getInsetsController exists only from API 30, so below that controller is null and
        // subclasses must check it first.
        this.controller = Build.VERSION.SDK_INT >= 30 ? window.getInsetsController() : null;
    }

    /**
     * Each subclass decides how light bars are applied, with or without controller.
     */
    public abstract void setLightNavigationBars(boolean light);

    public abstract void setLightStatusBars(boolean light);
}
