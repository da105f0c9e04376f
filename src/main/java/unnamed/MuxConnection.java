// Stand-in for OkHttp 5's Http2Connection: the members that PipeSource uses through MuxStream.connection.
package unnamed;

import okhttp3.internal.http2.Settings;

public abstract class MuxConnection {
    /**
     * Starts as an empty Settings with no values set.
     */
    public final Settings localSettings = new Settings();
    public Object flowListener;

    /**
     * Abstract, so each connection supplies both flow-control actions itself.
     */
    public abstract void updateFlowControl(long read);

    public abstract void writeWindowUpdateLater(int streamId, long unacknowledgedBytesRead);
}
