// Stand-in for OkHttp's internal Http2Stream.FramingSink: the members that PipeSource reads.
package unnamed;

/**
 * Two plain mutable flags, both false until a caller sets them.
 */
public final class MuxSink {
    public boolean finished;
    public boolean closed;
}
