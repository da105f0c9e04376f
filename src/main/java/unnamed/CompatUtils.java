/*
 * Static one-line wrappers that forward straight to platform or androidx calls: reading a typed
 * Parcelable from a Bundle, looking up this app's own PackageInfo, reading an accessibility node's
 * unique id and text-selectable flag, clearing a shortcut builder's excluded surfaces, and
 * registering a broadcast receiver. The methods share no state and can be called in any order.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class CompatUtils {
    public static Object getParcelableCompat(Bundle bundle, String key, Class clazz) {
        // Uses the overload that takes the expected class, so the platform checks the stored
        // value's type.
        return bundle.getParcelable(key, clazz);
    }

    public static PackageInfo getCurrentPackageInfo(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        // A flags value of 0 asks for no extra package data; an unknown package name raises
        // NameNotFoundException to the caller.
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    public static String getUniqueId(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getUniqueId();
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }

    public static void excludeFromSurfaces(ShortcutInfo.Builder builder) {
        // A mask of 0 sets no surface bits, so the shortcut is excluded from none of them.
        builder.setExcludedFromSurfaces(0);
    }

    /** androidx.core's ContextCompat.registerReceiver with its RECEIVER_* flags. */
    public static android.content.Intent registerReceiver(Context context, android.content.BroadcastReceiver receiver, android.content.IntentFilter filter, int flags) {
        return androidx.core.content.ContextCompat.registerReceiver(context, receiver, filter, flags);
    }
}
