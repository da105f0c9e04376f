package unnamed;

import android.view.Window;

public final class WindowFlagsHelper extends WindowControllerBase {
    public WindowFlagsHelper(Window window) {
        super(window);
    }

    @Override
    public final void setLightNavigationBars(boolean z) {
        this.controller.setSystemBarsAppearance(z ? 16 : 0, 16);
    }

    @Override
    public final void setLightStatusBars(boolean z) {
        this.controller.setSystemBarsAppearance(z ? 8 : 0, 8);
    }
}
