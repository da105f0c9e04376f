package unnamed;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Single-file logger for a named source.
 *
 * Files:
 * - {logName}.log (active)
 * - {logName}.log.1 (single rollover)
 *
 * Threading model:
 * - A daemon background worker thread is started on construction.
 *
 * Rotation policy:
 * - Before writing an entry, if current size >= MAX_BYTES, roll over active log.
 */
public final class FileLogger {

    private static final long MAX_BYTES = 128L * 1024L;

    /** Bounded queue capacity. */
    private static final int QUEUE_CAPACITY = 2048;

    public static final DateTimeFormatter TIMESTAMP_FORMAT =
        DateTimeFormatter.ofPattern("").withZone(ZoneOffset.UTC);

    public final File dir;
    public final String logName;

    public final ArrayBlockingQueue<LogEntry> queue = new ArrayBlockingQueue<>(QUEUE_CAPACITY);
    public final AtomicInteger pending = new AtomicInteger(0);

    /** Opened lazily; closed by [closeStream]. */
    public BufferedOutputStream outputStream;
    public long bytesWritten;

    public FileLogger(File dir, String logName) {
        this.dir = dir;
        this.logName = logName;
        Thread workerThread = new Thread(new SwitchRunnable(9, this), "FileLog-".concat(logName));
        workerThread.setDaemon(true);
        workerThread.start();
    }

    /** Close the current stream, resetting the byte counter. */
    public final void closeStream() {
        try { if (outputStream != null) outputStream.flush(); } catch (Throwable ignored) {}
        try { if (outputStream != null) outputStream.close(); } catch (Throwable ignored) {}
        this.outputStream = null;
        this.bytesWritten = 0L;
    }

    /** Write a single entry, or flush and signal when the entry carries a callback or latch. */
    public final void writeEntry(LogEntry item) {
        if (item.callback != null || item.latch != null) {
            if (item.callback != null) {
                try { item.callback.invoke(); } catch (Throwable ignored) {}
            }
            try { if (outputStream != null) outputStream.flush(); } catch (Throwable ignored) {}
            if (item.latch != null) item.latch.countDown();
            return;
        }

        try {
            // --- rotation -------------------------------------------------
            if (bytesWritten >= MAX_BYTES) {
                closeStream();
                new File(dir, logName + ".log.1").delete();
                new File(dir, logName + ".log").renameTo(new File(dir, logName + ".log.1"));
                bytesWritten = 0L;
            }

            // --- format ----------------------------------------------------
            String formatted = formatEntry(item);
            byte[] bytes = formatted.getBytes(TextEncoding.charset);

            // --- open stream lazily ----------------------------------------
            if (outputStream == null) {
                dir.mkdirs();
                File file = new File(dir, logName + ".log");
                bytesWritten = file.length();
                outputStream = new BufferedOutputStream(new FileOutputStream(file, /* append = */ true), 8 * 1024);
            }

            outputStream.write(bytes);
            bytesWritten += bytes.length;

        } catch (Throwable throwable) {
            // Write failures are ignored.
        }
    }

    /** Format an entry as a line with timestamp, level, log name and tag; further lines are indented. */
    public final String formatEntry(LogEntry entry) {
        Instant instant = Instant.ofEpochMilli(entry.timestamp);
        String ts = TIMESTAMP_FORMAT.format(instant);

        char      level = entry.level;
        String    tag   = entry.tag;

        String prefix = ts + "  " + level + "/" + logName + "/" + tag + "  ";
        String message = entry.message;

        List<String> tokens = StringUtils.splitOn(message, new char[]{});

        StringBuilder result = new StringBuilder(prefix.length() + message.length() + tokens.size() * 3);
        result.append(prefix).append(tokens.get(0)).append('\n');

        int size = tokens.size();
        for (int i = 1; i < size; i++) {
            result.append("  ").append(tokens.get(i)).append('\n');
        }

        return result.toString();
    }
}
