/*
 * Reads the device API level once, when the class first initializes.
 */
package unnamed;

import android.os.Build;

// Stand-in for ViewCompat's static API-level read that ActivityTaskRunner triggers.
public final class ViewCompatConfig {
    public static final int sdkLevel = Build.VERSION.SDK_INT;
}
