/*
 * Two entry points, one per API level, make the same WindowCompat call to turn off decor fitting,
 * so the app must apply insets itself.
 */
package unnamed;

import android.view.Window;

import androidx.core.view.WindowCompat;

// Stand-in for androidx.activity's EdgeToEdge step that MainActivity inlines: the window is laid
// out behind the system bars.
public final class EdgeToEdgeCompat {
    public static void applyApi35(Window window) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
    }

    public static void applyApi30(Window window) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
    }
}
