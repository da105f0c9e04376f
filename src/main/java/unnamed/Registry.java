// The process-wide file logger (CommonUtils.fileLogger / Registry.activeQueue in the callers) and its start.
package unnamed;

import android.content.Context;

public final class Registry {
    public static volatile FileLogger activeQueue;

    /** androidx.window's legacy bounds calculation (AppHelper kind 2), the fallback of the reflective one. */
    public static final AppHelper legacyBounds = AppHelper.LEGACY_BOUNDS;

    /** Starts the file logger once and routes Logger's calls into its queue. */
    public static synchronized FileLogger start(Context context) {
        if (activeQueue == null) {
            FileLogger logger = new FileLogger(LogReader.logDir(context), LogReader.NAME);
            Logger.fileQueue = logger.queue;
            Logger.dropped = logger.pending;
            activeQueue = logger;
        }
        return activeQueue;
    }
}
