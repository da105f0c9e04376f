// Reads the tail of the app's log files (the rolled-over file, then the active one) for the problem report and the shared log.
package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

public final class LogReader {
    /** The file logger's directory under filesDir and its log name. */
    public static final String DIR = "logs";
    public static final String NAME = "nony";

    public static File logDir(Context context) {
        return new File(context.getFilesDir(), DIR);
    }

    /** The last maxBytes bytes of {@code <name>.log.1} followed by {@code <name>.log}, as text; "" when there is none. */
    public static String readTail(Context context, int maxBytes) {
        File dir = logDir(context);
        // The older file comes first, so the kept text reads in time order and ends with the
        // newest lines.
        File[] files = {new File(dir, NAME + ".log.1"), new File(dir, NAME + ".log")};
        long total = 0;
        for (File file : files) {
            total += file.length();
        }
        // This is the number of bytes to drop from the front of the combined text. For example,
        // with 3000 + 5000 bytes and maxBytes 4096, skip is 3904, so all of .log.1 goes and the
        // first 904 bytes of .log go.
        long skip = Math.max(0L, total - maxBytes);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (File file : files) {
            long length = file.length();
            // A file lying wholly inside the skipped front is passed over, and the remaining skip
            // carries into the next file.
            if (skip >= length) {
                skip -= length;
                continue;
            }
            try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
                in.seek(skip);
                byte[] buffer = new byte[8192];
                int n;
                // The cap is checked before each write and the write is clipped to the room left,
                // so the output never exceeds maxBytes.
                while ((n = in.read(buffer)) > 0 && out.size() < maxBytes) {
                    out.write(buffer, 0, Math.min(n, maxBytes - out.size()));
                }
            } catch (IOException ignored) {
            }
            // Only the first file actually read starts mid-file; any later file is read from its
            // start.
            skip = 0;
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
