// The SDK level as emoji2's loader reads it (Build.VERSION.SDK_INT).
package unnamed;

import android.os.Build;

public final class TraceConfig {
    public static final int sdkLevel = Build.VERSION.SDK_INT;
}
