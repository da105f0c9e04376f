// Stand-in for OkHttp's Http2Connection as the degraded-ping runnable sees it: its writer and its internal close.
package unnamed;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

public abstract class FrameConnection {
    /**
     * Set once at construction; subclasses send every frame through this writer.
     */
    public final FrameWriter writer;

    protected FrameConnection(FrameWriter writer) {
        this.writer = writer;
    }

    /**
     * Takes separate error codes for the connection and for its streams, together with the
     * IOException that caused the close.
     */
    public abstract void close(ErrorCode connectionCode, ErrorCode streamCode, IOException cause);
}
