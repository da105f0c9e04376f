package unnamed;

import android.view.Window;

public final class WindowFlagsHelper extends WindowControllerBase {
    public WindowFlagsHelper(Window window) {
        super(window);
    }

    @Override
    public final void setLightNavigationBars(boolean z) {
        AppearanceUtils.setNavigationAppearance(this.controller, z ? 16 : 0);
    }

    @Override
    public final void setLightStatusBars(boolean z) {
        AppearanceUtils.setStatusAppearance(this.controller, z ? 8 : 0);
    }
}
