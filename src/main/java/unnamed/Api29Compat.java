/*
 * Disables enforced contrast behind the status and navigation bars and marks a shortcut as not
 * long-lived. These platform methods exist only from API 29, so callers check the level first.
 */
package unnamed;

import android.content.pm.ShortcutInfo;
import android.view.Window;

// Stand-in for the API 29 steps of androidx's EdgeToEdge and ShortcutInfoCompat.
public final class Api29Compat {
    public static void applyStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void applyNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }

    public static void applyLongLived(ShortcutInfo.Builder builder) {
        builder.setLongLived(false);
    }
}
