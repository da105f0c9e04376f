// Stand-in for OkHttp's Http2Writer as the degraded-ping runnable calls it.
package unnamed;

import java.io.IOException;

public interface FrameWriter {
    /**
     * The two ints make up the eight-byte HTTP/2 PING payload; ack marks a reply.
     */
    void ping(int payload1, int payload2, boolean ack) throws IOException;
}
