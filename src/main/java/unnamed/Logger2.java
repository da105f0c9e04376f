package unnamed;

import android.util.Log;

/** The app's logging facade: each call goes to Android's log. */
public final class Logger2 {
    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static void logWarning(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static boolean sameAs(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static java.util.Set setOf(Object element) {
        return kotlin.collections.SetsKt.setOf(element);
    }

    /** Opens an asset under the root that ArrayUtils.findAssetRoot finds, else at the given path. */
    public static java.io.InputStream openAsset(android.content.res.AssetManager assets, String path) {
        return ArrayUtils.openAsset(assets, path);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }
}
