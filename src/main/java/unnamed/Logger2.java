package unnamed;

import android.util.Log;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/** The app's logging facade: each call goes to Android's log. */
public final class Logger2 {
    /** The file logger's queue and dropped-lines counter, set by Registry.start; null until then. */
    public static volatile ArrayBlockingQueue<LogEntry> fileQueue;
    public static volatile AtomicInteger dropped;

    /** Offers a line to the file logger; a full queue counts it as dropped. */
    static void toFile(char level, String tag, String message, Throwable error) {
        ArrayBlockingQueue<LogEntry> queue = fileQueue;
        if (queue == null) return;
        String text = error == null ? message : message + "\n" + Log.getStackTraceString(error);
        if (!queue.offer(new LogEntry(System.currentTimeMillis(), level, tag, text, null, 48)) && dropped != null) {
            dropped.incrementAndGet();
        }
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
        toFile('I', tag, message, null);
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
        toFile('W', tag, message, error);
    }

    public static void logWarning(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
        toFile('W', tag, message, error);
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
        toFile('E', tag, message, error);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
        toFile('D', tag, message, null);
    }

    public static void notice(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
        toFile('W', tag, message, error);
    }

    /** StateFlowSlot's PENDING marker. */
    public static final Object PENDING_MARK = new Object();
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
