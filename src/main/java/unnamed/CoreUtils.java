// Stdlib and logging helpers as ConfigTask and AppHelper name them (logging goes to Logger2).
package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

public final class CoreUtils {
    public static void logInfo(String tag, String message) {
        Logger2.info(tag, message);
    }

    public static void logWarn(String tag, String message, Throwable error) {
        Logger2.warn(tag, message, error);
    }

    public static void logWarning(String tag, String message, Throwable error) {
        Logger2.logWarning(tag, message, error);
    }

    public static InputStream openAsset(AssetManager assets, String path) throws IOException {
        return assets.open(path);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
