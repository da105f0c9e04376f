// Stand-in for WindowInsetsCompat's private Impl20: the platform insets, visible insets and bar visibility that DisplayCutoutInsetsCompat uses.
package unnamed;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;
import androidx.core.view.DisplayCutoutCompat;
import androidx.core.view.WindowInsetsCompat;

public abstract class PlatformInsetsImpl {
    public final WindowInsetsCompat host;
    public final WindowInsets platformInsets;
    public Insets visibleInsets;
    public int barVisibility;

    public PlatformInsetsImpl(WindowInsetsCompat host, WindowInsets insets) {
        this.host = host;
        this.platformInsets = insets;
    }

    public PlatformInsetsImpl(WindowInsetsCompat host, PlatformInsetsImpl other) {
        this(host, new WindowInsets(other.platformInsets));
    }

    public abstract WindowInsetsCompat consumeDisplayCutout();

    public abstract DisplayCutoutCompat getDisplayCutout();
}
