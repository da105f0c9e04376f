/*
 * Window controller that turns light status bar and navigation bar appearance on or off through
 * the inherited insets controller.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowFlagsHelper extends WindowControllerBase {
    public WindowFlagsHelper(Window window) {
        super(window);
    }

    @Override
    public final void setLightNavigationBars(boolean z) {
        // The mask limits the change to this one flag, and a value of 0 clears it, so the status
        // bar appearance stays as it is.
        this.controller.setSystemBarsAppearance(z ? WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS : 0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    @Override
    public final void setLightStatusBars(boolean z) {
        this.controller.setSystemBarsAppearance(z ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
