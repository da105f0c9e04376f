// Stand-in for the SDK-level reads of AccessibilityActionCompat: the level, and the API 36 members that android-all 15 lacks, read by name.
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class PlatformLevel {
    public static final int current = Build.VERSION.SDK_INT;

    public static int sdkIntFull() {
        try {
            return Build.VERSION.class.getField("SDK_INT_FULL").getInt(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object extendedSelectionAction() {
        try {
            return AccessibilityNodeInfo.AccessibilityAction.class.getField("ACTION_SET_EXTENDED_SELECTION").get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
