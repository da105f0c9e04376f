// Stand-in for kotlin's InputStream.copyTo and Closeable.closeFinally under the name StreamUtils.
package unnamed;

import java.io.Closeable;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;

public final class StreamUtils {
    public static long copy(InputStream in, OutputStream out) {
        // Copies in 8192-byte chunks until end of stream and returns the byte count; neither
        // stream is closed.
        return ByteStreamsKt.copyTo(in, out, 8192);
    }

    public static void closeWithCause(Closeable closeable, Throwable cause) {
        // When cause is non-null, a close failure is added to cause as suppressed instead of
        // replacing it.
        CloseableKt.closeFinally(closeable, cause);
    }
}
