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

    /** Kotlin's checkRadix (CoreUtils.checkRadix). */
    public static int checkRadix(int radix) {
        return CoreUtils.checkRadix(radix);
    }

    /** StateFlowSlot's PENDING marker. */
    public static final Object PENDING_MARK = new Object();
}
