// The file logger's queued entry: one log line, or (with a callback or latch) a marker that the writer runs and signals.
package unnamed;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function0;

public final class LogEntry {
    /**
     * Wall-clock milliseconds at which the line was queued; Logger takes them from
     * System.currentTimeMillis.
     */
    public final long timestamp;
    /**
     * Logger passes one letter: I, W, E or D.
     */
    public final char level;
    public final String tag;
    public final String message;
    public final Function0 callback;
    public final CountDownLatch latch;

    public LogEntry(long timestamp, char level, String tag, String message, Function0 callback, CountDownLatch latch) {
        this.timestamp = timestamp;
        this.level = level;
        this.tag = tag;
        this.message = message;
        this.callback = callback;
        this.latch = latch;
    }

    /** The compiler's default-argument form: mask bit 16 defaults the callback, bit 32 the latch (both null). */
    public LogEntry(long timestamp, char level, String tag, String message, Function0 callback, int mask) {
        // Every entry built this way has a null latch. Logger's mask 48 also sets bit 16, so its
        // entries carry no callback either.
        this(timestamp, level, tag, message, (mask & 16) != 0 ? null : callback, null);
    }
}
