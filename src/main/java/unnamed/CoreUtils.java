// Kotlin stdlib and logging helpers as the Java callers name them (logging goes to Logger).
package unnamed;

import android.content.res.AssetManager;

import androidx.compose.ui.Modifier;

import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

public final class CoreUtils {
    /** The node a Modifier.Node handle stands for (its delegate's owner node). */
    public static Modifier.Node unwrap(Modifier.Node handle) {
        return handle.getNode();
    }

    public static void logInfo(String tag, String message) {
        Logger.info(tag, message);
    }

    public static void logWarn(String tag, String message, Throwable error) {
        Logger.warn(tag, message, error);
    }

    public static void logWarning(String tag, String message, Throwable error) {
        Logger.warn(tag, message, error);
    }

    public static InputStream openAsset(AssetManager assets, String path) throws IOException {
        return ArrayUtils.openAsset(assets, path);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
