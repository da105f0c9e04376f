/*
 * Process-wide shared executors: an ExecutorHolder built with argument 1, and a Handler that posts
 * to the main thread's looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class ThreadHolder {
    public static final ExecutorHolder serialExecutor = new ExecutorHolder(1);
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
