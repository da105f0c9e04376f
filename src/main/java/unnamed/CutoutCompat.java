/*
 * Stores the cutout mode in the params; it applies once they reach the window.
 */
package unnamed;

import android.view.WindowManager;

// Stand-in for androidx.activity's EdgeToEdge cutout step.
public final class CutoutCompat {
    public static void setCutoutMode(WindowManager.LayoutParams attrs, int mode) {
        attrs.layoutInDisplayCutoutMode = mode;
    }
}
