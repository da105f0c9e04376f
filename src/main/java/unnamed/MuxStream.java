// Stand-in for OkHttp's Http2Stream: the members that PipeSource uses.
package unnamed;

import java.io.IOException;
import okhttp3.internal.http2.ErrorCode;
import okio.AsyncTimeout;

/**
 * Each stream gets its own sink, read timeout and read-window counters at construction; id and
 * connection are fixed, and errorException stays null until assigned.
 */
public abstract class MuxStream {
    public final int id;
    public final MuxConnection connection;
    public final MuxSink sink = new MuxSink();
    public final AsyncTimeout readTimeout = new AsyncTimeout();
    public final WindowCounters readWindow = new WindowCounters();
    public IOException errorException;

    public MuxStream(int id, MuxConnection connection) {
        this.id = id;
        this.connection = connection;
    }

    /**
     * Subclasses supply the error code and the cancellation check.
     */
    public abstract ErrorCode errorCode();

    public abstract void cancelIfNecessary();
}
